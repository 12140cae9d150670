/*
 * Empty interface with no members, so implementing it adds nothing.
 */
package dramelio.superchofe.ui.auth.signup;

public interface SignUpActivity_GeneratedInjector {
}
