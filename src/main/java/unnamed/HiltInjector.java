package unnamed;

/**
 * The injection step of Hilt's generated activity bases. It runs once per activity: the base
 * already injects when its context becomes available, so a later call finds it done.
 */
public final class HiltInjector {
    private HiltInjector() {
    }

    public static void inject(HiltBaseActivity activity) {
        new BaseActivityInjectCallback(activity).onContextAvailable(activity);
    }
}
