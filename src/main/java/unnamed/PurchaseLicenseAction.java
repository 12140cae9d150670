/*
 * Handles a tap on a license plan in LicensesActivity, given the plan and its list position. It
 * first marks the position as selected, then checks the active network. With no Wi-Fi, cellular or
 * Ethernet transport, it clears the selection and shows an internet error dialog. With a network
 * and the Apklis account permission granted, it starts the Apklis purchase for the plan's UUID and
 * passes an ApklisLicenseCallback for the result; without the permission, it clears the selection
 * and shows a permission error dialog.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.appcompat.app.AlertDialog;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.license.LicensesActivity;

import cu.uci.android.apklis_license_validator.ApklisLicenseValidator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseLicenseAction implements Function2<License, Integer, Unit> {
    public final LicensesActivity activity;

    public PurchaseLicenseAction(final LicensesActivity licensesActivity) {
        this.activity = licensesActivity;
    }

    @Override
    public final Unit invoke(final License o, final Integer o2) {
        License plan = o;
        // Unboxing makes a null Integer throw NullPointerException.
        int position = (Integer) o2;
        // Null check on the plan.
        plan.getClass();
        LicensesActivity activity = this.activity;
        LicensesAdapter adapter = activity.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        // Selected before any checks run; both error branches reset it to -1 afterwards.
        adapter.setSelectedPosition(position);
        Object systemService = activity.getSystemService("connectivity");
        systemService.getClass();
        ConnectivityManager manager = (ConnectivityManager) systemService;
        // getNetworkCapabilities returns null when there is no active network, and the check below
        // treats that as offline.
        NetworkCapabilities networkCapabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        // transports 1, 0 and 3: Wi-Fi, cellular and Ethernet
        if (networkCapabilities == null || !networkCapabilities.hasTransport(1) && !networkCapabilities.hasTransport(0)
                && !networkCapabilities.hasTransport(3)) {
            LicensesAdapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // -1 clears the selection, so no plan stays highlighted after the failure.
            currentAdapter.setSelectedPosition(-1);
            String title = activity.getString(R.string.title_error);
            title.getClass();
            String message = activity.getString(R.string.internet_error_without_emoji);
            message.getClass();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(activity.getString(R.string.action_accept), new DismissListener());
            builder.create().show();
        } else if (activity.checkSelfPermission("cu.uci.android.apklis.READ_ACCOUNT_DATA") == 0) {
            // On this path the selection is left set.
            ApklisLicenseValidator.Companion.createInstance().purchaseLicense(activity, plan.getUuid(), new ApklisLicenseCallback(activity, plan));
        } else {
            LicensesAdapter currentAdapter = activity.adapter;
            if (currentAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            }
            // Same reset and dialog as the offline branch, but with the permission message.
            currentAdapter.setSelectedPosition(-1);
            String title = activity.getString(R.string.title_error);
            title.getClass();
            String message = activity.getString(R.string.apklis_permission_buy_error);
            message.getClass();
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setPositiveButton(activity.getString(R.string.action_accept), new DismissListener());
            builder.create().show();
        }
        return Unit.INSTANCE;
    }
}
