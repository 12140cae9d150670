package unnamed

import android.text.Editable
import android.text.TextWatcher

/**
 * Hands the field's text to the handler after every change.
 */
class SignInTextWatcher(private val handler: (String) -> Any?) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        handler(s?.toString().orEmpty())
    }
}
