/*
 * Empty interface: no methods, constants or state are declared here.
 */
package dramelio.superchofe.ui.more.components.ourapps;

public interface OurAppsBottomSheetDialog_GeneratedInjector {
}
