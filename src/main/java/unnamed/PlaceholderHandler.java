/*
 * Concrete BaseHandler that adds no members of its own.
 */
package unnamed;

public final class PlaceholderHandler extends BaseHandler {
}
