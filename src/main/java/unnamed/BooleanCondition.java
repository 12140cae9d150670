/*
 * One-method callback that returns a boolean from test, with no arguments.
 */
package unnamed;

public interface BooleanCondition {
    boolean test();
}
