package unnamed;

/**
 * Holds the default context element, assigned once during class initialization.
 */
public final class DefaultConfig {
    public static final ContextElement defaultSettings;

    static {
        // Reading the field forces DispatcherHolder to be initialized first
        DispatcherBase dispatcher = DispatcherHolder.DEFAULT;
        defaultSettings = ContextElement.INSTANCE;
    }
}
