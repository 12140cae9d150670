/*
 * Runs a two-argument callback chosen by its kind code. Kind 0 handles a game mode item for a
 * GamesFragment, and kind 1 and every other kind pass a name and a list of values on to Ktor
 * helpers. For kind 0, modes 1 and 2 open a non-cancelable questions bottom sheet when the boolean
 * argument is true, asking for 5 or 20 questions of one fixed category id, and show the
 * license-required dialog with accept and cancel buttons when it is false. Mode 3 shows a short
 * toast with the developing-feature message.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import dramelio.superchofe.ui.games.main.GamesFragment;
import dramelio.superchofe.ui.games.main.components.bottomsheets.GetQuestionsBottomSheetFragment;

import io.ktor.client.engine.UtilsKt;
import io.ktor.util.StringValuesBuilderImpl;

import java.util.List;

public final class GamesActionCallback implements BinaryFunction {
    public final int kind;
    public final Object owner;

    public GamesActionCallback(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Result for kind 0 only; the other kinds return their helper's result directly.
        Unit var2;
        // The owner and the arguments are cast to the types expected for the kind, so a mismatched
        // kind throws ClassCastException.
        switch (kind) {
            case 0: {
                GamesFragment owner = (GamesFragment) this.owner;
                GameModeItem itemObj = (GameModeItem) object;
                boolean boolObj = (Boolean) object2;
                int type = itemObj.mode;
                // Mode 1 is handled in the last else-if branch below. A mode other than 1, 2 or 3
                // does nothing, and Unit is still returned.
                if (type != 1) {
                    if (type != 2) {
                        if (type == 3) {
                            // A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(
                                    owner.N(),
                                    owner.k(dramelio.superchofe.R.string.developing_feature_error),
                                    0).show();
                        }
                    } else if (boolObj) {
                        // Mode 2 asks for 20 questions; the callback receives the fragment, the
                        // argument 1 and the tapped item.
                        GameQuestionsAction callback = new GameQuestionsAction(owner, 1, itemObj);
                        QuestionsSheetAction sheetAction = new QuestionsSheetAction(2);
                        String categoryId = "e0396e84-b455-4deb-96c1-ab149735cd18";
                        long count = 20L;
                        Bundle args = new Bundle();
                        args.putString("category_id", categoryId);
                        args.putLong("count", count);
                        GetQuestionsBottomSheetFragment gquest =
                                new GetQuestionsBottomSheetFragment(sheetAction, callback);
                        gquest.Q(args);
                        // Make the sheet non-cancelable, also on an already created dialog.
                        gquest.z0 = false;
                        Dialog sheetDialog = gquest.E0;
                        if (sheetDialog != null) {
                            sheetDialog.setCancelable(false);
                        }
                        gquest.X(owner.j(), "GetQuestionsBottomSheet");
                    } else {
                        Context context = owner.N();
                        // This dialog's accept action is a ProceedCallback with code 0, while mode
                        // 1 uses LicenseAcceptAction; both dialogs use CancelClickListener for
                        // cancel.
                        ProceedCallback onAcceptClickListener = new ProceedCallback(0, owner);
                        AlertBuilder alertBuilder = new AlertBuilder(context);
                        alertBuilder.params.d = context.getString(dramelio.superchofe.R.string.title_license_required_error);
                        alertBuilder.params.f = context.getString(dramelio.superchofe.R.string.license_required_error);
                        alertBuilder.setPositiveButton(
                                context.getString(dramelio.superchofe.R.string.action_accept),
                                new DialogButtonAdapter(1, onAcceptClickListener));
                        alertBuilder.setNegativeButton(context.getString(dramelio.superchofe.R.string.action_cancel),
                                new CancelClickListener());
                        alertBuilder.create().show();
                    }
                } else if (boolObj) {
                    // Mode 1 asks for 5 questions, with the same category id and the same
                    // non-cancelable sheet setup as mode 2.
                    QuickGameQuestionsAction callback = new QuickGameQuestionsAction(owner, itemObj);
                    QuestionsSheetListener sheetListener = new QuestionsSheetListener(1);
                    String categoryId = "e0396e84-b455-4deb-96c1-ab149735cd18";
                    long count = 5L;
                    Bundle args = new Bundle();
                    args.putString("category_id", categoryId);
                    args.putLong("count", count);
                    GetQuestionsBottomSheetFragment gquest =
                            new GetQuestionsBottomSheetFragment(sheetListener, callback);
                    gquest.Q(args);
                    gquest.z0 = false;
                    Dialog sheetDialog = gquest.E0;
                    if (sheetDialog != null) {
                        sheetDialog.setCancelable(false);
                    }
                    gquest.X(owner.j(), "GetQuestionsBottomSheet");
                } else {
                    Context context = owner.N();
                    LicenseAcceptAction onAcceptClickListener = new LicenseAcceptAction(1, owner);
                    AlertBuilder alertBuilder = new AlertBuilder(context);
                    alertBuilder.params.d = context.getString(dramelio.superchofe.R.string.title_license_required_error);
                    alertBuilder.params.f = context.getString(dramelio.superchofe.R.string.license_required_error);
                    alertBuilder.setPositiveButton(
                            context.getString(dramelio.superchofe.R.string.action_accept),
                            new DialogButtonAdapter(1, onAcceptClickListener));
                    alertBuilder.setNegativeButton(context.getString(dramelio.superchofe.R.string.action_cancel),
                            new CancelClickListener());
                    alertBuilder.create().show();
                }
                var2 = Unit.INSTANCE;
                break;
            }
            case 1:
                // Kind 1 treats the owner as a StringValuesBuilderImpl and passes it on with the
                // name and the values list.
                return StringValuesBuilderImpl.b((StringValuesBuilderImpl) this.owner, (String) object, (List) object2);
            default:
                // Any other kind treats the owner as another BinaryFunction and passes it on with
                // the same name and list.
                return UtilsKt.b((BinaryFunction) this.owner, (String) object, (List) object2);
        }
        return var2;
    }
}
