package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import dramelio.superchofe.R
import dramelio.superchofe.ui.more.components.socialnetworks.SocialNetworksBottomSheetDialog

/**
 * A tap on a social network: opens its page, in the network's app when it is installed, and
 * closes the sheet. section names the sheet (0, social networks). A label that matches no network
 * leaves the sheet open.
 */
internal class SocialNetworksOptionClickAction(
    val section: Int,
    private val parentBottomSheet: SocialNetworksBottomSheetDialog
) : (OptionItem) -> Unit {

    override fun invoke(option: OptionItem) {
        val (link, appPackage) = when (option.label) {
            parentBottomSheet.getString(R.string.option_01_social_networks_bs) -> "https://t.me/ExampleChannel" to "org.telegram.messenger"
            parentBottomSheet.getString(R.string.option_02_social_networks_bs) -> "https://www.instagram.com/example" to "com.instagram.android"
            else -> return
        }
        val context = parentBottomSheet.requireContext()
        val uri = Uri.parse(link)
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(appPackage))
        } catch (e: ActivityNotFoundException) {
            try {
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: ActivityNotFoundException) {
                // No app can open the link: the sheet just closes.
            }
        }
        parentBottomSheet.dismiss()
    }
}
