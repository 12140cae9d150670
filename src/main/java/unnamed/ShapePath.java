/*
 * Records a path as a list of line and arc operations and, next to it, a list of shadow operations
 * for its edges and corners. Both lists are replayed later onto a Path or a Canvas through a
 * caller's Matrix. lineTo appends a line and its edge shadow, and calls addArc first so that a
 * turn of at most 180 degrees also gets a corner shadow. currentX, currentY and currentAngle carry
 * the pen position and heading from one call to the next. reset clears both lists and sets the
 * start point and angles.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;

public final class ShapePath {

    public final ArrayList operations = new ArrayList<>();

    public final ArrayList shadowOperations = new ArrayList<>();

    @Deprecated
    public float startX;

    @Deprecated
    public float currentX;

    @Deprecated
    public float currentY;

    @Deprecated
    public float currentAngle;

    @Deprecated
    public float endAngle;

    public static final class PathArcOperation extends PathOperation {
        @Deprecated
        public float startAngle;

        @Deprecated
        public float sweepAngle;

        @Deprecated
        public final float left;

        @Deprecated
        public final float top;

        @Deprecated
        public final float right;

        @Deprecated
        public final float bottom;

        public PathArcOperation(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * The path is moved into this operation's local space with the inverse matrix, extended
         * there, and moved back. This lets the stored coordinates stay local while the path builds
         * up in the caller's space.
         */
        @Override
        public final void applyToPath(Matrix matrix, Path path) {
            Matrix inverse = this.scratchMatrix;
            matrix.invert(inverse);
            path.transform(inverse);
            float right = this.right;
            float bottom = this.bottom;
            RectF rect = tmpRect;
            rect.set(this.left, this.top, right, bottom);
            path.arcTo(rect, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }

        /**
         * One rectangle shared by every arc operation, refilled before each arcTo, so no rectangle
         * is allocated per call.
         */
        public static final RectF tmpRect = new RectF();
    }

    public static abstract class PathOperation {

        public final Matrix scratchMatrix = new Matrix();

        public abstract void applyToPath(Matrix matrix, Path path);
    }

    public static final class PathLineOperation extends PathOperation {
        public float x;
        public float y;

        @Override
        public final void applyToPath(Matrix matrix, Path path) {
            Matrix inverse = this.scratchMatrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(matrix);
        }
    }

    public static abstract class ShadowOperation {
        public static final Matrix sharedMatrix = new Matrix();
        public final Matrix scratchMatrix = new Matrix();

        public abstract void drawShadow(Matrix matrix, ShadowRenderer shadowRenderer, int elevation, Canvas canvas);
    }

    public static final class EdgeShadowOperation extends ShadowOperation {
        public final PathLineOperation lineOperation;
        public final float previousX;
        public final float previousY;

        public EdgeShadowOperation(PathLineOperation lineOperation, float previousX, float previousY) {
            this.lineOperation = lineOperation;
            this.previousX = previousX;
            this.previousY = previousY;
        }

        public final float getAngle() {
            PathLineOperation pathLineOperation = this.lineOperation;
            // Uses atan of rise over run. Going from (0,0) to (3,4) gives about 53.13 degrees, and
            // a vertical segment gives 90 through atan of infinity.
            return (float) Math.toDegrees(Math.atan((pathLineOperation.y - this.previousY) / (pathLineOperation.x - this.previousX)));
        }

        @Override
        public final void drawShadow(Matrix matrix, ShadowRenderer shadowRenderer, int elevation, Canvas canvas) {
            PathLineOperation pathLineOperation = this.lineOperation;
            float toY = pathLineOperation.y;
            float fromY = this.previousY;
            float toX = pathLineOperation.x;
            float fromX = this.previousX;
            // The rectangle starts with the segment's length and no height: from (0,0) to (3,4) it
            // is 5 wide.
            RectF rectF = new RectF(0.0f, 0.0f, (float) Math.hypot(toY - fromY, toX - fromX), 0.0f);
            Matrix edgeTransform = this.scratchMatrix;
            edgeTransform.set(matrix);
            // The pre-operations put the rectangle at the start point and rotate it along the
            // segment before the caller's matrix applies.
            edgeTransform.preTranslate(fromX, fromY);
            edgeTransform.preRotate(getAngle());
            shadowRenderer.getClass();
            rectF.bottom += elevation;
            // With elevation 8 the rectangle becomes (0,-8)-(5,0). The gradient then runs from the
            // end color at -8 to the start color on the edge itself.
            rectF.offset(0.0f, -elevation);
            // The shared static color array is overwritten and used by the new LinearGradient
            // straight away.
            int[] colors = ShadowRenderer.edgeColors;
            colors[0] = shadowRenderer.shadowEndColor;
            colors[1] = shadowRenderer.shadowMiddleColor;
            colors[2] = shadowRenderer.shadowStartColor;
            shadowRenderer.edgeShadowPaint.setShader(new LinearGradient(rectF.left, rectF.top, rectF.left, rectF.bottom, colors, ShadowRenderer.edgePositions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(edgeTransform);
            canvas.drawRect(rectF, shadowRenderer.edgeShadowPaint);
            canvas.restore();
        }
    }

    public static final class CornerShadowOperation extends ShadowOperation {

        public final PathArcOperation arcOperation;

        public CornerShadowOperation(PathArcOperation arcOperation) {
            this.arcOperation = arcOperation;
        }

        @Override
        public final void drawShadow(Matrix matrix, ShadowRenderer shadowRenderer, int elevation, Canvas canvas) {
            RectF sharedRect = PathArcOperation.tmpRect;
            PathArcOperation pathArcOperation = this.arcOperation;
            float startAngle = pathArcOperation.startAngle;
            float sweepAngle = pathArcOperation.sweepAngle;
            RectF bounds = new RectF(pathArcOperation.left, pathArcOperation.top, pathArcOperation.right, pathArcOperation.bottom);
            Paint paint = shadowRenderer.cornerShadowPaint;
            boolean negativeSweep = sweepAngle < 0.0f;
            Path path = shadowRenderer.scratchPath;
            int[] colors = ShadowRenderer.cornerColors;
            // For a negative sweep the bounds are not grown and the color order is reversed; no
            // wedge clip is made.
            if (negativeSweep) {
                colors[0] = 0;
                colors[1] = shadowRenderer.shadowEndColor;
                colors[2] = shadowRenderer.shadowMiddleColor;
                colors[3] = shadowRenderer.shadowStartColor;
            } else {
                // The wedge from the centre along the arc is built before the bounds are grown, so
                // it covers the original corner only.
                path.rewind();
                path.moveTo(bounds.centerX(), bounds.centerY());
                path.arcTo(bounds, startAngle, sweepAngle);
                path.close();
                float inset = -elevation;
                // For the zero-size bounds that addArc makes, elevation 10 grows them to a 20x20
                // square centred on the corner.
                bounds.inset(inset, inset);
                colors[0] = 0;
                colors[1] = shadowRenderer.shadowStartColor;
                colors[2] = shadowRenderer.shadowMiddleColor;
                colors[3] = shadowRenderer.shadowEndColor;
            }
            float radius = bounds.width() / 2.0f;
            // Zero-size bounds with zero elevation give radius 0, and nothing is drawn.
            if (radius <= 0.0f) {
                return;
            }
            // In the 20x20 example the radius is 10, so innerStop is 0 and the middle stop is 0.5.
            float innerStop = 1.0f - (elevation / radius);
            float[] positions = ShadowRenderer.cornerPositions;
            positions[1] = innerStop;
            positions[2] = ((1.0f - innerStop) / 2.0f) + innerStop;
            paint.setShader(new RadialGradient(bounds.centerX(), bounds.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            // The y scale is height over width, which is 1 for the square bounds built from
            // addArc.
            canvas.scale(1.0f, bounds.height() / bounds.width());
            if (!negativeSweep) {
                // Keep the shadow outside the filled corner.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, shadowRenderer.transparentPaint);
            }
            canvas.drawArc(bounds, startAngle, sweepAngle, true, paint);
            canvas.restore();
        }
    }

    public ShapePath() {
        // Starts at the origin heading 270 degrees with no sweep, so endAngle is also 270.
        reset(0.0f, 270.0f, 0.0f);
    }

    // Records a corner shadow for turns of at most 180 degrees.
    public final void addArc(float angle) {
        float previousAngle = this.currentAngle;
        if (previousAngle == angle) {
            return;
        }
        // From a heading of 270, turning to 360 gives (360-270+360)%360 = 90, so a corner is
        // added. A sweep over 180 returns early and leaves currentAngle unchanged.
        float sweep = (angle - previousAngle + 360.0f) % 360.0f;
        if (sweep > 180.0f) {
            return;
        }
        float x = this.currentX;
        float y = this.currentY;
        // The arc bounds are zero-size at the current point. CornerShadowOperation later grows
        // them by the elevation.
        PathArcOperation pathArcOperation = new PathArcOperation(x, y, x, y);
        pathArcOperation.startAngle = this.currentAngle;
        pathArcOperation.sweepAngle = sweep;
        CornerShadowOperation cornerShadowOperation = new CornerShadowOperation(pathArcOperation);
        ArrayList arrayList = this.shadowOperations;
        arrayList.add(cornerShadowOperation);
        this.currentAngle = angle;
    }

    /**
     * Operations are replayed in the order they were recorded. Each one extends the same Path.
     */
    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList arrayList = this.operations;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) arrayList.get(i)).applyToPath(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        PathLineOperation pathLineOperation = new PathLineOperation();
        pathLineOperation.x = x;
        pathLineOperation.y = y;
        this.operations.add(pathLineOperation);
        EdgeShadowOperation edgeShadowOperation = new EdgeShadowOperation(pathLineOperation, this.currentX, this.currentY);
        // The heading is the segment angle plus 270. From (0,0), lineTo(10,0) gives 270 and adds
        // no corner; a next lineTo(10,10) gives 360 and adds a 90-degree corner.
        float angle = edgeShadowOperation.getAngle() + 270.0f;
        float angle2 = edgeShadowOperation.getAngle() + 270.0f;
        // addArc must run before the edge shadow is added and currentAngle is set, so each corner
        // comes before its edge and is measured from the old heading.
        addArc(angle);
        this.shadowOperations.add(edgeShadowOperation);
        this.currentAngle = angle2;
        this.currentX = x;
        this.currentY = y;
    }

    public final void reset(float start, float startAngle, float sweepAngle) {
        this.startX = start;
        this.currentX = 0.0f;
        this.currentY = start;
        this.currentAngle = startAngle;
        // endAngle is kept modulo 360, so a start of 270 with a sweep of 180 gives 90.
        this.endAngle = (startAngle + sweepAngle) % 360.0f;
        this.operations.clear();
        this.shadowOperations.clear();
    }
}
