/*
 * Captures a charging flag when it is built and later hands it to the proximity listener's
 * delegate through onStateChanged.
 */
package unnamed;

public final class DispatchRunnable implements Runnable {
    public final ProximitySensorListener target;
    public final boolean charging;

    public DispatchRunnable(ProximitySensorListener target, boolean charging) {
        this.target = target;
        this.charging = charging;
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean charging = this.charging;
        this.target.delegate.onStateChanged(charging);
    }
}
