/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package dramelio.superchofe.ui.auth.editProfile;

public interface EditProfileActivity_GeneratedInjector {
}
