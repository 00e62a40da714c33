// Stands in for the host: its localizer, which here answers the texts of the @StarField annotations.
package star.locale;

import star.locale.annotation.StarField;

public final class Localizer {
  private Localizer() {
  }

  /** The @StarField text of the calling class's field or enum constant {@code name}. */
  public static String getField(String name) {
    Class<?> caller = StackWalker.getInstance(StackWalker.Option.RETAIN_CLASS_REFERENCE).getCallerClass();
    try {
      return caller.getDeclaredField(name).getAnnotation(StarField.class).value();
    } catch (NoSuchFieldException e) {
      throw new IllegalArgumentException(caller.getName() + " has no field " + name, e);
    }
  }
}
