/*
 * Public interface with no members; it asks nothing of implementing classes.
 */
package dramelio.superchofe.ui.splash;

public interface SplashScreen_GeneratedInjector {
}
