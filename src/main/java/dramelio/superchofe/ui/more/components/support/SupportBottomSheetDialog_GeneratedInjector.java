/*
 * Empty interface; implementing it requires no methods and adds nothing.
 */
package dramelio.superchofe.ui.more.components.support;

public interface SupportBottomSheetDialog_GeneratedInjector {
}
