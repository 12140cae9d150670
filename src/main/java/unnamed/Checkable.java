/*
 * Declares a single query for whether an implementer is currently checked.
 */
package unnamed;

public interface Checkable {

    boolean isChecked();

}
