/*
 * Attach listener that ignores its arguments; getClass() only null-checks the stored fragment,
 * throwing NullPointerException if it is null.
 */
package unnamed;

public final class FragmentCallbackWrapper implements FragmentAttachListener {
    public final Fragment2 fragment;

    public FragmentCallbackWrapper(Fragment2 fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onAttachFragment(StateHolder2 manager, Fragment2 child) {
        this.fragment.getClass();
    }
}
