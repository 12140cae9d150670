/*
 * Reduces a collection to a set in which less specific items are dropped from groups judged
 * equivalent, using function1 to map each item to a CallableMember for comparison. Each round
 * takes the first remaining item and has CallResolver collect its equivalents from the working
 * list. It then keeps either that lone item or the group's most specific member together with any
 * members that member isn't more specific than.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedList;

import kotlin.jvm.functions.Function1;

public final class EquivalenceGrouper {
    public static final <H> Collection<H> groupEquivalent(Collection<? extends H> collection, Function1<? super H, ? extends CallableMember> function1) {
        ArrayList group;
        Object mostSpecific;
        collection.getClass();
        // With zero or one item there is nothing to compare, so the same collection object is
        // returned.
        if (collection.size() <= 1) {
            return (Collection<H>) collection;
        }
        LinkedList linkedList = new LinkedList(collection);
        SmallSet smallSet = new SmallSet();
        while (!linkedList.isEmpty()) {
            Object next = ListHelper.firstItem(linkedList);
            SmallSet smallSet2 = new SmallSet();
            // Nothing else here removes from linkedList, so the loop ends only once
            // collectEquivalents has drained it; smallSet2 goes in through CollectionAddCallback
            // and may be filled during collection.
            group = CallResolver.collectEquivalents(next, linkedList, function1, new CollectionAddCallback(1, smallSet2));
            // A group of exactly one, with nothing added to smallSet2, keeps that item as it is.
            if (!(group.size() != 1 || !smallSet2.isEmpty())) {
                Object single = ListHelper.singleItem(group);
                single.getClass();
                smallSet.add(single);
            } else {
                mostSpecific = CallResolver.selectMostSpecific(group, function1);
                CallableMember invoke = function1.invoke((H) mostSpecific);
                for (Object obj : group) {
                    obj.getClass();
                    // For example, if the chosen item is more specific than B but not than C, then
                    // C is kept and B is dropped; the chosen item is added after the loop.
                    if (!CallResolver.isMoreSpecific(invoke, function1.invoke((H) obj))) {
                        smallSet2.add(obj);
                    }
                }
                if (!smallSet2.isEmpty()) {
                    smallSet.addAll(smallSet2);
                }
                smallSet.add(mostSpecific);
            }
        }
        return smallSet;
    }
}
