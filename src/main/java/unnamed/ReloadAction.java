/*
 * A callback that dismisses its owner dialog with animation and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ReloadAction implements Function0 {
    public final QuizOnlineResultDialog owner;

    public ReloadAction(QuizOnlineResultDialog owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        this.owner.dismissWithAnimation();
        return Unit.INSTANCE;
    }
}
