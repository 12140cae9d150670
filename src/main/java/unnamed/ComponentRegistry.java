/*
 * Reports whether a model class has a RegistryEntry and returns that entry.
 */
package unnamed;

public interface ComponentRegistry {
  boolean hasRegistryFor(Class<?> modelClass);

  RegistryEntry getRegistryFor(Class<?> modelClass);
}
