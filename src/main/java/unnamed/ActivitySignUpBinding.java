/*
 * Inflates the sign-up layout and gathers the cancel, sign-in and sign-up buttons plus four text
 * fields into final fields. The four fields are confirm password, email, nickname and password,
 * each held as an edit text with its TextInputLayout. inflate looks up all eleven views in a fixed
 * order and returns a binding only when every one is found. At the first miss it throws with that
 * view's resource name, and the later views are not searched.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import dramelio.superchofe.R;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Typed references to the activity_sign_up views the caller uses. rootView is the layout's root
 * LinearLayout.
 */
public final class ActivitySignUpBinding {
    /**
     * The root comes from casting the inflated view; a layout root other than LinearLayout fails
     * the cast in inflate.
     */
    public final LinearLayout rootView;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonSignIn;

    public final MaterialButton buttonSignUp;

    public final TextInputEditText confirmPasswordInput;

    public final TextInputLayout confirmPasswordLayout;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputEditText nicknameInput;

    public final TextInputLayout nicknameLayout;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    /**
     * Four TextInputEditText, four TextInputLayout and three MaterialButton parameters share
     * types, so swapped arguments still compile and bind the wrong view.
     */
    public ActivitySignUpBinding(LinearLayout rootView, MaterialButton buttonCancel, MaterialButton buttonSignIn, MaterialButton buttonSignUp, TextInputEditText confirmPasswordInput, TextInputLayout confirmPasswordLayout, TextInputEditText emailInput, TextInputLayout emailLayout, TextInputEditText nicknameInput, TextInputLayout nicknameLayout, TextInputEditText passwordInput, TextInputLayout passwordLayout) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonSignIn = buttonSignIn;
        this.buttonSignUp = buttonSignUp;
        this.confirmPasswordInput = confirmPasswordInput;
        this.confirmPasswordLayout = confirmPasswordLayout;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.nicknameInput = nicknameInput;
        this.nicknameLayout = nicknameLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySignUpBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View rootView = inflater.inflate(R.layout.activity_sign_up, null, false);
        // Declared outside the labeled block so the last assigned ID is still readable after a
        // break.
        int id;
        // Each step stores its ID in id before searching, so the message below names the first
        // view that was not found.
        missingId: {
            // The three button IDs are the same ones the sign-in binding looks up, so each of the
            // two layouts must contain views with these IDs for its own inflate to succeed.
            id = R.id.button_cancel;
            MaterialButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
            if (buttonCancel == null) {
                break missingId;
            }

            id = R.id.button_signIn;
            MaterialButton buttonSignIn = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignIn == null) {
                break missingId;
            }

            id = R.id.button_signUp;
            MaterialButton buttonSignUp = ViewBindings.findChildViewById(rootView, id);
            if (buttonSignUp == null) {
                break missingId;
            }

            // Lookups follow the alphabetical order of the field names. With only the nickname
            // edit text missing, the first seven lookups succeed and the eighth breaks with id set
            // to R.id.editText_nickname. The password views are then never searched.
            id = R.id.editText_confirmPassword;
            TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = R.id.textInputLayout_confirmPassword;
            TextInputLayout confirmPasswordLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordLayout == null) {
                break missingId;
            }

            id = R.id.editText_email;
            TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }

            id = R.id.textInputLayout_email;
            TextInputLayout emailLayout = ViewBindings.findChildViewById(rootView, id);
            if (emailLayout == null) {
                break missingId;
            }

            id = R.id.editText_nickname;
            TextInputEditText nicknameInput = ViewBindings.findChildViewById(rootView, id);
            if (nicknameInput == null) {
                break missingId;
            }

            id = R.id.textInputLayout_nickname;
            TextInputLayout nicknameLayout = ViewBindings.findChildViewById(rootView, id);
            if (nicknameLayout == null) {
                break missingId;
            }

            id = R.id.editText_password;
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }

            id = R.id.textInputLayout_password;
            TextInputLayout passwordLayout = ViewBindings.findChildViewById(rootView, id);
            if (passwordLayout == null) {
                break missingId;
            }

            // Reached only when all eleven lookups returned views.
            return new ActivitySignUpBinding((LinearLayout) rootView, buttonCancel, buttonSignIn, buttonSignUp, confirmPasswordInput, confirmPasswordLayout, emailInput, emailLayout, nicknameInput, nicknameLayout, passwordInput, passwordLayout);
        }
        // Resource name of the first ID whose lookup returned null.
        String missingIdName = rootView.getResources().getResourceName(id);
        // No binding is returned on a miss; inflation ends with this exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
