// Stands in for the host: the display name and hint the host shows for a bean.
package star.locale.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StarBean {
  String display();
  String hint() default "";
  String visualId() default "";
}
