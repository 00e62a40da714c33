// Stands in for the host: the tree node of a server object, with a sheet property for each
// @StarBeanProperty getter and, where it has a children source, a child node for each of the
// source's children.
package star.base.neo.ui;

import java.beans.BeanInfo;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.swing.Action;

import org.openide.nodes.AbstractNode;
import org.openide.nodes.Children;
import org.openide.nodes.Node;
import org.openide.nodes.Sheet;
import org.openide.util.Lookup;
import org.openide.util.actions.SystemAction;
import org.openide.util.lookup.AbstractLookup;
import org.openide.util.lookup.InstanceContent;

import star.base.neo.ClientServerObject;
import star.base.neo.NeoException;
import star.coremodule.actions.SimulationCustomizeAction;
import star.coremodule.beaninfo.ReflectiveProperty;
import star.locale.annotation.StarBean;
import star.locale.annotation.StarBeanProperty;

public class ClientServerObjectNode extends AbstractNode {
  private static final SimulationView SIMULATION_VIEW = new SimulationView();

  private final ClientServerObject _bean;
  private final Map<String, ReflectiveProperty> _properties = new LinkedHashMap<>();

  /** A leaf. */
  public ClientServerObjectNode(ClientServerObject bean) throws IntrospectionException {
    this(bean, Children.LEAF, new InstanceContent());
  }

  public ClientServerObjectNode(ClientServerObject bean, ClientServerObject childrenOf) throws IntrospectionException {
    this(bean, new ChildrenNodes(childrenOf), new InstanceContent());
  }

  private ClientServerObjectNode(ClientServerObject bean, Children children, InstanceContent context) throws IntrospectionException {
    super(children, new AbstractLookup(context));
    context.add(bean);
    context.add(this);
    _bean = bean;
    StarBean annotation = bean.getClass().getAnnotation(StarBean.class);
    setDisplayName(annotation == null ? bean.getClass().getSimpleName() : annotation.display());
    setShortDescription(annotation == null ? null : annotation.hint());

    BeanInfo info = Introspector.getBeanInfo(bean.getClass());
    List<PropertyDescriptor> descriptors = new ArrayList<>();
    for (PropertyDescriptor descriptor : info.getPropertyDescriptors()) {
      if (descriptor.getReadMethod() != null && descriptor.getReadMethod().isAnnotationPresent(StarBeanProperty.class)) {
        descriptors.add(descriptor);
      }
    }
    descriptors.sort(Comparator.comparingInt(d -> d.getReadMethod().getAnnotation(StarBeanProperty.class).index()));
    for (PropertyDescriptor descriptor : descriptors) {
      Method getter = descriptor.getReadMethod();
      String name = getter.getName().replaceFirst("^(get|is)", "").replaceFirst("Input$", "");
      _properties.put(name, new ReflectiveProperty(bean, name, getter, descriptor.getWriteMethod()));
    }
  }

  /** The node of {@code bean}: {@code <bean package>.ui.<bean class>Node} where it exists, else a plain node. */
  public static Node createNode(Object bean) {
    Class<?> type = bean.getClass();
    try {
      Class<?> nodeType = Class.forName(type.getPackageName() + ".ui." + type.getSimpleName() + "Node");
      for (Constructor<?> constructor : nodeType.getConstructors()) {
        if (constructor.getParameterCount() == 1 && constructor.getParameterTypes()[0].isInstance(bean)) {
          return (Node) constructor.newInstance(bean);
        }
      }
    } catch (ClassNotFoundException e) {
      // no node class of its own: a plain node
    } catch (ReflectiveOperationException e) {
      throw new NeoException(e);
    }
    ClientServerObject object = (ClientServerObject) bean;
    try {
      return object.isEmpty() ? new ClientServerObjectNode(object) : new ClientServerObjectNode(object, object);
    } catch (IntrospectionException e) {
      throw new NeoException(e);
    }
  }

  public ClientServerObject getBean() {
    return _bean;
  }

  /** What the node's actions work on: the bean and this node. */
  public Lookup getContext() {
    return getLookup();
  }

  @Override
  protected Sheet createSheet() {
    Sheet sheet = Sheet.createDefault();
    sheet.get(Sheet.PROPERTIES).put(_properties.values().toArray(new Node.Property<?>[0]));
    return sheet;
  }

  public Node.Property<?> getProperty(String name) {
    return _properties.get(name);
  }

  public void setPropertyWriteAllowed(String name, boolean allowed) {
    _properties.get(name).setWriteAllowed(allowed);
    firePropertySetsChange(null, null);
  }

  public ChildrenNodes getChildrenNodes() {
    return (ChildrenNodes) getChildren();
  }

  public void updateChildrenNodes() {
    if (!isLeaf()) {
      getChildrenNodes().update();
    }
  }

  public Action getEditAction() {
    return SystemAction.get(SimulationCustomizeAction.class);
  }

  public boolean autoExpand() {
    return false;
  }

  public SimulationView getSimulationView() {
    return SIMULATION_VIEW;
  }

  /** The nodes of a source's children, in its comparator's order; none while the source is empty. */
  public static class ChildrenNodes extends Children.Keys<Object> {
    private final ClientServerObject _source;

    ChildrenNodes(ClientServerObject source) {
      _source = source;
    }

    @Override
    protected void addNotify() {
      update();
    }

    void update() {
      List<Object> keys = new ArrayList<>();
      if (!_source.isEmpty()) {
        keys.addAll(_source.getChildren());
        if (_source.getChildrenComparator() != null) {
          keys.sort(_source.getChildrenComparator());
        }
      }
      setKeys(keys);
    }

    @Override
    protected Node[] createNodes(Object key) {
      return new Node[] {createNode(key)};
    }

    public Node getNode(Object bean) {
      for (Node node : getNodes()) {
        if (((ClientServerObjectNode) node).getBean() == bean) {
          return node;
        }
      }
      return null;
    }
  }
}
