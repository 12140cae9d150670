/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package dramelio.superchofe.ui.glossary;

public interface GlossaryActivity_GeneratedInjector {
}
