/*
 * Bundles the sync-tests sheet's root and its seven child views as final typed fields, fixed once
 * the object is built. The constructor stores each argument as given, with no null or type check,
 * so the caller must already have found every view. loadingContent and messageContent are separate
 * LinearLayouts, so each content block can be shown or hidden as a whole.
 */
package unnamed;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.button.MaterialButton;

/**
 * Typed references to the bottom_sheet_sync_tests views the sync sheet uses. root is the layout's
 * root CoordinatorLayout.
 */
public final class SheetViews {
    public final CoordinatorLayout root;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonRetry;

    public final LinearLayout loadingContent;

    public final LinearLayout messageContent;

    public final TextView description;

    public final AppCompatTextView loadingInfo;

    public final TextView title;

    public SheetViews(CoordinatorLayout root, MaterialButton buttonCancel, MaterialButton buttonRetry,
                      LinearLayout loadingContent, LinearLayout messageContent, TextView description,
                      AppCompatTextView loadingInfo, TextView title) {
        this.root = root;
        this.buttonCancel = buttonCancel;
        this.buttonRetry = buttonRetry;
        this.loadingContent = loadingContent;
        this.messageContent = messageContent;
        this.description = description;
        this.loadingInfo = loadingInfo;
        this.title = title;
    }
}
