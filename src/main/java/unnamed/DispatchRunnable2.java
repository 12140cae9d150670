/*
 * Runnable that calls one fixed action on its target, chosen by kind: W0 on a
 * CarouselLayoutManager, a walk over a StateHolder2's entries, or o on a Toolbar.
 */
package unnamed;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.carousel.CarouselLayoutManager;

public final class DispatchRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable2(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Object obj = this.target;
        // Only 0 and 1 have their own cases, so every other kind, not just 2, casts the target to
        // Toolbar, and a mismatched target throws ClassCastException.
        switch (i) {
            case 0:
                ((CarouselLayoutManager) obj).W0();
                return;
            case 1:
                // only null-checks each entry
                for (StateHolder2.Entry entry : ((StateHolder2) obj).entries) {
                    entry.getClass();
                }
                return;
            default:
                ((Toolbar) obj).o();
                return;
        }
    }
}
