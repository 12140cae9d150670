/*
 * Implements a descriptor whose copy builder ignores every setting. Each setter on the builder
 * from x0() returns that same builder, and build() returns the NoOpBuilder that made it, so any
 * copy chain ends on the original instance. The other overrides return this instance as their
 * result, null for every key lookup and false for isSuspend. They do no work beyond null checks on
 * some arguments.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public final class NoOpBuilder extends hx3 {
    @Override
    public final ta1.a<ProcessorResult> x0() {
        return new ta1.a() {
            @Override
            public final ta1.a<ProcessorResult> o(ue0 owner) {
                return this;
            }

            @Override
            public final ta1.a l() {
                return this;
            }

            @Override
            public final ta1.a q(vx source) {
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> c(fn0 scope) {
                // Only c, m, k, i, a and f reject a null argument through getClass(); the other
                // setters accept anything, null included, and ignore it.
                scope.getClass();
                return this;
            }

            @Override
            public final ta1.a j() {
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> m(b62 typeMember) {
                typeMember.getClass();
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> d() {
                return this;
            }

            @Override
            public final ta1.a g() {
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> k(ak2 option) {
                option.getClass();
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> i(v9 elementSet) {
                elementSet.getClass();
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> r() {
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> p(mn2 name) {
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> e(ee3 value) {
                return this;
            }

            @Override
            public final ta1 build() {
                // No new object is made, so a caller that expects a distinct copy gets back the
                // very instance it started from.
                return NoOpBuilder.this;
            }

            @Override
            public final ta1.a<ProcessorResult> a(rs.a kind) {
                kind.getClass();
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> n() {
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> h() {
                return this;
            }

            @Override
            public final ta1.a<ProcessorResult> f(og4 value) {
                value.getClass();
                return this;
            }

            @Override
            public final ta1.a b(List list) {
                return this;
            }
        };
    }

    @Override
    public final va1 F0(v9 elementSet, rs.a kind, ue0 owner, ta1 descriptor, mn2 name, zy3 source) {
        // owner, kind and elementSet are null-checked; descriptor, name and source are neither
        // checked nor stored.
        owner.getClass();
        kind.getClass();
        elementSet.getClass();
        return this;
    }

    @Override
    public final <V> V F(ps.a<V> key) {
        // Answers null for any key, whatever its type V.
        return null;
    }

    @Override
    public final void q0(Collection<? extends rs> collection) {
        // The collection is only checked for null; its elements are never read.
        collection.getClass();
    }

    @Override
    public final ProcessorResult t(ay container, ak2 option, fn0 scope) {
        scope.getClass();
        // Both t overloads return this instance, one typed as ProcessorResult and one as rs, after
        // checking only scope or context respectively.
        return this;
    }

    @Override
    public final rs t(ay container, ak2 option, hi0 context) {
        context.getClass();
        return this;
    }

    @Override
    public final boolean isSuspend() {
        return false;
    }

    /**
     * All arguments go to hx3 unchanged.
     */
    public NoOpBuilder(ue0 owner, ProcessorResult original, v9 elementSet, mn2 name, rs.a kind, zy3 source) {
        super(owner, original, elementSet, name, kind, source);
    }
}
