/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package dramelio.superchofe.ui.games.main.components.bottomsheets;

public interface GetQuestionsBottomSheetFragment_GeneratedInjector {
}
