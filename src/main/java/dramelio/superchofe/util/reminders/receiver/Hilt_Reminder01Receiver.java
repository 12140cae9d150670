package dramelio.superchofe.util.reminders.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * Hilt base of Reminder01Receiver: the first onReceive injects the receiver's fields from the
 * application's singleton component.
 */
public abstract class Hilt_Reminder01Receiver extends BroadcastReceiver {
  private volatile boolean injected = false;

  private final Object injectedLock = new Object();

  @Override
  public void onReceive(Context context, Intent intent) {
    inject(context);
  }

  protected void inject(Context context) {
    if (!injected) {
      synchronized (injectedLock) {
        if (!injected) {
          ((Reminder01Receiver_GeneratedInjector) BroadcastReceiverComponentManager.generatedComponent(context)).inject(UnsafeCasts.<Reminder01Receiver>unsafeCast(this));
          injected = true;
        }
      }
    }
  }
}
