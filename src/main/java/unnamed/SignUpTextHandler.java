/*
 * Handles a new text value from the sign-up form. It stores the value in the view model's UI
 * state, then either clears the email field's error or asks the activity to validate the email.
 */
package unnamed;

import dramelio.superchofe.ui.auth.signup.SignUpActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class SignUpTextHandler implements Function1 {
    public final SignUpActivity activity;
    public final ActivitySignUpBinding binding;

    public SignUpTextHandler(SignUpActivity signUpActivity, ActivitySignUpBinding binding) {
        this.activity = signUpActivity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object input) {
        String text = (String) input;
        text.getClass();
        MutableStateFlow uiState = this.activity.getViewModel().get_uiState();
        // This is a compare-and-set loop: if another update changed the state between the read and
        // the write, it rereads and retries, so no concurrent change is lost. The text goes into
        // the copy's second field, between name and password.
        while (true) {
            Object value = uiState.getValue();
            SignUpUiState state = (SignUpUiState) value;
            if (uiState.compareAndSet(value, state.copy(state.getName(), text, state.getPassword(), state.getConfirmPassword(), state.isValidate(), state.getErrorMessage()))) {
                break;
            }
        }
        if (StringsKt.isBlank(text) || text.length() <= 0) {
            this.binding.emailLayout.setError(null);
        } else {
            this.activity.validateEmail();
        }
        return Unit.INSTANCE;
    }
}
