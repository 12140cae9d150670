/*
 * Runnable that switches on kind. Kind 0 runs a task's pending runnable and clears it. Kind 1
 * sends ON_DESTROY to a fragment's lifecycle registry. Any other kind handles the main activity's
 * launch intent: if the extras carry a true signal_extra flag, it opens the signal-of-the-day
 * dialog; otherwise it launches a coroutine in the activity's lifecycle scope.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import dramelio.superchofe.ui.main.MainActivity;
import dramelio.superchofe.ui.main.components.dialogs.SignalOfDayDialog;

public final class MainActivityRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public MainActivityRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                PendingTaskHost.Task task = (PendingTaskHost.Task) target;
                Runnable runnable = task.pending;
                if (runnable != null) {
                    runnable.run();
                    // The runnable is cleared after it runs, so running the same task again does
                    // nothing, unless the runnable threw.
                    task.pending = null;
                    return;
                }
                return;
            case 1:
                ((Fragment2) target).lifecycleRegistry.handleEvent(LifecycleSpec.Event.ON_DESTROY);
                return;
            default:
                MainActivity activity = (MainActivity) target;
                int i2 = MainActivity.DEFAULT_VALUE;
                BaseBundle extras = activity.getIntent().getExtras();
                if (extras != null && !extras.isEmpty() && extras.getBoolean("signal_extra", false)) {
                    // The signal JSON is parsed and then serialized again, so the dialog's
                    // arguments hold the mapper's own JSON form of the signal.
                    SignalItem signal = (SignalItem) new JsonMapper().fromJson(SignalItem.class, extras.getString("signal"));
                    SignalOfDayDialog signalOfDayDialog = new SignalOfDayDialog();
                    Bundle bundle = new Bundle();
                    bundle.putString("signal", new JsonMapper().toJson(signal));
                    signalOfDayDialog.setArgumentsBundle(bundle);
                    signalOfDayDialog.showIn(activity.fragmentManager(), "SignalOfDayDialog");
                    return;
                }
                // Reached when the extras are missing or empty, or when the flag is false or
                // absent.
                CoroutineLauncher.launch(LifecycleScopes.scopeOf(activity), null, null, new MainActivity.LaunchBlock(activity, null), 3);
                return;
        }
    }
}
