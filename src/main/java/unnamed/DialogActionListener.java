package unnamed;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

/**
 * A dialog button that closes its dialog and then runs the given action.
 */
public final class DialogActionListener implements DialogInterface.OnClickListener {
    public final Function0<?> action;

    public DialogActionListener(Function0<?> action) {
        this.action = action;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        action.invoke();
    }
}
