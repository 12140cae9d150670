/*
 * Declares an interface with no members and therefore no behavior.
 */
package dramelio.superchofe.ui.more.components.socialnetworks;

public interface SocialNetworksBottomSheetDialog_GeneratedInjector {
}
