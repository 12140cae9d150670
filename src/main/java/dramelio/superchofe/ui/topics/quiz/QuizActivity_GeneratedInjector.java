/*
 * Public interface declaring nothing; implementing it adds no members to classes.
 */
package dramelio.superchofe.ui.topics.quiz;

public interface QuizActivity_GeneratedInjector {
}
