/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package dramelio.superchofe.ui.games.quiz.components.bottomsheet;

public interface UpdateWisdomBottomSheetFragment_GeneratedInjector {
}
