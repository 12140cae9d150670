/*
 * Predicate over r61 values: it gives TRUE only when the argument's a.c() is false and its b()
 * equals the stored target, and FALSE otherwise.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class MatchesFilter implements Function1 {
    public final r61 target;

    public MatchesFilter(r61 target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        if (!((r61) obj).a.c() && ((r61) obj).b().equals(this.target)) {
            return Boolean.TRUE;
        }
        return Boolean.FALSE;
    }
}
