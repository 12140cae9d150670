/*
 * Public interface that is empty, so it adds no obligations.
 */
package dramelio.superchofe.ui.topics.lesson;

public interface LessonActivity_GeneratedInjector {
}
