package unnamed

import com.google.gson.Gson

/**
 * Builds the dialog's SignalOfDayViewModel from the signal as JSON; null JSON gives no signal.
 */
class SignalViewModelFactory {
    fun create(modelClass: Class<SignalOfDayViewModel>, json: String?): SignalOfDayViewModel {
        val signal = json?.let { Gson().fromJson(it, SignalWithGroup::class.java) }
        return SignalOfDayViewModel(signal)
    }
}
