// Stands in for the host: a property of the sheet, read and written through a bean's getter and
// setter; a value outside the getter's @StarBeanBounded is refused, as the host's editor does.
package star.coremodule.beaninfo;

import java.beans.PropertyEditor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.openide.nodes.Node;

import star.annotation.StarBeanBounded;
import star.base.neo.ScalarRange;
import star.common.ScalarPhysicalQuantityInput;
import star.locale.annotation.StarBeanProperty;

public class ReflectiveProperty extends Node.Property<Object> {
  private final Object _bean;
  private final Method _getter;
  private final Method _setter;
  private final Class<? extends PropertyEditor> _editor;
  private boolean _writeAllowed = true;

  @SuppressWarnings({"unchecked", "rawtypes"})
  public ReflectiveProperty(Object bean, String name, Method getter, Method setter) {
    super((Class) getter.getReturnType());
    StarBeanProperty annotation = getter.getAnnotation(StarBeanProperty.class);
    _bean = bean;
    _getter = getter;
    _setter = setter;
    _editor = annotation.editor();
    setName(name);
    setDisplayName(annotation.display());
    setShortDescription(annotation.hint());
    setHidden(annotation.hidden());
    setExpert(annotation.expert());
  }

  public void setWriteAllowed(boolean allowed) {
    _writeAllowed = allowed;
  }

  @Override
  public boolean canRead() {
    return true;
  }

  @Override
  public Object getValue() throws IllegalAccessException, InvocationTargetException {
    return _getter.invoke(_bean);
  }

  @Override
  public boolean canWrite() {
    return _setter != null && _writeAllowed;
  }

  @Override
  public void setValue(Object value) throws IllegalAccessException, InvocationTargetException {
    if (!canWrite()) {
      throw new IllegalAccessException(getDisplayName() + " is read-only");
    }
    StarBeanBounded bounds = _getter.getAnnotation(StarBeanBounded.class);
    if (bounds != null) {
      ScalarRange range = new ScalarRange(bounds.min(), bounds.max(), bounds.includeMin(), bounds.includeMax());
      double number = value instanceof Number ? ((Number) value).doubleValue() : ((ScalarPhysicalQuantityInput) value).getValue();
      if (!range.contains(number)) {
        throw new IllegalArgumentException(getDisplayName() + ": " + value + " is outside " + range);
      }
    }
    try {
      _setter.invoke(_bean, value);
    } catch (InvocationTargetException e) {
      if (e.getCause() instanceof IllegalArgumentException) {
        throw (IllegalArgumentException) e.getCause();
      }
      throw e;
    }
  }

  @Override
  public PropertyEditor getPropertyEditor() {
    if (_editor == PropertyEditor.class) {
      return super.getPropertyEditor();
    }
    try {
      return _editor.getConstructor().newInstance();
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
