/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package dramelio.superchofe.ui.games.quiz;

public interface QuizOnlineActivity_GeneratedInjector {
}
