/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package dramelio.superchofe.ui.auth.signin;

public interface SignInActivity_GeneratedInjector {
}
