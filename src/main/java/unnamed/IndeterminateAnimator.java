/*
 * Drives a three-segment indeterminate progress drawable with a repeating ObjectAnimator that
 * moves a 0 to 1 fraction through the ANIMATION_FRACTION property. On each frame the property
 * setter places the two inner segment boundaries along an interpolated curve and redraws the
 * drawable. On each repeat the listener advances frameIndex through spec.colors and sets restart,
 * so the next frame shifts colors one segment outward. startAnimation or prepareAnimation must run
 * first, because they create the animator and reset the segments.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.util.Property;

import java.util.ArrayList;

public final class IndeterminateAnimator extends ProgressDrawable<ObjectAnimator> {
    public static final Property ANIMATION_FRACTION = new Property(Float.class, "animationFraction") {
        @Override
        public final Object get(Object obj) {
            return Float.valueOf(((IndeterminateAnimator) obj).fraction);
        }

        @Override
        public final void set(Object obj, Object obj2) {
            IndeterminateAnimator indeterminateAnimator = (IndeterminateAnimator) obj;
            float floatValue = (Float) obj2;
            indeterminateAnimator.fraction = floatValue;
            // Scales the fraction to a whole count out of 333 and then divides by 667, so over one
            // cycle clamp only spans 0 to about 0.499; for fraction 0.5, i is 166 and clamp is
            // about 0.249.
            int i = (int) (floatValue * 333.0f);
            ArrayList arrayList = indeterminateAnimator.segments;
            ((SegmentSpec.Segment) arrayList.get(0)).startFraction = 0.0f;
            float clamp = MathUtils.clamp(i / 667.0f, 0.0f, 1.0f);
            ((SegmentSpec.Segment) arrayList.get(0)).endFraction = ((SegmentSpec.Segment) arrayList.get(1)).startFraction = indeterminateAnimator.interpolator.getInterpolation(clamp);
            ((SegmentSpec.Segment) arrayList.get(1)).endFraction = ((SegmentSpec.Segment) arrayList.get(2)).startFraction = indeterminateAnimator.interpolator.getInterpolation(0.49925038f + clamp);
            ((SegmentSpec.Segment) arrayList.get(2)).endFraction = 1.0f;
            // The color shift runs once per repeat and only while segment 1 ends below 1.0: each
            // color moves one segment outward and segment 0 takes spec.colors[frameIndex].
            if (indeterminateAnimator.restart && ((SegmentSpec.Segment) arrayList.get(1)).endFraction < 1.0f) {
                ((SegmentSpec.Segment) arrayList.get(2)).color = ((SegmentSpec.Segment) arrayList.get(1)).color;
                ((SegmentSpec.Segment) arrayList.get(1)).color = ((SegmentSpec.Segment) arrayList.get(0)).color;
                ((SegmentSpec.Segment) arrayList.get(0)).color = indeterminateAnimator.spec.colors[indeterminateAnimator.frameIndex];
                indeterminateAnimator.restart = false;
            }
            indeterminateAnimator.drawable.invalidateSelf();
        }
    };
    public ObjectAnimator animator;
    public final Interpolator2 interpolator;
    public boolean restart;
    /**
     * Index of the next color fed into segment 0; it starts at 1 because resetSegments paints
     * every segment with colors[0].
     */
    public int frameIndex = 1;
    public float fraction = 0.0f;
    public final ProgressSpec spec;

    public IndeterminateAnimator(ProgressSpec progressSpec) {
        // The setter reads segments 0, 1 and 2, so the list must hold at least three entries.
        super(3);
        this.spec = progressSpec;
        this.interpolator = new Interpolator2();
    }

    @Override
    public final void cancelAnimation() {
        ObjectAnimator objectAnimator = this.animator;
        if (objectAnimator != null) {
            objectAnimator.cancel();
        }
    }

    public final void ensureAnimator() {
        if (this.animator == null) {
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this, ANIMATION_FRACTION, 0.0f, 1.0f);
            this.animator = ofFloat;
            // The duration is 333 ms times spec.durationScale, truncated to a long;
            // prepareAnimation applies it again so that a changed scale reaches an existing
            // animator.
            ofFloat.setDuration((long) (this.spec.durationScale * 333.0f));
            // A null interpolator makes the ObjectAnimator run linearly, leaving all easing to the
            // setter's own interpolator.
            this.animator.setInterpolator(null);
            // -1 is ValueAnimator.INFINITE, so the animator keeps repeating until cancelAnimation.
            this.animator.setRepeatCount(-1);
            this.animator.addListener(new AnimatorListenerAdapter() {
                @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
                public final void onAnimationRepeat(Animator animator) {
                    super.onAnimationRepeat(animator);
                    IndeterminateAnimator indeterminateAnimator = IndeterminateAnimator.this;
                    // Wraps modulo the color count, so with three colors frameIndex runs 1, 2, 0,
                    // 1; spec.colors must not be empty.
                    indeterminateAnimator.frameIndex = (indeterminateAnimator.frameIndex + 1) % indeterminateAnimator.spec.colors.length;
                    indeterminateAnimator.restart = true;
                }
            });
        }
    }

    @Override
    public final void prepareAnimation() {
        ensureAnimator();
        this.animator.setDuration((long) (this.spec.durationScale * 333.0f));
        resetSegments();
    }

    @Override
    public final void registerAnimatorCallback(AnimatorCallback animatorCallback) {
    }

    public final void resetSegments() {
        // With restart set, the first frame after a reset shifts colors[1] into segment 0.
        this.restart = true;
        this.frameIndex = 1;
        for (SegmentSpec.Segment segment : (ArrayList<SegmentSpec.Segment>) this.segments) {
            ProgressSpec progressSpec = this.spec;
            segment.color = progressSpec.colors[0];
            segment.offset = progressSpec.size / 2;
        }
    }

    @Override
    public final void startAnimation() {
        ensureAnimator();
        resetSegments();
        this.animator.start();
    }

    @Override
    public final void stopAnimation() {
    }

    @Override
    public final void unregisterAnimatorCallback() {
    }
}
