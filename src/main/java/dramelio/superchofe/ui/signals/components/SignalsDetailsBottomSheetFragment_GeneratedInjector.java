/*
 * Public interface that declares nothing, so implementers owe no methods.
 */
package dramelio.superchofe.ui.signals.components;

public interface SignalsDetailsBottomSheetFragment_GeneratedInjector {
}
