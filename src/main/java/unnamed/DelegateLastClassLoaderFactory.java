/*
 * Note the argument order: the dex path comes second here but first in the loader constructor.
 */
package unnamed;

import dalvik.system.DelegateLastClassLoader;

/**
 * Creates a delegate-last class loader.
 */
public final class DelegateLastClassLoaderFactory {
  public static DelegateLastClassLoader createLoader(ClassLoader parent, String dexPath) {
    return new DelegateLastClassLoader(dexPath, parent);
  }
}
