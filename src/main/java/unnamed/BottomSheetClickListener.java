/*
 * Handles clicks for two different bottom sheets and picks the behaviour from the action code
 * given at construction. Action 0 treats the sheet as a rating sheet. It reads the star rating and
 * the trimmed comment, then either flags a blank comment or sends both by email through a chooser.
 * Any other code treats the sheet as the update sheet: it runs the sheet's navigator callback and
 * closes the sheet. Checked exceptions from either path leave onClick unwrapped through
 * sneakyThrow.
 */
package unnamed;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dramelio.superchofe.R;
import dramelio.superchofe.ui.games.quiz.components.bottomsheet.UpdateWisdomBottomSheetFragment;

public final class BottomSheetClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick. 0 means the rating sheet and any other value means the update
     * sheet, and the sheet must be of the matching class or the cast throws ClassCastException.
     */
    public final int action;
    public final BottomSheetDialogFragment sheet;

    public BottomSheetClickListener(BottomSheetDialogFragment sheet, int action) {
        this.action = action;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        try {
            int action = this.action;
            BottomSheetDialogFragment sheet = this.sheet;
            switch(action) {
                case 0:
                    RatingBottomSheet ratingBottomSheet = (RatingBottomSheet) sheet;
                    RatingBottomSheetBinding ratingBottomSheetBinding = ratingBottomSheet.binding;

                    ratingBottomSheetBinding.getClass();
                    float rating = ratingBottomSheetBinding.ratingBar.getRating();

                    RatingBottomSheetBinding ratingBottomSheetBinding2 = ratingBottomSheet.binding;

                    ratingBottomSheetBinding2.getClass();
                    String comment = StringUtils.trim(String.valueOf(ratingBottomSheetBinding2.commentInput.getText())).toString();

                    // A blank comment blocks sending. Only the error text is set, so the sheet
                    // stays open and the user can correct the input.
                    if (StringUtils.isBlank(comment) || comment.length() <= 0) {
                        RatingBottomSheetBinding ratingBottomSheetBinding3 = ratingBottomSheet.binding;

                        ratingBottomSheetBinding3.getClass();
                        ratingBottomSheetBinding3.commentLayout.setError(ratingBottomSheet.getString(R.string.empty_field_error));
                        return;
                    }

                    RatingBottomSheetBinding ratingBottomSheetBinding4 = ratingBottomSheet.binding;

                    ratingBottomSheetBinding4.getClass();
                    // Clearing the error and disabling it removes both the message and its
                    // reserved space left by an earlier failed attempt.
                    ratingBottomSheetBinding4.commentLayout.setError(null);

                    RatingBottomSheetBinding ratingBottomSheetBinding5 = ratingBottomSheet.binding;

                    ratingBottomSheetBinding5.getClass();
                    ratingBottomSheetBinding5.commentLayout.setErrorEnabled(false);

                    RatingBottomSheetBinding ratingBottomSheetBinding6 = ratingBottomSheet.binding;

                    ratingBottomSheetBinding6.getClass();
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("mailto:feedback@mail.example"));

                    CharSequence text = ratingBottomSheetBinding6.titleView.getText();
                    String appName = ratingBottomSheet.getString(R.string.my_app_name);

                    // getPackageInfo can throw the checked NameNotFoundException; the outer catch
                    // rethrows it unchanged through sneakyThrow.
                    String versionName = ratingBottomSheet.requireContext()
                            .getPackageManager()
                            .getPackageInfo(ratingBottomSheet.requireContext().getPackageName(), 0)
                            .versionName;

                    String version = versionName == null ? "0.0.0" : versionName;

                    // A title "Title", app name "App" and version "1.2" give the subject "Title
                    // App v1.2".
                    intent.putExtra("android.intent.extra.SUBJECT", text + " " + appName + " v" + version);

                    intent.putExtra(
                            "android.intent.extra.TEXT",
                            "Mi valoración: " + rating + "/5 \n\n" + comment
                    );

                    try {
                        // The sheet is dismissed only after the chooser starts. If starting it
                        // throws, a toast is shown and the sheet stays open.
                        Intent createChooser = Intent.createChooser(intent, "Enviar opinión");

                        ratingBottomSheet.startActivity(createChooser);
                        ratingBottomSheet.dismiss();

                        return;
                    } catch (Exception e) {
                        Toast.makeText(ratingBottomSheet.requireContext(), "No hay aplicación de correo disponible", Toast.LENGTH_SHORT).show();

                        return;
                    }

                default:
                    UpdateWisdomBottomSheetFragment fragment = (UpdateWisdomBottomSheetFragment) sheet;

                    // The navigator runs before dismiss, while the fragment is still attached.
                    fragment.navigator.invoke();
                    fragment.dismiss();
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original throwable is thrown as is. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
