/*
 * Holds final references to the five views of one exam card, passed in by the code that inflates
 * item_test; it looks up and changes nothing itself.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

/**
 * Typed references to the item_test views the exam list uses. root is the layout's root
 * MaterialCardView.
 */
public final class ItemTestBinding {
    public final MaterialCardView root;

    public final MaterialButton buttonAction;

    public final ImageView imageViewIcon;

    public final TextView textViewTitle;

    public final TextView textViewUserScore;

    /**
     * Each argument is stored as given; a null here only fails where that field is later used.
     */
    public ItemTestBinding(MaterialCardView root, MaterialButton buttonAction, ImageView imageViewIcon,
                           TextView textViewTitle, TextView textViewUserScore) {
        this.root = root;
        this.buttonAction = buttonAction;
        this.imageViewIcon = imageViewIcon;
        this.textViewTitle = textViewTitle;
        this.textViewUserScore = textViewUserScore;
    }
}
