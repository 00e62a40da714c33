// Stands in for the host: its property editor for a bounded value; the bounds are kept by
// ReflectiveProperty.setValue.
package star.common;

import java.beans.PropertyEditorSupport;

public class BoundedScalarInputEditor extends PropertyEditorSupport {
}
