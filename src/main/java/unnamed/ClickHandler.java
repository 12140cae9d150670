package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertController;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.settings.SettingsActivity;
import dramelio.superchofe.ui.signals.SignalsActivity;
import dramelio.superchofe.ui.signals.components.SignalsFilterBottomSheetFragment;
import dramelio.superchofe.ui.topics.quiz.QuizActivity;

/**
 * The kind selects the action: 0 advances or ends the quiz, 1 closes settings, and anything else
 * opens the signals filter sheet.
 */
public final class ClickHandler implements View.OnClickListener {

    public final int kind;
    public final BaseCompatActivity target;

    public ClickHandler(BaseCompatActivity object, int kind) {
        super();
        this.kind = kind;
        this.target = object;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                QuizActivity object = (QuizActivity) this.target;

                // Once the last question is answered, a submitted quiz closes and a completed one
                // asks for confirmation. If it is neither, nothing happens.
                if (((QuizState) object.getViewModel().state.flow.getValue()).isLastQuestionAnswered()) {

                    if (((QuizState) object.getViewModel().state.flow.getValue()).isQuizSubmitted) {
                        object.finish();
                    } else if (((QuizState) object.getViewModel().state.flow.getValue()).isQuizCompleted) {

                        AlertBuilder oubuilder = new AlertBuilder(object);
                        String title = object.getString(R.string.title_submit_quiz_dialog);

                        AlertController.b params = oubuilder.params;
                        params.d = title;
                        params.f = object.getString(R.string.message_submit_quiz_dialog);

                        oubuilder.setPositiveButton(object.getString(R.string.action_accept),
                                new QuizDialogClickListener(object));

                        oubuilder.setNegativeButton(object.getString(R.string.action_cancel), null);

                        oubuilder.show();
                    }

                } else {
                    StateCell updateToNextQuestion = object.getViewModel().mutableState;
                    Object expected;
                    QuizState viewState;
                    // Retries when another writer changed the state between the read and the
                    // compareAndSet.
                    do {
                        expected = updateToNextQuestion.getValue();
                        viewState = (QuizState) expected;
                        int currentIndex = viewState.currentQuestionIndex;
                        // At the last index the state is written back unchanged.
                        if (currentIndex < viewState.totalQuestions - 1) {
                            // 251 is 0xFB: every bit of the low byte is set except the value 4.
                            viewState = QuizState.copy(viewState, 0, null, currentIndex + 1, 0, false, 0, 0L, 251);
                        }
                    } while (!updateToNextQuestion.compareAndSet(expected, viewState));

                    // Runs whether or not the index advanced.
                    object.animateQuestionOut(true);
                }
                break;

            case 1:
                SettingsActivity object0 = (SettingsActivity) this.target;

                object0.finish();
                break;

            default:
                SignalsActivity object1 = (SignalsActivity) this.target;

                ActivityActionListener object2 = new ActivityActionListener(2, object1);
                new SignalsFilterBottomSheetFragment(
                        object2
                ).show(object1.getHostFragmentManager(), "FilterSignalsBottomSheet");
                break;
        }
    }
}
