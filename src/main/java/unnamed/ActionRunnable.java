/*
 * Runs one of two deferred actions chosen by kind. Kind 0 sends ON_STOP to a Fragment2's lifecycle
 * state. Any other kind drives a SideSheetBehavior.d tracker while its behavior's drag helper
 * keeps settling.
 */
package unnamed;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public ActionRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            // Kind 0 expects target to be a Fragment2. Every other kind casts target to
            // SideSheetBehavior.d, so a mismatched pair throws ClassCastException.
            case 0:
                ((Fragment2) target).lifecycleState.handleEvent(ComponentLifecycle.Event.ON_STOP);
                return;
            default:
                SideSheetBehavior.d tracker = (SideSheetBehavior.d) target;
                // Clears tracker.b before deciding whether tracker.a runs again.
                tracker.b = false;
                SideSheetBehavior sideSheetBehavior = tracker.this$0;
                SheetDragHelper dragHelper = sideSheetBehavior.A;
                // While settling continues, the tracker is re-run with its own a. Otherwise x runs
                // only when z equals 2, and any other z does nothing.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    tracker.a(tracker.a);
                    return;
                } else if (sideSheetBehavior.z == 2) {
                    sideSheetBehavior.x(tracker.a);
                    return;
                } else {
                    return;
                }
        }
    }
}
