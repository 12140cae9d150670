/*
 * Holds the exam screen's views. Nine of them are passed in, and one, questionContainer, is found
 * by id under the root during construction.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import dramelio.superchofe.R;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Typed references to the activity_test views the exam screen uses. root is the layout's root
 * LinearLayout; questionContainer is the question card that slides between questions.
 */
public final class ActivityBindings {
    public final LinearLayout root;

    public final MaterialButton nextButton;

    public final MaterialButton previousButton;

    public final ShapeableImageView questionImage;

    public final RecyclerView recyclerView;

    public final AppCompatTextView questionNumber;

    public final TextView questionText;

    public final AppCompatTextView timerText;

    public final MaterialToolbar toolbar;

    /**
     * This is not a constructor argument; it is set from root by id, so it is null if the layout
     * has no view with that id.
     */
    public final View questionContainer;

    /**
     * The caller must pass views from the same inflated layout as root, since only
     * questionContainer is looked up here and the rest are stored as given.
     */
    public ActivityBindings(LinearLayout root, MaterialButton nextButton, MaterialButton previousButton,
                            ShapeableImageView questionImage, RecyclerView recyclerView,
                            AppCompatTextView questionNumber, TextView questionText,
                            AppCompatTextView timerText, MaterialToolbar toolbar) {
        this.root = root;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.questionImage = questionImage;
        this.recyclerView = recyclerView;
        this.questionNumber = questionNumber;
        this.questionText = questionText;
        this.timerText = timerText;
        this.toolbar = toolbar;
        // This runs after the other fields are set and searches root and its descendants, so root
        // must not be null at this point.
        this.questionContainer = root.findViewById(R.id.cardView_question);
    }
}
