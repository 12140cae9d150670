/*
 * Holds the fourteen view references of the online quiz result dialog so code can reach them
 * without repeated lookups. The constructor takes them in parameter order and stores each in a
 * final field.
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
 * Typed references to the dialog_quiz_online_result views the online quiz result dialog uses.
 * root is the layout's root ConstraintLayout.
 */
public final class ResultDialogBinding {
    public final ConstraintLayout root;

    /**
     * acceptButton and reviewAnswersButton are both plain Buttons, so the compiler cannot catch
     * them being swapped in the constructor call.
     */
    public final Button acceptButton;

    public final Button reviewAnswersButton;

    public final MaterialCardView cardView;

    public final ImageView imageView;

    /**
     * buttonsLayout and statisticsLayout share a type, so argument order alone decides which
     * layout each field holds.
     */
    public final LinearLayout buttonsLayout;

    public final LinearLayout statisticsLayout;

    public final LinearProgressIndicator progressBar;

    /**
     * The five TextViews that follow, messageText to wisdomCountText, also share a type and are
     * matched to their fields purely by position.
     */
    public final TextView messageText;

    public final TextView questionCountText;

    public final TextView timeSpentText;

    public final TextView titleText;

    public final TextView userScoreText;

    public final TextView wisdomCountText;

    /**
     * Each parameter is stored one to one with no null or type checks, so whatever the caller
     * passes is what the dialog code later reads.
     */
    public ResultDialogBinding(ConstraintLayout root, Button acceptButton, Button reviewAnswersButton,
                               MaterialCardView cardView, ImageView imageView,
                               LinearLayout buttonsLayout, LinearLayout statisticsLayout,
                               LinearProgressIndicator progressBar, TextView messageText,
                               TextView questionCountText, TextView timeSpentText,
                               TextView titleText, TextView userScoreText, TextView wisdomCountText) {
        this.root = root;
        this.acceptButton = acceptButton;
        this.reviewAnswersButton = reviewAnswersButton;
        this.cardView = cardView;
        this.imageView = imageView;
        this.buttonsLayout = buttonsLayout;
        this.statisticsLayout = statisticsLayout;
        this.progressBar = progressBar;
        this.messageText = messageText;
        this.questionCountText = questionCountText;
        this.timeSpentText = timeSpentText;
        this.titleText = titleText;
        this.userScoreText = userScoreText;
        this.wisdomCountText = wisdomCountText;
    }
}
