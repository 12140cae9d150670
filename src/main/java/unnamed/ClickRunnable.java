/*
 * Runs one of two deferred actions, chosen by the which code given at construction, with first and
 * second cast to the types that action needs. Code 0 asks an open camera controller for a preview.
 * Any other code eases a button back to full scale and then calls a callback.
 */
package unnamed;

import android.util.Log;
import android.view.View;
import android.widget.Button;

import kotlin.jvm.functions.Function0;

public final class ClickRunnable implements Runnable {
    public final int which;
    public final Object first;
    public final Object second;

    public ClickRunnable(Object first, int which, Object second) {
        this.which = which;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        int which = this.which;
        Object second = this.second;
        Object first = this.first;
        switch (which) {
            case 0:
                CameraController controller = (CameraController) first;
                CameraCallback callback = (CameraCallback) second;
                // A closed controller only logs and returns, so no PreviewRequest is built.
                if (!controller.isOpen) {
                    Log.d("lt", "Camera is closed, not requesting preview");
                    return;
                }
                controller.previewHandler.requestPreview(new PreviewRequest(controller, callback));
                return;
            default:
                View button = (Button) first;
                Function0 function = (Function0) second;
                // start() returns at once, so the callback runs while the 100 ms scale-back
                // animation is still playing.
                button.animate().scaleX(1.0F).scaleY(1.0F).setDuration(100L).start();
                function.invoke();
                return;
        }
    }
}
