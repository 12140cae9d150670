package unnamed;

import kotlinx.coroutines.flow.StateFlow;

/**
 * Two observable values read by the merged lambdas ActionFunction (kind 1) and ScopedLazyProvider
 * (default kind): a text state and the current entry, a pair whose second value is a text.
 */
public final class ViewModelHolder {
    public final StateFlow<?> state;
    public final StateFlow<?> currentEntry;

    public ViewModelHolder(StateFlow<?> state, StateFlow<?> currentEntry) {
        this.state = state;
        this.currentEntry = currentEntry;
    }
}
