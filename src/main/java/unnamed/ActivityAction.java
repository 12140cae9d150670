package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Closes the given activity, e.g. the licences screen once a purchase is done.
 */
public final class ActivityAction implements Function0<Unit> {
    public final Activity activity;

    public ActivityAction(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        activity.finish();
        return Unit.INSTANCE;
    }
}
