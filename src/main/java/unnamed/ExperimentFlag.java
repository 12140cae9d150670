/*
 * Reports a boolean flag, created once with default false, by unboxing its current value.
 */
package unnamed;

public final class ExperimentFlag implements BooleanFeature {

    @Deprecated
    public static final FlagValue FLAG = FlagFactory.INSTANCE.createBoolean("45759152", false);

    @Override
    public final boolean isEnabled() {
        return (Boolean) FLAG.get();
    }
}
