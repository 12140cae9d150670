/*
 * A shared StateReader whose cell starts in a LoadingState. get returns the cell's current value
 * cast to ScreenState.
 */
package unnamed;

public final class ScreenStateProvider implements StateReader {
    public static final ScreenStateProvider INSTANCE = new ScreenStateProvider();
    public final StateStore.Cell holder;

    public ScreenStateProvider() {
        LoadingState loading = new LoadingState();
        this.holder = new StateStore.Cell<>(loading);
    }

    @Override
    public final Object get() {
        return (ScreenState) this.holder.value;
    }
}
