/*
 * Holds final references to the five views of one player row, passed in by whoever inflates the
 * layout. The object itself looks up, binds and changes nothing, so the code using it fills the
 * views.
 */
package unnamed;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed references to the item_player_statistics views one ranking row uses. root is the layout's
 * root MaterialCardView.
 */
public final class ItemPlayerStatisticsBinding {
    public final MaterialCardView root;

    public final ShapeableImageView imageViewPlayerImage;

    public final MaterialTextView textViewPlayerNickname;

    public final MaterialTextView textViewPlayerPosition;

    /**
     * An AppCompatTextView rather than a MaterialTextView like the other two texts, so its field
     * type differs.
     */
    public final AppCompatTextView textViewWisdomPoints;

    /**
     * Stores each argument as given, without null checks.
     */
    public ItemPlayerStatisticsBinding(MaterialCardView root, ShapeableImageView imageViewPlayerImage,
                                       MaterialTextView textViewPlayerNickname,
                                       MaterialTextView textViewPlayerPosition,
                                       AppCompatTextView textViewWisdomPoints) {
        this.root = root;
        this.imageViewPlayerImage = imageViewPlayerImage;
        this.textViewPlayerNickname = textViewPlayerNickname;
        this.textViewPlayerPosition = textViewPlayerPosition;
        this.textViewWisdomPoints = textViewWisdomPoints;
    }
}
