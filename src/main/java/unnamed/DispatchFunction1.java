/*
 * One Function1 with two bodies chosen by kind: kind 0 passes argument and the input as Strings to
 * AuthenticatedApiExtensionsKt.a, and every other kind passes the input and argument, as a
 * Function1, to HttpClientConfig.b.
 */
package unnamed;

import io.github.jan.supabase.auth.api.AuthenticatedApiExtensionsKt;
import io.ktor.client.HttpClientConfig;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction1 implements Function1 {
    public final int kind;
    public final Object argument;

    /**
     * argument must have the type its kind casts to, or invoke fails with ClassCastException.
     */
    public DispatchFunction1(int kind, Object argument) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        int kind = this.kind;
        Object argument = this.argument;
        switch (kind) {
            case 0:
                return AuthenticatedApiExtensionsKt.a((String) argument, (String) obj);
            default:
                return HttpClientConfig.b(obj, (Function1) argument);
        }
    }
}
