/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package dramelio.superchofe.ui.glossary.components;

public interface GlossaryDetailsBottomSheetFragment_GeneratedInjector {
}
