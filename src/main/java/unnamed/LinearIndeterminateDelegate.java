/*
 * Drives a two-segment indeterminate linear progress bar. A repeating animator sweeps fraction
 * from 0 to 1. The property setter turns the fraction into a time on a fixed 1800 ms timeline.
 * From that time it places each segment's start and end using a per-edge delay, duration and
 * interpolator, then redraws. A second animator runs fraction up to 1 to finish the current cycle.
 * ensureAnimators must run before either animator is used; refreshDurations and startAnimators
 * both call it first.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.Property;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import dramelio.superchofe.R;

import java.util.ArrayList;
import java.util.Iterator;

public final class LinearIndeterminateDelegate extends ProgressDrawable<ObjectAnimator> {


    /**
     * Per-edge durations in ms, indexed segment*2 for startFraction and segment*2+1 for
     * endFraction: segment 0 uses 533 and 567, segment 1 uses 850 and 750.
     */
    public static final int[] LINE_DURATIONS = new int[]{533, 567, 850, 750};
    /**
     * Per-edge start delays in ms, in the same order as LINE_DURATIONS. With four entries,
     * segments may hold at most two items, or the setter indexes out of bounds.
     */
    public static final int[] LINE_DELAYS = new int[]{1267, 1000, 333, 0};
    /**
     * The setter holds the layout math and runs on every animator frame; the getter lets the end
     * animator start from the current fraction.
     */
    public static final Property ANIMATION_FRACTION_PROPERTY = new Property(Float.class, "animationFraction") {

        @Override
        public final Object get(Object target) {
            return ((LinearIndeterminateDelegate) target).fraction;
        }

        @Override
        public final void set(Object target, Object value) {
            LinearIndeterminateDelegate rawType = (LinearIndeterminateDelegate) target;
            rawType.fraction = (Float) value;
            // The scaled fraction is truncated to whole ms on a fixed 1800 ms timeline, so
            // durationScale changes playback speed but not this layout.
            int time = (int)(rawType.fraction * 1800.0F);
            Interpolator[] interpolators = rawType.interpolators;
            ArrayList spec = rawType.segments;

            int i;
            int[] durations;
            for(i = 0; i < spec.size(); ++i) {
                SegmentSpec.Segment segmentState = (SegmentSpec.Segment)spec.get(i);
                durations = LinearIndeterminateDelegate.LINE_DURATIONS;
                int[] delays = LinearIndeterminateDelegate.LINE_DELAYS;
                // Example at fraction 0.5, so time 900: segment 0 start (900-1267)/533 and end
                // (900-1000)/567 clamp to 0; segment 1 start (900-333)/850 is about 0.667, and end
                // 900/750 = 1.2 clamps to 1.
                float headFraction = MathUtils.clamp((float)(time - delays[i * 2]) / durations[i * 2], 0.0F, 1.0F);
                // The interpolator output is clamped again, because an interpolator may overshoot
                // 0..1.
                segmentState.startFraction = MathUtils.clamp(interpolators[i * 2].getInterpolation(headFraction), 0.0F, 1.0F);
                float tailFraction = MathUtils.clamp((float)(time - delays[i * 2 + 1]) / durations[i * 2 + 1], 0.0F, 1.0F);
                segmentState.endFraction = MathUtils.clamp(interpolators[i * 2 + 1].getInterpolation(tailFraction), 0.0F, 1.0F);
            }

            // When the flag is set, every segment takes the color at colorIndex once, and the flag
            // is cleared so later frames skip this.
            if (rawType.colorResetPending) {
                Iterator iterator = spec.iterator();

                while(iterator.hasNext()) {
                    SegmentSpec.Segment segmentState = (SegmentSpec.Segment)iterator.next();
                    segmentState.color = rawType.spec.indicatorColors[rawType.colorIndex];
                }

                rawType.colorResetPending = false;
            }

            // Without this, the new fractions and colors would not be drawn until something else
            // invalidated the drawable.
            rawType.drawable.invalidateSelf();
        }

    };
    public final ProgressSpec spec;
    /**
     * Loaded in the order the setter's index math expects: index segment*2 for startFraction and
     * segment*2+1 for endFraction.
     */
    public final Interpolator[] interpolators;
    public ObjectAnimator animator;
    public ObjectAnimator endAnimator;
    public float fraction;
    /**
     * Read and cleared in the property setter.
     */
    public boolean colorResetPending;
    /**
     * Index into spec.indicatorColors; resetAnimationState sets it back to 0.
     */
    public int colorIndex = 0;
    public ImageTarget animationCallback = null;

    public LinearIndeterminateDelegate(Context context, ProgressSpec progressSpec) {
        super(2);
        this.spec = progressSpec;
        // Four interpolators, one per edge, matching the four entries of LINE_DURATIONS and
        // LINE_DELAYS.
        this.interpolators = new Interpolator[]{AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line1_tail_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_head_interpolator), AnimationUtils.loadInterpolator(context, R.anim.linear_indeterminate_line2_tail_interpolator)};
    }

    @Override
    public final void cancelNow() {
        // Only the repeating animator is cancelled here; a running endAnimator is left alone.
        if (this.animator != null) {
            this.animator.cancel();
        }

    }

    @Override
    public final void refreshDurations() {
        this.ensureAnimators();
        // Both animators are created first, so a durationScale change reaches them even before the
        // first start; colors are then reset.
        this.animator.setDuration((long)(this.spec.durationScale * 1800.0F));
        this.endAnimator.setDuration((long)(this.spec.durationScale * 1800.0F));
        this.resetAnimationState();
    }

    @Override
    public final void registerCallback(DrawableAnimationCallback callback) {
        this.animationCallback = callback;
    }

    @Override
    public final void requestStopAfterCycle() {
        // Does nothing until ensureAnimators has run, or while the end animator is already
        // running.
        if (this.endAnimator != null && !this.endAnimator.isRunning()) {
            this.cancelNow();
            // When the drawable is hidden, the loop is cancelled and no finishing animation runs.
            if (this.drawable.isVisible()) {
                this.endAnimator.setFloatValues(new float[]{this.fraction, 1.0F});
                // The time left is taken from the unscaled 1800 ms cycle, e.g. fraction 0.25 gives
                // 0.75*1800 = 1350 ms.
                this.endAnimator.setDuration((long)((1.0F - this.fraction) * 1800.0F));
                this.endAnimator.start();
            }

        }
    }

    @Override
    public final void startAnimators() {
        this.ensureAnimators();
        this.resetAnimationState();
        // Starts only the repeating animator; endAnimator runs only through requestStopAfterCycle.
        this.animator.start();
    }

    @Override
    public final void unregisterCallback() {
        this.animationCallback = null;
    }

    public final void ensureAnimators() {
        if (this.animator == null) {
            this.animator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, new float[]{0.0F, 1.0F});
            this.animator.setDuration((long)(this.spec.durationScale * 1800.0F));
            // A null interpolator gives linear timing, so fraction maps straight to elapsed time
            // in the setter.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so this animator loops until cancelled.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new LoopListener(this));
        }

        if (this.endAnimator == null) {
            // A single target value makes the animator start from the property's current value,
            // read through the getter.
            this.endAnimator = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION_PROPERTY, new float[]{1.0F});
            this.endAnimator.setDuration((long)(this.spec.durationScale * 1800.0F));
            this.endAnimator.setInterpolator(null);
            this.endAnimator.addListener(new IndexedAnimatorListener(1, this));
        }

    }

    public final void resetAnimationState() {
        // Resets to the first indicator color, so spec.indicatorColors must have at least one
        // entry.
        this.colorIndex = 0;
        Iterator iterator = this.segments.iterator();

        while(iterator.hasNext()) {
            SegmentSpec.Segment segmentState = (SegmentSpec.Segment)iterator.next();
            segmentState.color = this.spec.indicatorColors[this.colorIndex];
        }

    }
}
