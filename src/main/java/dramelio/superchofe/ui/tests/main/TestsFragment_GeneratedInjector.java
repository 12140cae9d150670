/*
 * Empty interface; it declares no methods, fields or inherited types.
 */
package dramelio.superchofe.ui.tests.main;

public interface TestsFragment_GeneratedInjector {
}
