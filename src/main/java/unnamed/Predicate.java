/*
 * Contract for one boolean check that reports whether something is enabled.
 */
package unnamed;

public interface Predicate {
    boolean isEnabled();
}
