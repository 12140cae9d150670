/*
 * Interface with no methods or fields, adding no behavior.
 */
package dramelio.superchofe.ui.settings;

public interface SettingsActivity_GeneratedInjector {
}
