// Stands in for the host: an object whose properties may be edited as expressions.
package star.common.expression;

import star.base.neo.ClientServerObject;
import star.common.FieldFunctionTypeOption;

public interface ExpressionEditableType {
  FieldFunctionTypeOption.Type getExpressionType();

  ClientServerObject getExpressionOwner(String propertyKey);
}
