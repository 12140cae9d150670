/*
 * A callback pair for a start notification and a stop notification.
 */
package unnamed;

public interface LifecycleCallbacks {

    void onStart();

    void onStop();
}
