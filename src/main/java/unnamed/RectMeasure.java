/*
 * Strategy that reduces a rectangle to one float measurement.
 */
package unnamed;

import android.graphics.RectF;

public interface RectMeasure {
    float measure(RectF rect);
}
