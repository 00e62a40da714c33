// Stands in for the host: the bounds the host's property editor keeps a getter's value within.
package star.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StarBeanBounded {
  double min() default Double.NEGATIVE_INFINITY;
  double max() default Double.POSITIVE_INFINITY;
  boolean includeMin() default true;
  boolean includeMax() default true;
}
