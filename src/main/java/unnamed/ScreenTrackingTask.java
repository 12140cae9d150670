/*
 * Asks the measurement service for the current screen class and delivers the answer to the given
 * callback. clearScreen instead reports null to the same callback.
 */
package unnamed;

public final class ScreenTrackingTask extends ServiceTask {
    public final ScreenClassCallback target;
    public final MeasurementHost component;

    public ScreenTrackingTask(MeasurementHost host, ScreenClassCallback callback) {
        super(host, true);
        this.target = callback;
        this.component = host;
    }

    @Override
    public final void trackScreen() {
        MeasurementHost component = this.component;
        MeasurementService service = component.service;
        // The host's service must already be set; checkNotNull fails otherwise, before any request
        // is made.
        Checks.checkNotNull(service);
        service.getCurrentScreenClass(this.target);
    }

    @Override
    public final void clearScreen() {
        target.onResult(null);
    }
}
