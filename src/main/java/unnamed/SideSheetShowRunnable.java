/*
 * Deferred call that passes the stored state and false to behavior.z, with the View taken from the
 * reference in behavior.H. It does nothing when that reference is null or has been cleared.
 */
package unnamed;

import android.view.View;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;

public final class SideSheetShowRunnable implements Runnable {

    public final SideSheetBehavior behavior;
    public final int state;


    public SideSheetShowRunnable(SideSheetBehavior behavior, int state) {
        this.behavior = behavior;
        this.state = state;
    }

    @Override
    public final void run() {
        SideSheetBehavior behavior = this.behavior;
        Reference reference = behavior.H;
        View viewRef = reference != null ? (View) reference.get() : null;
        if (viewRef != null) {
            behavior.z(viewRef, this.state, false);
        }
    }
}
