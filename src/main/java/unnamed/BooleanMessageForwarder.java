/*
 * Forwards each background-state change to the owning ApiManager's Handler as a message with what
 * set to 1 and the boxed boolean as obj, so the change is handled on that Handler's thread.
 */
package unnamed;

import android.os.Handler;

public final class BooleanMessageForwarder implements BackgroundStateTracker.Listener {
    public final ApiManager owner;

    public BooleanMessageForwarder(ApiManager apiManager) {
        this.owner = apiManager;
    }

    @Override // unnamed.BackgroundStateTracker.Listener
    public final void onStateChanged(boolean z) {
        Handler handler = this.owner.handler;
        handler.sendMessage(handler.obtainMessage(1, Boolean.valueOf(z)));
    }
}
