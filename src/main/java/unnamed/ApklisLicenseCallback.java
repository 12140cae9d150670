/*
 * Handles the purchase result that the license validator library reports for LicensesActivity.
 * onError turns three known error codes into an error dialog. onSuccess reads the "success",
 * "paid" and "license" entries from the response and, when both flags are true, stores an
 * expiration date computed from licenseData. Otherwise it maps the "error" entry to a dialog. Both
 * callbacks end by setting the activity adapter's selected position to -1, so the adapter must be
 * assigned before any result arrives.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AlertDialog;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.license.LicensesActivity;

import cu.uci.android.apklis_license_validator.ApklisLicenseValidator;

import java.util.Arrays;
import java.util.Calendar;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ApklisLicenseCallback implements ApklisLicenseValidator.LicenseCallback {
    /**
     * Supplies the duration, in days, that is added to the current time when a paid purchase
     * succeeds.
     */
    public final License licenseData;
    public final LicensesActivity activity;

    public ApklisLicenseCallback(LicensesActivity activity, License licenseData) {
        super();
        this.activity = activity;
        this.licenseData = licenseData;
    }

    @Override
    public final void onError(ApklisLicenseValidator.LicenseError error) {
        // Acts as a null check: a null error throws NullPointerException before anything is logged
        // or shown.
        error.getClass();
        Log.e("License", "Purchase failed: " + error.getMessage());
        LicensesAdapter adapter;
        String errorCode = error.getCode();
        LicensesActivity activity = this.activity;
        // Only these three codes show a dialog; any other code gets just the log entry and the
        // selection reset below.
        switch (errorCode) {
            case "INVALID_ARGUMENT":
                String title = activity.getString(R.string.title_error);
                title.getClass();
                // The dialog text is the library's own message, a space, then the localized
                // explanation for this code.
                String message = error.getMessage() + " " + activity.getString(R.string.code_invalid_argument);
                AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(activity);
                alertDialog2.setTitle(title);
                alertDialog2.setMessage(message);
                String string2 = activity.getString(R.string.action_accept);
                alertDialog2.setPositiveButton(string2, new DismissListener());
                alertDialog2.create().show();
                break;
            case "PURCHASE_FAILED":
                String title2 = activity.getString(R.string.title_error);
                title2.getClass();
                String message2 = error.getMessage() + " " + activity.getString(R.string.code_purchase_failed);
                AlertDialog.Builder alertDialog3 = new AlertDialog.Builder(activity);
                alertDialog3.setTitle(title2);
                alertDialog3.setMessage(message2);
                String string4 = activity.getString(R.string.action_accept);
                alertDialog3.setPositiveButton(string4, new DismissListener());
                alertDialog3.create().show();
                break;
            case "PURCHASE_ERROR":
                String title3 = activity.getString(R.string.title_error);
                title3.getClass();
                String message3 = error.getMessage() + " " + activity.getString(R.string.code_purchase_error);
                AlertDialog.Builder alertDialog4 = new AlertDialog.Builder(activity);
                alertDialog4.setTitle(title3);
                alertDialog4.setMessage(message3);
                String string6 = activity.getString(R.string.action_accept);
                alertDialog4.setPositiveButton(string6, new DismissListener());
                alertDialog4.create().show();
                break;
        }
        // Runs after every branch, including unmatched codes; an adapter that was never assigned
        // throws the uninitialized-property exception here, so the throw null line is never
        // reached.
        adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setSelectedPosition(-1);
    }

    @Override
    public final void onSuccess(Map<String, ? extends Object> responseData) {
        boolean licenseComplete;
        AlertDialog.Builder alertDialog;
        responseData.getClass();
        Log.d("License", "Purchase successful: " + responseData);
        // Each entry is read defensively: a missing key or a value of another type counts as
        // false, or as "" for the license. A response of only {"success": true} is therefore
        // treated as unpaid.
        Object safeValueObj = responseData.get("success");
        if (!(safeValueObj instanceof Boolean)) {
            safeValueObj = null;
        }
        licenseComplete = safeValueObj != null ? ((Boolean) safeValueObj).booleanValue() : false;
        Object safeValueObj2 = responseData.get("paid");
        if (!(safeValueObj2 instanceof Boolean)) {
            safeValueObj2 = null;
        }
        boolean paid = safeValueObj2 != null ? ((Boolean) safeValueObj2).booleanValue() : false;
        Object safeValueObj3 = responseData.get("license");
        if (!(safeValueObj3 instanceof String)) {
            safeValueObj3 = null;
        }
        String license = (String) safeValueObj3;
        if (license == null) {
            license = "";
        }
        LicensesActivity activity = this.activity;
        // Both flags must be true; success without paid falls through to the error handling.
        if (licenseComplete && paid) {
            Log.d("License", "Payment completed for license: ".concat(license));
            LicenseInfoProvider licenseInfoProvider = activity.getViewModel();
            // The duration must be a decimal integer string; anything else throws
            // NumberFormatException before any date is saved.
            int daysToAdd = Integer.parseInt(licenseData.getDuration());
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(System.currentTimeMillis());
            // Field 6 is Calendar.DAY_OF_YEAR, and add rolls over into later months and years. For
            // example, a duration of "30" gives the same clock time 30 days from now.
            calendar.add(6, daysToAdd);
            long expirationMillis = calendar.getTimeInMillis();
            // The date is saved before the dialog appears, so it is stored even if the user never
            // presses accept.
            licenseInfoProvider.saveExpirationDate(expirationMillis);
            String title = activity.getString(R.string.title_success);
            title.getClass();
            String string = activity.getString(R.string.paid_license_success);
            string.getClass();
            // Pressing accept runs ActivityAction on the activity through DialogActionListener;
            // the other dialogs in this branch simply dismiss.
            ActivityAction onAccept = new ActivityAction(activity);
            AlertDialog.Builder alertDialog2 = new AlertDialog.Builder(activity);
            alertDialog2.setTitle(title);
            alertDialog2.setMessage(string);
            String string2 = activity.getString(R.string.action_accept);
            alertDialog2.setPositiveButton(string2, new DialogActionListener(onAccept));
            alertDialog2.create().show();
        } else if (responseData.containsKey("error")) {
            Object errorObj = responseData.get("error");
            String errorMessage;
            // A missing or non-String error value becomes "Unknown error", which lands in the
            // default branch.
            if (errorObj instanceof String) {
                errorMessage = (String) errorObj;
            } else {
                errorMessage = null;
            }
            if (errorMessage == null) {
                errorMessage = "Unknown error";
            }
            Log.e("License", "Purchase error: ".concat(errorMessage));
            // Cases match the server's text exactly, so any change in wording, punctuation or
            // spacing sends the message to the default branch.
            switch (errorMessage) {
                // The server detail for a request sent without authentication credentials maps to
                // the not-authenticated message.
                case "{\"detail\":\"Las credenciales de autenticación no se proveyeron.\"}":
                    String title = activity.getString(R.string.title_error);
                    title.getClass();
                    String string = activity.getString(R.string.apklis_not_authenticated_buy_error);
                    string.getClass();
                    alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setTitle(title);
                    alertDialog.setMessage(string);
                    String string2 = activity.getString(R.string.action_accept);
                    alertDialog.setPositiveButton(string2, new DismissListener());
                    alertDialog.create().show();
                    break;
                // The detail carrying code pending_payment maps to the pending-license message.
                case "{\"detail\":\"El pago de la licencia está pendiente.\",\"code\":\"pending_payment\"}":
                    String title2 = activity.getString(R.string.title_error);
                    title2.getClass();
                    String string3 = activity.getString(R.string.apklis_license_pending_error);
                    string3.getClass();
                    alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setTitle(title2);
                    alertDialog.setMessage(string3);
                    String string4 = activity.getString(R.string.action_accept);
                    alertDialog.setPositiveButton(string4, new DismissListener());
                    alertDialog.create().show();
                    break;
                // The detail carrying code already_paid maps to the active-license message.
                case "{\"detail\":\"Ya pagaste una licencia.\",\"code\":\"already_paid\"}":
                    String title3 = activity.getString(R.string.title_error);
                    title3.getClass();
                    String string5 = activity.getString(R.string.apklis_active_license_error);
                    string5.getClass();
                    alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setTitle(title3);
                    alertDialog.setMessage(string5);
                    String string6 = activity.getString(R.string.action_accept);
                    alertDialog.setPositiveButton(string6, new DismissListener());
                    alertDialog.create().show();
                    break;
                // The user closing the payment dialog gets its own message.
                case "Diálogo cerrado por el usuario":
                    String title4 = activity.getString(R.string.title_error);
                    title4.getClass();
                    String string7 = activity.getString(R.string.apklis_close_dialog_error);
                    string7.getClass();
                    alertDialog = new AlertDialog.Builder(activity);
                    alertDialog.setTitle(title4);
                    alertDialog.setMessage(string7);
                    String string8 = activity.getString(R.string.action_accept);
                    alertDialog.setPositiveButton(string8, new DismissListener());
                    alertDialog.create().show();
                    break;
                // A host-resolution failure during payment shows the connection error; accept runs
                // ScopedLazyProvider with selector 1 on the activity.
                case "Excepción al efectuar el pago: Unable to resolve host \"api.apklis.cu\": No address associated with hostname":
                    String title5 = activity.getString(R.string.title_error);
                    title5.getClass();
                    String string9 = activity.getString(R.string.apklis_connection_buy_error);
                    string9.getClass();
                    ScopedLazyProvider onRetry = new ScopedLazyProvider(1, activity);
                    AlertDialog.Builder alertDialog5 = new AlertDialog.Builder(activity);
                    alertDialog5.setTitle(title5);
                    alertDialog5.setMessage(string9);
                    String string10 = activity.getString(R.string.action_accept);
                    alertDialog5.setPositiveButton(string10, new DialogActionListener(onRetry));
                    alertDialog5.create().show();
                    break;
                default:
                    String title6 = activity.getString(R.string.title_error);
                    title6.getClass();
                    CharSequence text = activity.getText(R.string.additional_generic_purchase_error_01);
                    String string12 = activity.getString(R.string.additional_generic_purchase_error_02);
                    // The message is generic text 01, the raw error, then generic text 02, passed
                    // through String.format with an empty argument array. Accept runs
                    // ActionFunction with selector 0.
                    String description = String.format(text + errorMessage + string12, Arrays.copyOf(new Object[0], 0));
                    ActionFunction onRetry2 = new ActionFunction(0, activity);
                    AlertDialog.Builder alertDialog6 = new AlertDialog.Builder(activity);
                    alertDialog6.setTitle(title6);
                    alertDialog6.setMessage(description);
                    String string13 = activity.getString(R.string.action_accept);
                    alertDialog6.setPositiveButton(string13, new DialogActionListener(onRetry2));
                    alertDialog6.create().show();
                    break;
            }
        }
        // Every success path, including one with no dialog, ends by resetting the selection, with
        // the same uninitialized-adapter failure as in onError.
        LicensesAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        adapter.setSelectedPosition(-1);
    }
}
