/*
 * Forwards each platform back-invoked event to host.handleBackInvoked, with no handling of its
 * own.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackInvokedAdapter implements OnBackInvokedCallback {
    public final BackHandlerHost host;

    public BackInvokedAdapter(final BackHandlerHost host) {
        this.host = host;
    }

    public final void onBackInvoked() {
        this.host.handleBackInvoked();
    }
}
