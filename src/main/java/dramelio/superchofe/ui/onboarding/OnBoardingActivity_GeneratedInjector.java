/*
 * Empty interface with no declared methods, fields or state.
 */
package dramelio.superchofe.ui.onboarding;

public interface OnBoardingActivity_GeneratedInjector {
}
