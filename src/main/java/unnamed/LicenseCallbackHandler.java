/*
 * Bridges the license validator's callbacks into a suspended coroutine by resuming the stored
 * continuation with a LicenseManager.LicenseState. onError reports the validator's message.
 * onSuccess reads license, paid and username from the result map with type-checked defaults, then
 * picks a state. It resumes Active when the license is paid and non-empty, Error when the map has
 * an error key, and Inactive otherwise. Three known server error texts are replaced with localized
 * strings from the owner's context.
 */
package unnamed;

import android.util.Log;

import dramelio.superchofe.R;

import cu.uci.android.apklis_license_validator.ApklisLicenseValidator;

import java.util.Map;
import java.util.Objects;

import kotlin.coroutines.Continuation;

public final class LicenseCallbackHandler implements ApklisLicenseValidator.LicenseCallback {
    public final Continuation<? super LicenseManager.LicenseState> continuation;
    public final LicenseManager owner;

    public LicenseCallbackHandler(Continuation<? super LicenseManager.LicenseState> continuation, LicenseManager owner) {
        this.continuation = continuation;
        this.owner = owner;
    }

    @Override
    public void onError(ApklisLicenseValidator.LicenseError error) {
        error.getClass();
        Log.e("License", "Verification failed: " + error.getMessage());
        // A continuation may be resumed only once, so each callback path ends in exactly one
        // resumeWith.
        this.continuation.resumeWith(new LicenseManager.LicenseState.LicenseStateError(error.getMessage()));
    }

    @Override
    public void onSuccess(Map<String, ? extends Object> resultData) {
        resultData.getClass();
        Log.d("License", "Verification successful");
        // A value of the wrong type counts as missing. A missing license or username becomes an
        // empty string, and a missing paid becomes false.
        Object value = resultData.get("license");
        String license;
        if (value instanceof String) {
            license = (String) value;
        } else {
            license = null;
        }

        if (license == null) {
            license = "";
        }

        value = resultData.get("paid");
        Boolean paidValue;
        if (value instanceof Boolean) {
            paidValue = (Boolean) value;
        } else {
            paidValue = null;
        }

        boolean paid;
        if (paidValue != null) {
            paid = paidValue;
        } else {
            paid = false;
        }

        value = resultData.get("username");
        String username;
        if (value instanceof String) {
            username = (String) value;
        } else {
            username = null;
        }

        if (username == null) {
            username = "";
        }

        LicenseInfo info = new LicenseInfo(license, username, paid);

        // Both conditions are needed. Example: {paid=true, license=""} with no error key resumes
        // Inactive, and so does a non-empty license with paid=false.
        if (paid && license.length() > 0) {
            this.continuation.resumeWith(new LicenseManager.LicenseState.LicenseStateActive(info));
        } else {
            // containsKey is used, so an error entry that is null or not a string still yields an
            // error state, reported as "Unknown error".
            if (resultData.containsKey("error")) {
                value = resultData.get("error");
                String error;
                if (value instanceof String) {
                    error = (String) value;
                } else {
                    error = null;
                }

                if (error == null) {
                    error = "Unknown error";
                }

                Log.e("License", "Verification error: " + error);

                // Known server messages are replaced by localized texts
                switch (error.hashCode()) {
                    // Each case first matches the string's hashCode and then confirms with equals,
                    // so a differing string with the same hash falls through to the raw message.
                    case -1207726971:
                        if (error.equals("{\"detail\":\"Las credenciales de autenticación no se proveyeron.\"}")) {
                            this.continuation.resumeWith(new LicenseManager.LicenseState.LicenseStateError(
                                    Objects.requireNonNull(this.owner.context.getString(R.string.apklis_not_authenticated_verify_error))));
                            return;
                        }
                        break;
                    case -1073906884:
                        if (error.equals("{\"detail\":\"Debes pagar por una licencia.\"}")) {
                            this.continuation.resumeWith(new LicenseManager.LicenseState.LicenseStateError(
                                    Objects.requireNonNull(this.owner.context.getString(R.string.apklis_empty_license_verify_error))));
                            return;
                        }
                        break;
                    case 1882157023:
                        if (error.equals("Fallo al efectuar la verificación: Unable to resolve host \"api.apklis.cu\": No address associated with hostname")) {
                            this.continuation.resumeWith(new LicenseManager.LicenseState.LicenseStateError(
                                    Objects.requireNonNull(this.owner.context.getString(R.string.apklis_connection_verify_error))));
                            return;
                        }
                        break;
                }

                // Unrecognized errors are passed on unchanged as the error text.
                this.continuation.resumeWith(new LicenseManager.LicenseState.LicenseStateError(error));
            } else {
                this.continuation.resumeWith(LicenseManager.LicenseState.LicenseStateInactive.INSTANCE);
            }
        }
    }
}
