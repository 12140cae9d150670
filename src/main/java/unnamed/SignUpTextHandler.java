package unnamed;

import dramelio.superchofe.ui.auth.signup.SignUpActivity;

import kotlin.jvm.functions.Function1;

public final class SignUpTextHandler implements Function1 {
    public final SignUpActivity activity;
    public final SignUpBinding binding;

    public SignUpTextHandler(SignUpActivity signUpActivity, SignUpBinding binding) {
        this.activity = signUpActivity;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        String str = (String) obj;
        int i = SignUpActivity.DEFAULT_FLAG;
        str.getClass();
        MutableStateFlow mutableStateFlow = this.activity.getViewModel().uiState;
        // Compare-and-set retry loop: it rereads the state and tries again until no concurrent
        // update lands in between.
        while (true) {
            Object value = mutableStateFlow.getValue();
            Object flag = value;
            SignUpUiState state = (SignUpUiState) flag;
            if (mutableStateFlow.compareAndSet(value, SignUpUiState.copy(state, null, str, null, null, false, null, 123))) {
                break;
            }
        }
        // Blank input clears the error instead of validating, so an emptied field shows no
        // message.
        if (StringUtils.isBlank(str) || str.length() <= 0) {
            this.binding.emailInputLayout.setError(null);
        } else {
            this.activity.validateEmail();
        }
        return Unit.INSTANCE;
    }
}
