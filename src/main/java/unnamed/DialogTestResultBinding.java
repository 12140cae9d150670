/*
 * Holds the views of the exam result dialog as typed fields. It has exactly the same fields, types
 * and constructor order as DialogQuizResultBinding, so code that fills one can fill the other the
 * same way, although the two types cannot be swapped for each other. It looks nothing up itself;
 * each view arrives through the constructor and stays fixed.
 */
package unnamed;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.LinearProgressIndicator;

/**
 * Typed references to the dialog_test_result views the exam result dialog uses. rootView is the
 * layout's root ConstraintLayout.
 */
public final class DialogTestResultBinding {
    /**
     * The root view of the layout; the other fields refer to views of this same layout.
     */
    public final ConstraintLayout rootView;

    public final Button buttonAccept;

    public final Button buttonReviewAnswers;

    public final MaterialCardView cardViewResult;

    public final ImageView imageViewResult;

    public final LinearLayout linearLayoutButtons;

    public final LinearLayout linearLayoutStatistics;

    /**
     * A Material LinearProgressIndicator, whose progress is an int between zero and its max, so a
     * score has to be given in that range.
     */
    public final LinearProgressIndicator progressBarScore;

    public final TextView textViewMessage;

    public final TextView textViewQuestionCount;

    public final TextView textViewTimeSpent;

    public final TextView textViewTitle;

    public final TextView textViewUserScore;

    /**
     * Parameters follow the field order. The five TextViews share one type, as do the two Buttons
     * and the two LinearLayouts, so a swapped argument compiles and wires the wrong view.
     */
    public DialogTestResultBinding(ConstraintLayout rootView, Button buttonAccept,
                                   Button buttonReviewAnswers, MaterialCardView cardViewResult,
                                   ImageView imageViewResult, LinearLayout linearLayoutButtons,
                                   LinearLayout linearLayoutStatistics,
                                   LinearProgressIndicator progressBarScore, TextView textViewMessage,
                                   TextView textViewQuestionCount, TextView textViewTimeSpent,
                                   TextView textViewTitle, TextView textViewUserScore) {
        // Nothing is checked for null here; a null reaches the caller only when that field is
        // first used.
        this.rootView = rootView;
        this.buttonAccept = buttonAccept;
        this.buttonReviewAnswers = buttonReviewAnswers;
        this.cardViewResult = cardViewResult;
        this.imageViewResult = imageViewResult;
        this.linearLayoutButtons = linearLayoutButtons;
        this.linearLayoutStatistics = linearLayoutStatistics;
        this.progressBarScore = progressBarScore;
        this.textViewMessage = textViewMessage;
        this.textViewQuestionCount = textViewQuestionCount;
        this.textViewTimeSpent = textViewTimeSpent;
        this.textViewTitle = textViewTitle;
        this.textViewUserScore = textViewUserScore;
    }
}
