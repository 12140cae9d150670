/*
 * Interface declaring no methods, so implementing it adds no behavior.
 */
package dramelio.superchofe.ui.permissions;

public interface PermissionsActivity_GeneratedInjector {
}
