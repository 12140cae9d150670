/*
 * Declares one method, inject, which takes a Reminder01Receiver instance.
 */
package dramelio.superchofe.util.reminders.receiver;

public interface Reminder01Receiver_GeneratedInjector {
  void inject(Reminder01Receiver reminder01Receiver);
}
