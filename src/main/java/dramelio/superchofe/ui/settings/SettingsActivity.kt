package dramelio.superchofe.ui.settings

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.google.android.material.timepicker.MaterialTimePicker
import com.google.android.material.timepicker.TimeFormat
import dagger.hilt.android.AndroidEntryPoint
import dramelio.superchofe.ui.permissions.PermissionsActivity
import java.util.Calendar
import kotlinx.coroutines.launch
import unnamed.ActivitySettingsBinding
import unnamed.DeadlineHelper
import unnamed.HiltBaseActivity
import unnamed.ProgressType
import unnamed.SettingsMenuHandler
import unnamed.SettingsViewModel

/**
 * The settings activity enables or disables the reminder, sets the reminder time, and shows the
 * permission and progress options.
 */
@AndroidEntryPoint
class SettingsActivity() : HiltBaseActivity() {
    val viewModel: SettingsViewModel by viewModels()

    lateinit var binding: ActivitySettingsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Edge-to-edge lets content draw behind the navigation bar, so the root is padded by that
        // bar's height. The insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { view, insets ->
            val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.updatePadding(bottom = systemBarInsets.bottom)
            insets
        }

        binding.apply {
            toolbar.apply {
                setNavigationOnClickListener {
                    onBackPressedDispatcher.onBackPressed()
                }

                setOnMenuItemClickListener(SettingsMenuHandler(this@SettingsActivity))
            }

            var reminderEnabled = false

            // This collects for as long as the activity's lifecycle scope lives. Every emission
            // refills the time field and switch and schedules the reminder again at the saved
            // time, or cancels it when the reminder is off.
            lifecycleScope.launch {
                viewModel
                    .settings
                    .collect {
                        timeReminder01Input.setText(it.timePickerTime)
                        switchReminder01.isChecked = it.reminderEnabled
                        reminderEnabled = it.reminderEnabled
                        if (it.reminderEnabled) scheduleReminder(it.reminderTimeInMillis)
                        else DeadlineHelper.cancel(this@SettingsActivity)
                    }
            }

            // The switch has already toggled when this click runs. Turning it on opens the time
            // picker, and turning it off cancels the reminder.
            val switchClick = View.OnClickListener {
                if (binding.switchReminder01.isChecked) {
                    binding.buttonTimePickerReminder01.performClick()
                } else {
                    viewModel.cancelReminder()
                }
            }

            switchReminder01.setOnClickListener(switchClick)

            buttonTimePickerReminder01.setOnClickListener {
                val timePicker = MaterialTimePicker
                    .Builder()
                    .setTimeFormat(
                        if (DateFormat.is24HourFormat(this@SettingsActivity)) {
                            TimeFormat.CLOCK_24H
                        } else {
                            TimeFormat.CLOCK_12H
                        }
                    )
                    .build()
                timePicker.show(supportFragmentManager, null)

                timePicker.addOnPositiveButtonClickListener {
                    // The calendar keeps today's date and the current seconds; only hour and
                    // minute change. Picking 08:00 at 09:30 therefore gives a past time, which
                    // scheduleReminder then normalizes.
                    val calendar = Calendar.getInstance()

                    calendar.apply {
                        set(Calendar.HOUR_OF_DAY, timePicker.hour)
                        set(Calendar.MINUTE, timePicker.minute)
                    }

                    scheduleReminder(calendar.timeInMillis)
                    // scheduleReminder saves only a past time: a picked future time is stored here.
                    if (calendar.timeInMillis >= Calendar.getInstance().timeInMillis) {
                        viewModel.viewModelScope.launch { viewModel.saveReminderTime(calendar.timeInMillis) }
                    }
                }

                timePicker.addOnNegativeButtonClickListener {
                    // Dismissing returns the switch to the saved reminder state.
                    // Setting isChecked in code does not fire the click listener, so
                    // cancelReminder is not called here.
                    binding.switchReminder01.isChecked = reminderEnabled
                }

                timePicker.addOnCancelListener {
                    binding.switchReminder01.isChecked = reminderEnabled
                }
            }

            constraintLayoutPermissionsOption01.setOnClickListener {
                startActivity(Intent(this@SettingsActivity, PermissionsActivity::class.java))
            }

            constraintLayoutProgressOption01.setOnClickListener {
                viewModel.switchProgress(ProgressType.BAR)
            }

            constraintLayoutProgressOption02.setOnClickListener {
                viewModel.switchProgress(ProgressType.COUNTER)
            }

            // The stored progress style is shown as the chosen option.
            lifecycleScope.launch {
                viewModel.progressType.collect {
                    constraintLayoutProgressOption01.isSelected = it == ProgressType.BAR
                    constraintLayoutProgressOption02.isSelected = it == ProgressType.COUNTER
                }
            }
        }
    }

    /**
     * Schedules the reminder at [timeInMillis]. A time before the current time is normalized
     * first, and the normalized time is saved and scheduled instead.
     */
    fun scheduleReminder(timeInMillis: Long) {
        val currentTimeInMillis = Calendar.getInstance().timeInMillis

        if (timeInMillis < currentTimeInMillis) {
            // Only a past time is normalized and saved here; a future time is scheduled without
            // being saved.
            val normalizedTimeInMillis = DeadlineHelper.nextTime(timeInMillis)
            // The save runs asynchronously in the view model's scope, so the schedule call below
            // may run before it completes.
            viewModel.viewModelScope.launch {
                viewModel.saveReminderTime(normalizedTimeInMillis)
            }
            DeadlineHelper.schedule(this, normalizedTimeInMillis)
        } else {
            DeadlineHelper.schedule(this, timeInMillis)
        }
    }
}
