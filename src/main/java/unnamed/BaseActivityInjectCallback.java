package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import dramelio.superchofe.ui.auth.AuthHandlerActivity;

/**
 * Injects the activity's fields once its context is available, as Hilt's generated activity
 * bases do. Only AuthHandlerActivity has injected fields.
 */
public final class BaseActivityInjectCallback implements OnContextAvailableListener {
    public final HiltBaseActivity activity;

    public BaseActivityInjectCallback(HiltBaseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (activity.injected) {
            return;
        }
        activity.injected = true;
        if (activity instanceof AuthHandlerActivity) {
            ((AppActivityComponent) activity.generatedComponent()).injectAuthHandlerActivity((AuthHandlerActivity) activity);
        }
    }
}
