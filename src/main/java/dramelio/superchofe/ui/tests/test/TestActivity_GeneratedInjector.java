/*
 * Empty public interface; implementers gain no methods or constants from it.
 */
package dramelio.superchofe.ui.tests.test;

public interface TestActivity_GeneratedInjector {
}
