/*
 * Checks the app's license and publishes the outcome through the MoreViewModel state. The state is
 * first set to verifying and the active network is inspected. The coroutine then suspends until
 * one of two things happens: the Apklis validator reports through a callback handler, or, with no
 * Wi-Fi, cellular or ethernet transport, an error state carrying the internet error text is
 * produced at once. The resulting state then replaces verifying.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import dramelio.superchofe.R
import cu.uci.android.apklis_license_validator.ApklisLicenseValidator
import java.util.Objects
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.LicenseManager.LicenseState

class VerifyLicenseContinuation(val viewModel: MoreViewModel) {

    suspend fun invoke() {

        val state = viewModel.sessionStatusState.apply { value = LicenseState.LicenseStateVerifying }
        val licenseManager = viewModel.licenseManager

        val context = licenseManager.context

        val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // This is null when there is no active network, which leads to the error branch below.
        val networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)

        val licenseState = suspendCancellableCoroutine { continuation: CancellableContinuation<LicenseState> ->
            if (networkCapabilities != null && (
                    networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_WIFI) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR) || networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_ETHERNET))) {
                ApklisLicenseValidator.ApklisLicenseUtils.verifyCurrentLicense(context, "com.example.app", LicenseCallbackHandler(continuation, licenseManager))
            } else
                continuation.resume(
                    LicenseState.LicenseStateError(
                        Objects.requireNonNull(context.getString(R.string.internet_error_without_emoji))
                    )
                )
        }
        // Runs only after the continuation resumes; cancellation while waiting leaves the state at
        // verifying.
        state.value = licenseState
    }
}
