package unnamed;

import android.content.DialogInterface;

import dramelio.superchofe.ui.games.quiz.QuizOnlineActivity;

public final class QuizOnlineSubmitClickListener implements DialogInterface.OnClickListener {
    public final QuizOnlineActivity activity;

    public QuizOnlineSubmitClickListener(QuizOnlineActivity activity) {
        this.activity = activity;
    }

    /**
     * Every button index leads to submitTest on the activity's view model.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.getViewModel().submitTest();
    }
}
