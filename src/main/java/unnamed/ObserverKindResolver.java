/*
 * Works out, per observer class, whether lifecycle callbacks can come from generated adapter
 * constructors, and caches the answer. computeObserverKind returns 2 when the class gets a
 * constructor list in callbackCache, and 1 otherwise, storing the result in kindCache so repeat
 * calls return early. The adapter is first looked up by a naming convention; failing that, classes
 * with annotated methods go to CallbackInfoCache. Other classes combine the adapter lists of their
 * observer superclass and interfaces, resolved by recursion. createInstance builds an adapter from
 * one such constructor.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class ObserverKindResolver {
    /**
     * Maps each class to its resolved kind; only 1 or 2 are ever stored.
     */
    public static final HashMap kindCache;
    /**
     * Maps a class to its adapter constructor list and is filled only for classes resolved to 2;
     * subclasses read their supertypes' entries from it.
     */
    public static final HashMap callbackCache;

    static {
        kindCache = new HashMap();
        callbackCache = new HashMap();
    }

    /**
     * Calls the adapter constructor with the observer as its only argument; the null after each
     * rethrow runs only if Errors.rethrow returns.
     */
    public static GeneratedAdapter createInstance(Constructor constructor, LifecycleWatcher observer) {
        try {
            Object object = constructor.newInstance(new Object[]{observer});
            object.getClass();
            return (GeneratedAdapter)object;
        }
        catch (IllegalAccessException illegalAccessException) {
            Errors.rethrow(illegalAccessException);
            return null;
        }
        catch (InstantiationException instantiationException) {
            Errors.rethrow(instantiationException);
            return null;
        }
        catch (InvocationTargetException invocationTargetException) {
            Errors.rethrow(invocationTargetException);
            return null;
        }
    }

    // Caches 2 for classes served by generated adapters, 1 for the rest.
    public static int computeObserverKind(Class cls) {
        // A cache hit also ends the recursion for supertypes that were already resolved.
        HashMap kinds = kindCache;
        Integer cached = (Integer)kinds.get(cls);
        if (cached != null) {
            return cached;
        }
        String canonicalName = cls.getCanonicalName();
        int kind = 1;
        // Classes with no canonical name, such as anonymous or local classes, skip every lookup
        // and are cached as 1.
        if (canonicalName != null) {
            int index = 0;
            List list = null;
            AccessibleObject declaredConstructor;
            try {
                Package classPackage = cls.getPackage();
                String adapterName = cls.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                packageName.getClass();
                // Strips the package and its dot, so a.b.Outer.Inner in package a.b leaves
                // Outer.Inner.
                if (packageName.length() != 0) {
                    adapterName.getClass();
                    adapterName = adapterName.substring(packageName.length() + 1);
                }
                adapterName.getClass();
                // StringReplacer is called to swap "." for "_" before the suffix is added, and the
                // class is looked up in the same package, so Outer.Inner maps to
                // Outer_Inner_LifecycleAdapter.
                String simpleName = StringReplacer.replaceAll(adapterName, ".", "_").concat("_LifecycleAdapter");
                // The adapter must declare a constructor whose single parameter type is cls
                // itself.
                declaredConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + simpleName : simpleName).getDeclaredConstructor(cls);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
            }
            catch (ClassNotFoundException classNotFoundException) {
                // A missing adapter class falls through to the reflective path, while an adapter
                // lacking the expected constructor goes to rethrow.
                declaredConstructor = null;
            }
            catch (NoSuchMethodException noSuchMethodException) {
                Errors.rethrow(noSuchMethodException);
                return 0;
            }
            HashMap callbacks = callbackCache;
            if (declaredConstructor != null) {
                // A single-constructor list, which subclasses copy when combining lists.
                callbacks.put(cls, ListenerAdapterBase.listOfOne(declaredConstructor));
                kind = 2;
            } else {
                CallbackInfoCache infoCache = CallbackInfoCache.INSTANCE;
                HashMap hasMethods = infoCache.hasLifecycleMethods;
                Boolean knownResult = (Boolean)hasMethods.get(cls);
                boolean hasLifecycleMethods;
                // Scans the declared methods only when no answer is cached yet; the first
                // LifecycleEventHook annotation found sends the class and all its methods to
                // createInfo.
                if (knownResult == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = cls.getDeclaredMethods();
                    }
                    catch (NoClassDefFoundError noClassDefFoundError) {
                        // getDeclaredMethods can throw NoClassDefFoundError when a method
                        // signature names a class that is absent at runtime, so the error is
                        // wrapped with guidance.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                noClassDefFoundError);
                    }
                    int length = declaredMethods.length;
                    int methodIndex = 0;
                    while (true) {
                        if (methodIndex >= length) {
                            hasMethods.put(cls, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        if ((LifecycleEventHook)declaredMethods[methodIndex].getAnnotation(LifecycleEventHook.class) != null) {
                            infoCache.createInfo(cls, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        methodIndex++;
                    }
                } else {
                    hasLifecycleMethods = knownResult;
                }
                // A class with annotated methods keeps kind 1; only classes without them try to
                // reuse their supertypes' adapters.
                if (!hasLifecycleMethods) {
                    Class superclass = cls.getSuperclass();
                    // If any observer supertype resolves to 1, the class is cached as 1
                    // immediately.
                    if (superclass != null && LifecycleWatcher.class.isAssignableFrom(superclass)) {
                        superclass.getClass();
                        if (computeObserverKind(superclass) == 1) {
                            kinds.put(cls, kind);
                            return kind;
                        }
                        // A superclass resolved to 2 always has a callbackCache entry; copying it
                        // keeps the appends below out of the superclass's own list.
                        Object superCallbacks = callbacks.get(superclass);
                        superCallbacks.getClass();
                        list = new ArrayList<>((Collection)superCallbacks);
                    }
                    Class[] interfaces = cls.getInterfaces();
                    interfaces.getClass();
                    int length = interfaces.length;
                    // index starts at 0 from its declaration above.
                    for (; index < length; index++) {
                        Class anInterface = interfaces[index];
                        if (anInterface != null && LifecycleWatcher.class.isAssignableFrom(anInterface)) {
                            anInterface.getClass();
                            if (computeObserverKind(anInterface) == 1) {
                                kinds.put(cls, kind);
                                return kind;
                            }
                            // Interface lists go after the superclass list, so a superclass with
                            // one constructor plus one adapted interface gives a two-item list.
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            Object interfaceCallbacks = callbacks.get(anInterface);
                            interfaceCallbacks.getClass();
                            list.addAll((Collection)interfaceCallbacks);
                        }
                    }
                    // A non-null list means at least one observer supertype resolved to 2; with
                    // none, the class stays at 1.
                    if (list != null) {
                        callbacks.put(cls, list);
                        kind = 2;
                    }
                }
            }
        }
        // Every path that reaches here caches the kind before returning.
        kinds.put(cls, kind);
        return kind;
    }
}
