/*
 * Empty interface with no members, so implementers gain nothing to override.
 */
package dramelio.superchofe.ui.main;

public interface MainActivity_GeneratedInjector {
}
