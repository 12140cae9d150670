/*
 * Inflates the sign-in layout and collects its three buttons and the email and password fields
 * into final fields, each field as an edit text plus the TextInputLayout around it. inflate looks
 * the seven views up in turn and returns a filled binding only when all are found. Otherwise it
 * throws with the name of the first missing view. Unlike the settings binding, this class does not
 * implement ViewBinding, so getRoot is a plain method rather than an interface override.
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
 * Typed references to the activity_sign_in views the caller uses. rootView is the layout's root
 * LinearLayout.
 */
public final class ActivitySignInBinding {
    /**
     * Set by inflate from the inflated view cast to LinearLayout; a different root type fails with
     * ClassCastException.
     */
    public final LinearLayout rootView;

    public final MaterialButton buttonCancel;

    public final MaterialButton buttonSignIn;

    public final MaterialButton buttonSignUp;

    public final TextInputEditText emailInput;

    public final TextInputLayout emailLayout;

    public final TextInputEditText passwordInput;

    public final TextInputLayout passwordLayout;

    /**
     * Assigns the views unchecked; only inflate guarantees that none is null.
     */
    public ActivitySignInBinding(LinearLayout rootView, MaterialButton buttonCancel,
                                 MaterialButton buttonSignIn, MaterialButton buttonSignUp,
                                 TextInputEditText emailInput, TextInputLayout emailLayout,
                                 TextInputEditText passwordInput, TextInputLayout passwordLayout) {
        this.rootView = rootView;
        this.buttonCancel = buttonCancel;
        this.buttonSignIn = buttonSignIn;
        this.buttonSignUp = buttonSignUp;
        this.emailInput = emailInput;
        this.emailLayout = emailLayout;
        this.passwordInput = passwordInput;
        this.passwordLayout = passwordLayout;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivitySignInBinding inflate(LayoutInflater inflater) {
        // Inflated with no parent and not attached, so the caller decides where the root goes.
        View rootView = inflater.inflate(R.layout.activity_sign_in, null, false);
        // Declared before the labeled block so the value set by the last step still holds after a
        // break.
        int id;
        // Each step stores its ID in id before searching, so the message below names the first
        // view that was not found.
        missingId: {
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

            // The edit text and its TextInputLayout are looked up as separate views and both must
            // exist. A layout that kept the TextInputLayout but dropped the edit text fails here,
            // with editText_email in the message.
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

            // Reached only after all seven lookups have returned non-null views.
            return new ActivitySignInBinding((LinearLayout) rootView, buttonCancel, buttonSignIn,
                    buttonSignUp, emailInput, emailLayout, passwordInput, passwordLayout);
        }
        // getResourceName turns the ID into its full resource name for the message.
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
