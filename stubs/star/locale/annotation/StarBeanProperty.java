// Stands in for the host: marks a getter that the host's property sheet shows.
package star.locale.annotation;

import java.beans.PropertyEditor;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StarBeanProperty {
  String display();
  String hint() default "";
  Class<? extends PropertyEditor> editor() default PropertyEditor.class;
  int index() default 0;
  boolean hidden() default false;
  boolean expert() default false;
}
