/*
 * Interface with no members; implementing it requires nothing of a class.
 */
package dramelio.superchofe.ui.topics.content;

public interface ContentActivity_GeneratedInjector {
}
