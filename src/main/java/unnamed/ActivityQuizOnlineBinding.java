/*
 * Inflates the online-quiz layout and binds its ten named child views, or throws naming the first
 * one that is absent. The constructor alone only stores views that were already found, so callers
 * that build it directly skip every check.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import dramelio.superchofe.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Typed references to the activity_quiz_online views the online quiz uses. root is the layout's
 * root LinearLayout.
 */
public final class ActivityQuizOnlineBinding {
    /**
     * This is the inflated root itself, cast from the layout's top view; no getRoot accessor is
     * declared, so callers use this field.
     */
    public final LinearLayout root;

    /**
     * buttonNext and buttonPrevious share a type, as do the two LinearLayouts and the two
     * TextViews, so only constructor position keeps each pair apart.
     */
    public final MaterialButton buttonNext;

    public final MaterialButton buttonPrevious;

    public final ImageView imageViewQuestion;

    public final LinearLayout linearLayoutQuestionTitle;

    public final LinearLayout linearLayoutWisdomPreview;

    /**
     * This is a Material LinearProgressIndicator, not the framework ProgressBar that the content
     * screen's holder uses.
     */
    public final LinearProgressIndicator progressBarGame;

    public final RecyclerView recyclerViewAnswers;

    public final TextView textViewQuestionTitle;

    public final TextView textViewSeconds;

    public final MaterialToolbar toolbar;

    /**
     * Stores the eleven views in field order without checks; inflate is the path that guarantees
     * none of them is null.
     */
    public ActivityQuizOnlineBinding(LinearLayout root, MaterialButton buttonNext,
                                     MaterialButton buttonPrevious, ImageView imageViewQuestion,
                                     LinearLayout linearLayoutQuestionTitle,
                                     LinearLayout linearLayoutWisdomPreview,
                                     LinearProgressIndicator progressBarGame,
                                     RecyclerView recyclerViewAnswers, TextView textViewQuestionTitle,
                                     TextView textViewSeconds, MaterialToolbar toolbar) {
        this.root = root;
        this.buttonNext = buttonNext;
        this.buttonPrevious = buttonPrevious;
        this.imageViewQuestion = imageViewQuestion;
        this.linearLayoutQuestionTitle = linearLayoutQuestionTitle;
        this.linearLayoutWisdomPreview = linearLayoutWisdomPreview;
        this.progressBarGame = progressBarGame;
        this.recyclerViewAnswers = recyclerViewAnswers;
        this.textViewQuestionTitle = textViewQuestionTitle;
        this.textViewSeconds = textViewSeconds;
        this.toolbar = toolbar;
    }

    /**
     * Looks up the views one by one in a fixed order, each only after the previous one was found.
     * It assigns id just before each lookup, so on failure id holds the first missing view.
     */
    public static ActivityQuizOnlineBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View rootView = inflater.inflate(R.layout.activity_quiz_online, null, false);
        // button_next is looked up first; if it is missing, the next nine lookups are skipped and
        // control drops straight to the throw.
        int id = R.id.button_next;
        MaterialButton buttonNext = ViewBindings.findChildViewById(rootView, id);
        if (buttonNext != null) {
            id = R.id.button_previous;
            MaterialButton buttonPrevious = ViewBindings.findChildViewById(rootView, id);
            if (buttonPrevious != null) {
                id = R.id.imageView_question;
                ImageView imageViewQuestion = ViewBindings.findChildViewById(rootView, id);
                if (imageViewQuestion != null) {
                    id = R.id.linearLayout_questionTitle;
                    LinearLayout linearLayoutQuestionTitle = ViewBindings.findChildViewById(rootView, id);
                    if (linearLayoutQuestionTitle != null) {
                        id = R.id.linearLayout_wisdomPreview;
                        LinearLayout linearLayoutWisdomPreview = ViewBindings.findChildViewById(rootView, id);
                        if (linearLayoutWisdomPreview != null) {
                            // Example: if button_next through linearLayout_wisdomPreview are found
                            // but progressBar_game is not, id is R.id.progressBar_game here, the
                            // if fails, and the last four lookups are never tried.
                            id = R.id.progressBar_game;
                            LinearProgressIndicator progressBarGame = ViewBindings.findChildViewById(rootView, id);
                            if (progressBarGame != null) {
                                id = R.id.recyclerView_answers;
                                RecyclerView recyclerViewAnswers = ViewBindings.findChildViewById(rootView, id);
                                if (recyclerViewAnswers != null) {
                                    id = R.id.textView_questionTitle;
                                    TextView textViewQuestionTitle = ViewBindings.findChildViewById(rootView, id);
                                    if (textViewQuestionTitle != null) {
                                        id = R.id.textView_seconds;
                                        TextView textViewSeconds = ViewBindings.findChildViewById(rootView, id);
                                        if (textViewSeconds != null) {
                                            // toolbar is the last lookup; control reaches the
                                            // return only when it too is found.
                                            id = R.id.toolbar;
                                            MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
                                            if (toolbar != null) {
                                                // The cast assumes the layout's root is a
                                                // LinearLayout; any other root type throws
                                                // ClassCastException instead of the missing-view
                                                // error.
                                                return new ActivityQuizOnlineBinding((LinearLayout) rootView,
                                                        buttonNext, buttonPrevious, imageViewQuestion,
                                                        linearLayoutQuestionTitle, linearLayoutWisdomPreview,
                                                        progressBarGame, recyclerViewAnswers,
                                                        textViewQuestionTitle, textViewSeconds, toolbar);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // This is reached only when some lookup failed, since every success path returns above.
        // getResourceName expands id into its full package:type/name string for the message, and
        // the exception is an unchecked NullPointerException.
        throw new NullPointerException("Missing required view with ID: "
                .concat(rootView.getResources().getResourceName(id)));
    }
}
