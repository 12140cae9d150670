/*
 * Holds one shared Defaults instance, reachable as DEFAULTS, and a default converter built from
 * ConverterFunctions.DEFAULT.
 */
package unnamed;

public interface ConverterDefaults<T> {
  Defaults DEFAULTS = Defaults.INSTANCE;

  final class Defaults {
    public static final Defaults INSTANCE = new Defaults();
    public static final DefaultConverter DEFAULT_CONVERTER =
        new DefaultConverter(ConverterFunctions.DEFAULT);
  }
}
