package unnamed

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import dramelio.superchofe.R
import dramelio.superchofe.ui.more.components.ourapps.OurAppsBottomSheetDialog

/**
 * A tap on one of our apps: opens its store page and closes the sheet. section names the sheet
 * (1, our apps). A label that matches no app leaves the sheet open.
 */
internal class OurAppsOptionClickAction(
    val section: Int,
    private val parentBottomSheet: OurAppsBottomSheetDialog
) : (OptionItem) -> Unit {

    override fun invoke(option: OptionItem) {
        val link = when (option.label) {
            parentBottomSheet.getString(R.string.option_02_our_apps_bs) -> "https://www.apklis.cu/application/com.example.sumefy"
            parentBottomSheet.getString(R.string.option_03_our_apps_bs) -> "https://www.apklis.cu/application/com.example.verseminute"
            parentBottomSheet.getString(R.string.option_04_our_apps_bs) -> "https://www.apklis.cu/application/com.example.miefectivo"
            else -> return
        }
        try {
            parentBottomSheet.requireContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (e: ActivityNotFoundException) {
            // No app can open the link: the sheet just closes.
        }
        parentBottomSheet.dismiss()
    }
}
