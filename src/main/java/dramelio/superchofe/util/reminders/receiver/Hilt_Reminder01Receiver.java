package dramelio.superchofe.util.reminders.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

/**
 * Hilt base of Reminder01Receiver: injects its fields from the singleton component on the first
 * broadcast. The receiver calls super.onReceive first.
 */
public abstract class Hilt_Reminder01Receiver extends BroadcastReceiver {
    public volatile boolean injected = false;
    public final Object injectedLock = new Object();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!injected) {
            synchronized (injectedLock) {
                if (!injected) {
                    ((Reminder01Receiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context))
                            .inject((Reminder01Receiver) this);
                    injected = true;
                }
            }
        }
    }
}
