package unnamed;

import android.content.DialogInterface;

import dramelio.superchofe.ui.topics.quiz.QuizActivity;

/**
 * Dialog listener that routes the click to the quiz activity's back handling.
 */
public final class QuizDialogClickListener implements DialogInterface.OnClickListener {
    public final QuizActivity activity;

    public QuizDialogClickListener(final QuizActivity quizActivity) {
        this.activity = quizActivity;
    }

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int which) {
        // Every button does the same thing, because the button index, which, is never read.
        this.activity.getOnBackPressedDispatcher().onBackPressed();
    }
}
