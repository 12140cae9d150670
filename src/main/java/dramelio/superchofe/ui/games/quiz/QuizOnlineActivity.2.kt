package dramelio.superchofe.ui.games.quiz

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenStarted
import dramelio.superchofe.R
import com.google.android.material.snackbar.Snackbar
import kotlinx.coroutines.launch
import unnamed.QuizOnlineResultDialog
import unnamed.QuizOnlineViewModel

class QuizOnlineActivity : AppCompatActivity() {

    private fun setupObservers() {
        lifecycleScope.launch {
            // Events are handled only while the activity is at least STARTED, so dialogs and
            // snackbars are not shown while it is stopped.
            whenStarted {
                viewModel.eventsFlow.collect { event ->
                    when (event) {
                        is QuizOnlineViewModel.QuizEvent.ShowResult -> {
                            // A negative wisdomCount is kept as null here, but the raw value is
                            // still passed to the dialog.
                            wisdom = if (event.wisdomCount >= 0) event.wisdomCount else null
                            val bundle = Bundle().apply {
                                putInt("score", event.score)
                                putInt("total", event.total)
                                putLong("time_spent", event.timeSpent)
                                putInt("question_count", event.correctQuestionCount)
                                putInt("wisdom_count", event.wisdomCount)
                            }

                            val resultDialog = QuizOnlineResultDialog().apply {
                                arguments = bundle
                                // The activity receives the dialog's callbacks.
                                listener = this@QuizOnlineActivity
                            }
                            resultDialog.show(supportFragmentManager, "QuizOnlineResultDialog")
                        }

                        QuizOnlineViewModel.QuizEvent.TestTimeout -> {
                            Snackbar.make(
                                binding.root,
                                getString(R.string.message_timeout_quiz_online_activity),
                                Snackbar.LENGTH_LONG
                            ).show()
                        }

                        is QuizOnlineViewModel.QuizEvent.TimeUpdated -> {
                            // Mostrar mensaje cuando queda 1 minuto restante
                            if (event.timeRemaining == 60L) {
                                // Shown only on the update where exactly 60 remain. If the updates
                                // skip that value, no warning appears.
                                Snackbar.make(
                                    binding.root,
                                    getString(R.string.message_one_minute_remaining_quiz_online_activity),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }

                        is QuizOnlineViewModel.QuizEvent.ShowMessage -> {
                            Snackbar.make(binding.root, event.message, Snackbar.LENGTH_LONG).show()
                        }
                    }
                }
            }
        }
    }
}
