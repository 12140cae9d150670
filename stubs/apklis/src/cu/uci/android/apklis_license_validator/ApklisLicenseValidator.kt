// Stand-in for the Apklis licence validator library, which no registry here serves. It holds only
// the members the app calls, and it always refuses: a verification answers that no licence is paid
// and a purchase answers an error. It never reaches a network or the Apklis store app.
package cu.uci.android.apklis_license_validator

import android.app.Activity
import android.content.Context

class ApklisLicenseValidator private constructor() {

    /** Receives the outcome of a verification or a purchase. */
    interface LicenseCallback {
        fun onSuccess(resultData: Map<String, Any>)

        fun onError(error: LicenseError)
    }

    /** A failed call: code is one of the library's codes, message a text for the log. */
    class LicenseError(val code: String, val message: String)

    /** Always answers with an error, so no licence is ever bought here. */
    fun purchaseLicense(activity: Activity, licenseUuid: String, callback: LicenseCallback) {
        callback.onError(LicenseError("PURCHASE_ERROR", "Apklis no está disponible."))
    }

    companion object {
        fun createInstance(): ApklisLicenseValidator = ApklisLicenseValidator()
    }

    object ApklisLicenseUtils {
        /** Always answers that no licence is paid, with no error. */
        fun verifyCurrentLicense(context: Context, packageId: String, callback: LicenseCallback) {
            callback.onSuccess(mapOf("license" to "", "paid" to false, "username" to ""))
        }
    }
}
