/*
 * Holds the reminder and progress settings for the settings screen. On creation it starts
 * collectors that copy the reminder time and enabled flag from ReminderDataStoreManager into
 * nullable state flows, which stay null until each source first emits. settings combines the same
 * two sources into a ReminderSettings with an HH:mm label. progressType mirrors the stored style
 * and starts as BAR.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import javax.inject.Inject

class SettingsViewModel @Inject constructor(
    val remindersDataStoreManager: ReminderDataStoreManager,
    private val resetTopicsUseCase: QuizAvailabilityChecker,
    private val resetTestsUseCase: TestRepositoryHolder,
    private val generalDataStoreManager: GeneralDataStoreManager
) : ViewModel() {

    private val _remindersEnabled = MutableStateFlow<Boolean?>(null)
    val remindersEnabled: StateFlow<Boolean?> = _remindersEnabled.asStateFlow()

    private val _interval = MutableStateFlow<Long?>(null)
    val interval: StateFlow<Long?> = _interval.asStateFlow()

    class SettingsIntervalCollector(private val viewModel: SettingsViewModel) {

        class IntervalValueCollector(private val viewModel: SettingsViewModel) : FlowCollector<Number> {
            override suspend fun emit(value: Number) {
                // The stored time arrives as a Number and is narrowed to Long; toLong drops any
                // fraction.
                val interval = value.toLong()
                viewModel._interval.value = interval
            }
        }

        suspend fun collect() {
            viewModel.remindersDataStoreManager.timeReminderFlow.collect(IntervalValueCollector(viewModel))
        }
    }

    class ReminderFlowCollector(private val viewModel: SettingsViewModel) {

        class ReminderToggleCollector(private val viewModel: SettingsViewModel) : FlowCollector<Boolean> {
            override suspend fun emit(value: Boolean) {
                viewModel._remindersEnabled.value = value
            }
        }

        suspend fun collect() {
            viewModel.remindersDataStoreManager.remindersFlow.collect(ReminderToggleCollector(viewModel))
        }
    }

    init {
        viewModelScope.launch {
            // Separate launches collect both flows at once; in one coroutine the second collect
            // would start only after the first flow completed.
            launch { SettingsIntervalCollector(this@SettingsViewModel).collect() }
            launch { ReminderFlowCollector(this@SettingsViewModel).collect() }
        }
    }

    /**
     * The reminder as the screen shows it; emits again whenever the flag or the time changes.
     */
    val settings: Flow<ReminderSettings> =
        combine(remindersDataStoreManager.remindersFlow, remindersDataStoreManager.timeReminderFlow) { enabled, time ->
            val calendar = java.util.Calendar.getInstance().apply { timeInMillis = time }
            // Hour and minute use the device's default time zone through Calendar, so 9 and 5
            // format as "09:05".
            ReminderSettings(
                reminderEnabled = enabled,
                reminderTimeInMillis = time,
                timePickerTime = String.format(
                    Locale.getDefault(), "%02d:%02d",
                    calendar.get(java.util.Calendar.HOUR_OF_DAY), calendar.get(java.util.Calendar.MINUTE)
                )
            )
        }

    /** The progress style kept in the general preferences. */
    val progressType: StateFlow<ProgressType> = generalDataStoreManager.progressTypeFlow
        .stateIn(viewModelScope, SharingStarted.Eagerly, ProgressType.BAR)

    /** Stores the time and turns the reminder on. */
    suspend fun saveReminderTime(time: Long) {
        // Both actions run in order inside this suspend call: the time is saved first, then the
        // status is set to true.
        SaveReminderTimeLambda(this, time)(viewModelScope)
        SaveReminderStatusAction(this, true).invoke(viewModelScope)
    }

    /** Turns the reminder off; the screen then cancels the alarm. */
    fun cancelReminder() {
        // This is launched rather than awaited, so cancelReminder returns before the status is
        // written.
        viewModelScope.launch(block = SaveReminderStatusAction(this, false))
    }

    fun switchProgress(type: ProgressType) {
        viewModelScope.launch { generalDataStoreManager.setProgressType(type) }
    }
}
