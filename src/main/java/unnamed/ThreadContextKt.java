/*
 * Saves and restores thread-local values carried by a context, around code that runs in it.
 * updateContext installs the values and returns the previous state, and restoreContext must later
 * receive that same state to put the old values back. The three fold operations count the
 * elements, find the single element, or collect each element's old value into a ThreadState.
 */
package unnamed;

public final class ThreadContextKt {
    /**
     * Marker that updateContext returns when the context has no thread-local elements, telling
     * restoreContext there is nothing to put back.
     */
    public static final Symbol NO_THREAD_ELEMENTS = new Symbol(0, "NO_THREAD_ELEMENTS");
    public static final CountAccumulator COUNT_ELEMENTS = new CountAccumulator();
    public static final ElementFinder FIND_ELEMENT = new ElementFinder();
    public static final StateUpdater UPDATE_STATE = new StateUpdater();

    // Puts back the thread-local values saved by updateContext, last element first.
    public static final void restoreContext(Context2 context, Object oldState) {
        if (oldState != NO_THREAD_ELEMENTS) {
            if (!(oldState instanceof ThreadState)) {
                // A state that is not a ThreadState came from a single element, so that element is
                // found again in the context and restores it.
                Object element = context.fold(null, FIND_ELEMENT);
                element.getClass();
                ((ThreadLocalElement) element).restoreState(oldState);
                return;
            }
            ThreadState state = (ThreadState) oldState;
            ThreadLocalElement<Object>[] elements = state.elements;
            for (int i = elements.length - 1; i >= 0; i--) {
                ThreadLocalElement<Object> element = elements[i];
                element.getClass();
                element.restoreState(state.values[i]);
            }
        }
    }

    public static final Object countElements(Context2 context) {
        Object count = context.fold(0, COUNT_ELEMENTS);
        count.getClass();
        return count;
    }

    public static final Object updateContext(Context2 context, Object countOrElement) {
        if (countOrElement == null) {
            countOrElement = countElements(context);
        }
        // Identity comparison that relies on the boxed Integer cache, which guarantees a single
        // instance of 0.
        if (countOrElement == Integer.valueOf(0)) {
            return NO_THREAD_ELEMENTS;
        }
        if (countOrElement instanceof Integer) {
            // Any other count builds a ThreadState from the count and the context, and
            // UPDATE_STATE fills it as the fold visits each element.
            return context.fold(new ThreadState(((Number) countOrElement).intValue(), context), UPDATE_STATE);
        }
        // Otherwise the argument is a single element, which updates itself and returns its
        // previous state.
        return ((ThreadLocalElement) countOrElement).updateState();
    }
}
