/*
 * Empty interface with no methods; implementing it adds no behavior.
 */
package dramelio.superchofe.ui.license;

public interface LicensesActivity_GeneratedInjector {
}
