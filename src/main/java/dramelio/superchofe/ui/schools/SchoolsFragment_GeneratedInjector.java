/*
 * Empty interface for the schools package; it declares no methods.
 */
package dramelio.superchofe.ui.schools;

public interface SchoolsFragment_GeneratedInjector {
}
