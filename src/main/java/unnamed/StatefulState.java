/*
 * A state value that also exposes its policy and can copy itself.
 */
package unnamed;

public interface StatefulState<S> extends StateValue<S> {
    StatePolicy getPolicy();

    StatefulState<S> copy();
}
