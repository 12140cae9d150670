/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package dramelio.superchofe.ui.games.main;

public interface GamesFragment_GeneratedInjector {
}
