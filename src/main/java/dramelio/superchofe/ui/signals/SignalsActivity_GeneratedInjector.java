/*
 * Empty public interface with no methods, constants or supertypes to implement.
 */
package dramelio.superchofe.ui.signals;

public interface SignalsActivity_GeneratedInjector {
}
