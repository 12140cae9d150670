/*
 * Empty interface in the more package; it declares no methods.
 */
package dramelio.superchofe.ui.more;

public interface MoreFragment_GeneratedInjector {
}
