/*
 * Turns the first value of each sensor event into true or false dispatches posted on the handler.
 * A value of at most 45 posts true, at least 450 posts false.
 */
package unnamed;

import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.os.Handler;

public final class ProximitySensorListener implements SensorEventListener {
    public ProximityCallback listener;
    public Handler handler;

    @Override // android.hardware.SensorEventListener
    public final void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override // android.hardware.SensorEventListener
    public final void onSensorChanged(SensorEvent sensorEvent) {
        Handler handler = this.handler;
        float f = sensorEvent.values[0];
        // Values strictly between 45 and 450 post nothing, so 100 is ignored. Accuracy changes are
        // ignored too.
        if (f <= 45.0f) {
            handler.post(new DispatchRunnable(this, true));
        } else if (f >= 450.0f) {
            handler.post(new DispatchRunnable(this, false));
        }
    }
}
