/*
 * A traversal visitor that tests each visited object with a predicate and records in a shared
 * one-element array whether any object matched. getResult reports that flag as a Boolean.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FindFirstCollector extends TraversalOps.Visitor {
    public final boolean[] found;
    public final Function1 predicate;

    public FindFirstCollector(Function1 predicate, boolean[] found) {
        this.predicate = predicate;
        this.found = found;
    }

    @Override
    public final Object getResult() {
        return Boolean.valueOf(this.found[0]);
    }

    // Returns false once a match was seen, which stops the traversal
    @Override
    public final boolean accept(Object obj) {
        // The array is shared, so a true left by an earlier match also makes every later call
        // return false.
        if (((Boolean) this.predicate.invoke(obj)).booleanValue()) {
            this.found[0] = true;
        }
        return !this.found[0];
    }
}
