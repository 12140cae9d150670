package unnamed;

import android.content.Intent;

/**
 * Casts each accepted value to Intent and tells the owner's intentHandler to handle; the intent
 * itself is not passed on.
 */
public final class ShowIntentHandler implements Consumer {
    public final SessionEvent owner;

    public ShowIntentHandler(SessionEvent owner) {
        this.owner = owner;
    }

    @Override
    public final void accept(Object p0) {
        Intent intent = (Intent) p0;
        int code = SessionEvent.SESSION_CODE;
        owner.intentHandler.handle();
    }
}
