/*
 * Declares an interface with no methods; it carries no behavior or state.
 */
package dramelio.superchofe.ui.main.components.dialogs;

public interface SignalOfDayDialog_GeneratedInjector {
}
