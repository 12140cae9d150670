/*
 * Contract for comparable tasks that expose a sort key, a priority and whether they are ready.
 */
package unnamed;

public interface ComparableTask extends Comparable {
    SortKey getSortKey();

    Priority getPriority();

    boolean isReady();
}
