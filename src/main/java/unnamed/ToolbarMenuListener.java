/*
 * Handles toolbar menu clicks for two screens and casts target to match kind. Each branch compares
 * the clicked item id with that screen's actions, then opens a bottom sheet, shares the app or
 * starts AboutUsActivity, and returns true. Ids the branch does not recognise return false.
 */
package unnamed;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.aboutUs.AboutUsActivity;
import dramelio.superchofe.ui.more.components.ourapps.OurAppsBottomSheetDialog;
import dramelio.superchofe.ui.tests.main.TestsFragment;
import dramelio.superchofe.ui.tests.main.components.bottomsheets.SyncTestsBottomSheetFragment;
import dramelio.superchofe.ui.topics.lesson.LessonActivity;


/**
 * Serves two roles through kind. 0 handles the LessonActivity menu and any other value handles the
 * TestsFragment menu.
 */
public final class ToolbarMenuListener implements Toolbar.OnMenuItemClickListener {
    public final int kind;
    public final Object target;

    public ToolbarMenuListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem menuItem) {
        switch (this.kind) {
            case 0:
                // For kind 0, target must be a LessonActivity, or the cast throws
                // ClassCastException.
                LessonActivity activity = (LessonActivity) this.target;
                int itemId = menuItem.getItemId();
                if (itemId == R.id.action_rating) {
                    Lesson lesson = activity.lesson;
                    // lesson is a late-initialised property, so choosing rating before it is set
                    // throws UninitializedPropertyAccessException.
                    if (lesson == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("lesson");
                        throw null;
                    }
                    String title = lesson.title;
                    Bundle bundle = new Bundle();
                    // The rating sheet receives the lesson title in its arguments under the key
                    // lesson_title.
                    bundle.putString("lesson_title", title);
                    RatingBottomSheet ratingBottomSheet = new RatingBottomSheet();
                    ratingBottomSheet.setArguments(bundle);
                    ratingBottomSheet.show(activity.getSupportFragmentManager(), "RatingBottomSheet");
                    return true;
                }
                // About-us is the only other action this screen handles.
                if (itemId != R.id.action_about_us) {
                    return false;
                }
                activity.startActivity(new Intent(activity, AboutUsActivity.class));
                return true;
            default:
                TestsFragment fragment = (TestsFragment) this.target;
                int fragmentItemId = menuItem.getItemId();
                if (fragmentItemId == R.id.action_sync) {
                    SyncTestsArgs syncCallback = new SyncTestsArgs(fragment);
                    SyncTestsBottomSheetFragment syncSheet = new SyncTestsBottomSheetFragment(syncCallback);
                    // Cancelling is turned off on the sheet. getDialog can be null before the
                    // sheet is shown, which is why the dialog is checked before it is changed too.
                    syncSheet.setCancelable(false);
                    Dialog dialog = syncSheet.getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    // Sheets are shown through the fragment's child manager, so they belong to
                    // TestsFragment and not to its activity.
                    syncSheet.show(fragment.getChildFragmentManager(), "SyncTestsBottomSheet");
                    return true;
                }
                if (fragmentItemId == R.id.action_our_apps) {
                    new OurAppsBottomSheetDialog().show(fragment.getChildFragmentManager(), "OurAppsBottomSheet");
                    return true;
                }
                if (fragmentItemId == R.id.action_share_app) {
                    // requireContext throws IllegalStateException if the fragment is not attached.
                    ShareHelper.shareApp(fragment.requireContext());
                    return true;
                }
                if (fragmentItemId != R.id.action_about_us) {
                    return false;
                }
                fragment.startActivity(new Intent(fragment.requireContext(), AboutUsActivity.class));
                return true;
        }
    }
}
