/*
 * Inflates the quiz screen layout and gathers its required child views into one immutable holder.
 * inflate looks each view up by ID in a fixed order and stops at the first one that is absent,
 * throwing with that view's resource name. Some views are looked up only to prove they exist and
 * are not kept in the binding. The caller gets the root from getRoot and attaches it itself.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dramelio.superchofe.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;

public final class QuizActivityBinding {
    /**
     * This is the top of the inflated hierarchy, taken from the layout's root view.
     */
    public final LinearLayout rootView;

    public final MaterialButton buttonNext;

    public final MaterialButton buttonPrevious;

    public final ShapeableImageView imageViewQuestion;

    public final RecyclerView recyclerViewAnswers;

    public final AppCompatTextView textViewNumberOfQuestion;

    public final TextView textViewQuestion;

    public final AppCompatTextView textViewTimer;

    public final MaterialToolbar toolbar;

    public QuizActivityBinding(LinearLayout rootView, MaterialButton buttonNext,
                               MaterialButton buttonPrevious,
                               ShapeableImageView imageViewQuestion, RecyclerView recyclerViewAnswers,
                               AppCompatTextView textViewNumberOfQuestion, TextView textViewQuestion,
                               AppCompatTextView textViewTimer, MaterialToolbar toolbar) {
        this.rootView = rootView;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.imageViewQuestion = imageViewQuestion;
        this.recyclerViewAnswers = recyclerViewAnswers;
        this.textViewNumberOfQuestion = textViewNumberOfQuestion;
        this.textViewQuestion = textViewQuestion;
        this.textViewTimer = textViewTimer;
        this.toolbar = toolbar;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static QuizActivityBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the tree detached, so the caller must add
        // getRoot() to a window or parent, for example through setContentView.
        View rootView = inflater.inflate(R.layout.activity_quiz, null, false);
        int id;
        // id is written before each lookup, so a break out of this block leaves it holding the ID
        // of the first missing view, which the code after the block reports.
        missingId: {
            // The app bar, question card, timer image and button row are only checked for presence
            // and are never passed to the constructor.
            id = R.id.appBar_layout;
            // Each cast also throws ClassCastException if the view found under that ID has another
            // type.
            AppBarLayout appBarLayout = (AppBarLayout) ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.button_next;
            MaterialButton buttonNext = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonNext == null) {
                break missingId;
            }

            id = R.id.button_previous;
            MaterialButton buttonPrevious = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
            if (buttonPrevious == null) {
                break missingId;
            }

            id = R.id.cardView_question;
            MaterialCardView cardViewQuestion = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
            if (cardViewQuestion == null) {
                break missingId;
            }

            id = R.id.imageView_question;
            ShapeableImageView imageViewQuestion = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewQuestion == null) {
                break missingId;
            }

            id = R.id.imageView_timer;
            ShapeableImageView imageViewTimer = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageViewTimer == null) {
                break missingId;
            }

            id = R.id.linearLayout_buttons;
            LinearLayout linearLayoutButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayoutButtons == null) {
                break missingId;
            }

            // The root needs no lookup, but this cast fails if the layout's top element is not a
            // LinearLayout.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.recyclerView_answers;
            RecyclerView recyclerViewAnswers = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewAnswers == null) {
                break missingId;
            }

            id = R.id.textView_numberOfQuestion;
            AppCompatTextView textViewNumberOfQuestion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewNumberOfQuestion == null) {
                break missingId;
            }

            id = R.id.textView_question;
            TextView textViewQuestion = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewQuestion == null) {
                break missingId;
            }

            id = R.id.textView_timer;
            AppCompatTextView textViewTimer = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (textViewTimer == null) {
                break missingId;
            }

            id = R.id.toolbar;
            MaterialToolbar toolbar = (MaterialToolbar) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // Reached only when every lookup has succeeded.
            return new QuizActivityBinding(root, buttonNext, buttonPrevious,
                    imageViewQuestion, recyclerViewAnswers, textViewNumberOfQuestion, textViewQuestion,
                    textViewTimer, toolbar);
        }
        // getResourceName turns the numeric ID into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here means no binding ever exists with a null view.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
