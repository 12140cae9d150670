/*
 * Handles a click for one of three activities, with kind choosing both the action and the activity
 * type that target is cast to: a quiz screen that advances, confirms submission or closes; a
 * settings screen that closes; and a signals screen that opens a filter sheet. Pairing a kind with
 * the wrong activity fails with ClassCastException at the cast.
 */
package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.settings.SettingsActivity;
import dramelio.superchofe.ui.signals.SignalsActivity;
import dramelio.superchofe.ui.signals.components.SignalsFilterBottomSheetFragment;
import dramelio.superchofe.ui.topics.quiz.QuizActivity;

public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final BaseCompatActivity target;

    public ClickHandler(BaseCompatActivity target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                QuizActivity activity = (QuizActivity) this.target;

                // Once the last question is answered, a submitted quiz closes and a completed one
                // asks for confirmation; a state that is neither does nothing.
                if (((QuizState) activity.getViewModel().state.flow.getValue()).isLastQuestionAnswered()) {

                    if (((QuizState) activity.getViewModel().state.flow.getValue()).isQuizSubmitted) {
                        activity.finish();
                    } else if (((QuizState) activity.getViewModel().state.flow.getValue()).isQuizCompleted) {

                        AlertBuilder builder = new AlertBuilder(activity);
                        String title = activity.getString(R.string.title_submit_quiz_dialog);

                        AlertController.b params = builder.params;
                        params.d = title;
                        params.f = activity.getString(R.string.message_submit_quiz_dialog);

                        // Accepting is handled by the quiz-specific listener; the cancel button is
                        // given no listener.
                        builder.setPositiveButton(activity.getString(R.string.action_accept),
                                new QuizDialogClickListener(activity));

                        builder.setNegativeButton(activity.getString(R.string.action_cancel), null);

                        builder.show();
                    }

                } else {
                    StateCell stateCell = activity.getViewModel().mutableState;
                    Object expected;
                    QuizState viewState;
                    // Compare-and-set loop: the new state is recomputed from the latest value and
                    // retried if another writer changed it between read and write, so no
                    // concurrent update is lost.
                    do {
                        expected = stateCell.getValue();
                        viewState = (QuizState) expected;
                        int currentIndex = viewState.currentQuestionIndex;
                        // At the last index the state is written back unchanged, so index 4 of 5
                        // stays 4 while index 2 of 5 becomes a copy built with 3.
                        if (currentIndex < viewState.totalQuestions - 1) {
                            viewState = QuizState.copy(viewState, 0, null, currentIndex + 1, 0, false, 0, 0L, 251);
                        }
                    } while (!stateCell.compareAndSet(expected, viewState));

                    // The animation runs even when the index did not move.
                    activity.animateQuestionOut(true);
                }
                break;

            case 1:
                SettingsActivity settingsActivity = (SettingsActivity) this.target;

                settingsActivity.finish();
                break;

            // Any kind other than 0 and 1 lands here.
            default:
                SignalsActivity signalsActivity = (SignalsActivity) this.target;

                ActivityActionListener listener = new ActivityActionListener(2, signalsActivity);
                new SignalsFilterBottomSheetFragment(
                        listener
                ).show(signalsActivity.getHostFragmentManager(), "FilterSignalsBottomSheet");
                break;
        }
    }
}
