/*
 * Tests one item against its context and returns whether it matches.
 */
package unnamed;

public interface ItemPredicate<R> {
    boolean test(Object item, ItemContext context);
}
