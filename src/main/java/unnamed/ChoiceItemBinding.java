/*
 * Inflates one answer row from item_choice and keeps typed references to its card and its text
 * view. inflate passes attachToRoot false, so the row is not added to parent, and whoever called
 * it decides when to add it. The root view is cast to MaterialCardView and stored as both root and
 * card.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBindings;

import dramelio.superchofe.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Typed references to the item_choice views one answer row uses. root is the layout's root
 * MaterialCardView, which is also the card.
 */
public final class ChoiceItemBinding {
    public final MaterialCardView root;

    public final MaterialCardView card;

    public final MaterialTextView text;

    public ChoiceItemBinding(MaterialCardView root, MaterialCardView card, MaterialTextView text) {
        this.root = root;
        this.card = card;
        this.text = text;
    }

    /**
     * Stops with the resource name when textView_choice is absent, rather than returning a binding
     * with a null text view. The cast below assumes the layout's root is a MaterialCardView; any
     * other root type throws ClassCastException.
     */
    public static ChoiceItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.item_choice, parent, false);
        MaterialTextView text = ViewBindings.findChildViewById(view, R.id.textView_choice);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    .concat(view.getResources().getResourceName(R.id.textView_choice)));
        }
        MaterialCardView card = (MaterialCardView) view;
        return new ChoiceItemBinding(card, card, text);
    }
}
