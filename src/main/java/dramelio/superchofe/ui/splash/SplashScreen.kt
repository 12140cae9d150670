/*
 * Decides where the app goes at launch. onCreate starts one coroutine that first reschedules the
 * daily reminder and then sends a first-time user to onboarding. Otherwise it opens the main
 * screen through navigateWithSignal. A signal from the repository is handed to the main screen
 * only when the stored reminder time had already passed, and it travels as a JSON extra. Each path
 * starts the next activity with a fade and then finishes the splash.
 */
package dramelio.superchofe.ui.splash

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import dramelio.superchofe.ui.main.MainActivity
import dramelio.superchofe.ui.onboarding.OnBoardingActivity

import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint

import java.util.Calendar

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.DeadlineHelper
import unnamed.HiltBaseActivity
import unnamed.PreferenceKeys
import unnamed.SignalWithGroup
import unnamed.SplashViewModel

@AndroidEntryPoint
class SplashScreen : HiltBaseActivity() {

    val viewModel: SplashViewModel by viewModels()

    companion object {
        const val DEFAULT_STEP = 0
    }

    /**
     * Returns false when the daily reminder is off. With the reminder on, a reminder time still at
     * or after now is only rescheduled, and false is returned. A past time is moved on with
     * nextTime, stored, rescheduled, and true is returned.
     */
    suspend fun rescheduleReminder(context: Context): Boolean {
        val isReminderActive = viewModel.settings.remindersFlow.first()
        if (!isReminderActive) return false
        // Both sides are epoch milliseconds; a stored time equal to now counts as ahead.
        val isReminderTimeAhead = viewModel.settings.timeReminderFlow.first() >= Calendar.getInstance().timeInMillis
        if (isReminderTimeAhead) {
            // The shared helper instance is created on first use
            if (DeadlineHelper.instance == null) DeadlineHelper.instance = DeadlineHelper(7)
            // The stored time is read again here rather than reusing the value compared above.
            DeadlineHelper.schedule(context, viewModel.settings.timeReminderFlow.first())
            return false
        }
        // Same lazy creation as above; nextTime is also called on DeadlineHelper.
        if (DeadlineHelper.instance == null) DeadlineHelper.instance = DeadlineHelper(7)
        val absoluteDeadline: Long = DeadlineHelper.nextTime(viewModel.settings.timeReminderFlow.first())
        // The moved-on time is written back under REMINDER_TIME before it is scheduled.
        viewModel.settings.setReminderTime(PreferenceKeys.REMINDER_TIME, absoluteDeadline)
        if (DeadlineHelper.instance == null) DeadlineHelper.instance = DeadlineHelper(7)
        DeadlineHelper.schedule(context, absoluteDeadline)
        return true
    }

    suspend fun navigateWithSignal(signal: SignalWithGroup?) {
        // Both branches open MainActivity; readiness only decides whether prepare is started
        // first.
        val isReady = viewModel.checkReady()
        if (isReady) openMainActivity(this@SplashScreen, signal) else {
            // prepare runs in the view model's scope and is not awaited, so MainActivity opens at
            // once.
            viewModel.viewModelScope.launch { viewModel.prepare() }
            openMainActivity(this@SplashScreen, signal)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            // Runs before the first-opening check, so the reminder is rescheduled on every launch,
            // onboarding included.
            val isReminderTimePassed = rescheduleReminder(this@SplashScreen)

            val isFirstOpening = viewModel.userPreferences.generalDataStoreManager.isFirstOpeningFlow.first()
            if (isFirstOpening) {
                val options = ActivityOptions.makeCustomAnimation(
                    this@SplashScreen,
                    android.R.anim.fade_in,
                    android.R.anim.fade_out
                )
                startActivity(
                    Intent(this@SplashScreen, OnBoardingActivity::class.java),
                    options.toBundle()
                )
                // finish removes the splash from the back stack, and return@launch skips the
                // main-screen path.
                finish()
                return@launch
            }

            // The latest signal is passed on only when rescheduleReminder returned true.
            if (isReminderTimePassed) {
                val signal = viewModel.signalRepository.fetchRandomSignalWithGroup()
                navigateWithSignal(signal)
            } else {
                navigateWithSignal(null)
            }
        }
    }

    fun openMainActivity(context: SplashScreen, signal: SignalWithGroup?) {
        val options = ActivityOptions.makeCustomAnimation(
            context, android.R.anim.fade_in, android.R.anim.fade_out
        )
        val intent = Intent(context, MainActivity::class.java)
        if (signal != null) {
            // The flag and the Gson JSON of the signal are added together, only for a non-null
            // signal; with null the intent carries no extras.
            intent.putExtra("signal_extra", true)
            intent.putExtra("signal", Gson().toJson(signal))
        }
        context.startActivity(intent, options.toBundle())
        // finish is called on this activity, not on context; in every shown call the two are the
        // same.
        finish()
    }
}
