/*
 * Empty interface with no methods, fields or supertypes to satisfy.
 */
package dramelio.superchofe.ui.topics.main;

public interface TopicsFragment_GeneratedInjector {
}
