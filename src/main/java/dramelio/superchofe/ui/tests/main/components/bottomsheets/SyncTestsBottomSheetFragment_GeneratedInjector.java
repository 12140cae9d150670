/*
 * Public interface with no members, so implementing it costs nothing extra.
 */
package dramelio.superchofe.ui.tests.main.components.bottomsheets;

public interface SyncTestsBottomSheetFragment_GeneratedInjector {
}
