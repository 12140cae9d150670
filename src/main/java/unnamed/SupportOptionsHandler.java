/*
 * Coroutine body that runs when a support option is chosen in the bottom sheet. It compares the
 * option's label with two string resources, and on a match it opens the matching group-chat link
 * and dismisses the sheet. Each link is first sent as a VIEW intent limited to the chat app's
 * package. If that app is missing, the ActivityNotFoundException is caught and the link is sent
 * again as an unrestricted VIEW intent. A label that matches neither resource leaves the sheet
 * open.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import dramelio.superchofe.ui.more.components.support.SupportBottomSheetDialog;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "dramelio.superchofe.ui.more.components.support.SupportBottomSheetDialog$setupUI$1$1", f = "SupportBottomSheetDialog.kt", l = {}, m = "invokeSuspend", v = 2)
public final class SupportOptionsHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SupportBottomSheetDialog dialog;
    public final OptionItem optionState;

    public SupportOptionsHandler(OptionItem optionState, SupportBottomSheetDialog dialog, Continuation<? super SupportOptionsHandler> continuation) {
        // Arity 2 matches Function2, whose two arguments are the scope and the completion
        // continuation.
        super(2, (Continuation) continuation);
        this.optionState = optionState;
        this.dialog = dialog;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // Each invocation gets its own instance that carries the same option and dialog, so no
        // state is shared between runs.
        return (Continuation<Unit>) (Continuation) new SupportOptionsHandler(this.optionState, this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a fresh copy for the given continuation and runs its body once, passing Unit as
        // the result.
        return ((SupportOptionsHandler) (Object) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the result passed in is a failure; invoke passes Unit on the first run.
        ResultKt.throwOnFailure(result);
        String label = this.optionState.getLabel();
        SupportBottomSheetDialog supportBottomSheetDialog = this.dialog;
        // Options are matched by text, so a label must equal this resource string in the current
        // locale to be handled.
        if (label.equals(supportBottomSheetDialog.getString(dramelio.superchofe.R.string.option_01_support_bs))) {
            Context context = supportBottomSheetDialog.requireContext();
            Uri uri = Uri.parse("https://chat.whatsapp.com/ExampleGroupInvite?s=sh&p=a&ilr=1");
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                intent.setPackage("com.whatsapp");
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // The fallback lets any installed handler open the link. If no handler exists,
                // this call throws and the sheet is not dismissed.
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
            supportBottomSheetDialog.dismiss();
        } else if (label.equals(supportBottomSheetDialog.getString(dramelio.superchofe.R.string.option_02_support_bs))) {
            Context context = supportBottomSheetDialog.requireContext();
            Uri uri = Uri.parse("https://t.me/+ExampleGroupLink");
            try {
                Intent intent = new Intent("android.intent.action.VIEW");
                intent.setData(uri);
                intent.setPackage("org.telegram.messenger");
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                context.startActivity(new Intent("android.intent.action.VIEW", uri));
            }
            supportBottomSheetDialog.dismiss();
        }
        return Unit.INSTANCE;
    }
}
