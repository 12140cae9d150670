/*
 * Interface without methods, so it imposes nothing on any implementer.
 */
package dramelio.superchofe.ui.more.components;

public interface SignalsCategoryBottomSheetDialog_GeneratedInjector {
}
