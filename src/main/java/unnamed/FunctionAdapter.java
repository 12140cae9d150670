/*
 * Function1 that pairs a captured target with a kind. Kind 0 treats the target as a callback and
 * passes it with a UserSession to AndroidKt.a. Any other kind treats it as a Map and passes it
 * with the String argument to HashParsingKt.a.
 */
package unnamed;

import io.github.jan.supabase.auth.AndroidKt;
import io.github.jan.supabase.auth.url.HashParsingKt;
import io.github.jan.supabase.auth.user.UserSession;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FunctionAdapter implements Function1 {
    public final int kind;
    public final Object target;

    public FunctionAdapter(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object p0) {
        int kind = this.kind;
        Object target = this.target;
        // The target and argument types must match the kind, or the casts throw
        // ClassCastException.
        switch (kind) {
            case 0:
                return AndroidKt.a((Function1) target, (UserSession) p0);
            default:
                return HashParsingKt.a((Map) target, (String) p0);
        }
    }
}
