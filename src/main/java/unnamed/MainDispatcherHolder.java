/*
 * Decides once, during class initialisation, which DelayProvider MAIN_DISPATCHER holds.
 */
package unnamed;

/**
 * يختار تنفيذ التأخير: المُرسِل الرئيسي إن كان يدعم التأخير وكانت الخاصية kotlinx.coroutines.main.delay مفعّلة، وإلا المنفّذ الافتراضي
 */
public final class MainDispatcherHolder {
    public static final DelayProvider MAIN_DISPATCHER;

    static {
        int poolSize = SchedulerConfig.CORE_POOL_SIZE;

        String property = null;
        // A SecurityException while reading the property leaves it null, which counts as unset.
        try {
            property = System.getProperty("kotlinx.coroutines.main.delay");
        } catch (SecurityException unused) {
        }
        // Only a value Boolean.parseBoolean accepts as true, such as "true" or "TRUE", turns the
        // main path on; unset, "false" or "yes" keep the default executor.
        boolean useDefault = property != null ? !Boolean.parseBoolean(property) : true;
        DelayProvider delay;
        if (useDefault) {
            delay = DefaultDelayExecutor.INSTANCE;
        } else {
            BaseDispatcher defaultDispatcher = DispatcherRegistry.DEFAULT;
            MainDispatcher mainDispatcher = MainDispatcherSource.MAIN;
            mainDispatcher.getClass();
            // A main dispatcher that does not implement DelayProvider still falls back to the
            // default executor.
            delay = !(mainDispatcher instanceof DelayProvider) ? DefaultDelayExecutor.INSTANCE : (DelayProvider) mainDispatcher;
        }
        MAIN_DISPATCHER = delay;
    }
}
