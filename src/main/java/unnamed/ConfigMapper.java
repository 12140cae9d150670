/*
 * A single Function1 class whose kind picks one of three mappings. Kind 0 returns the first
 * element of a ValuePair as a String, kind 1 passes an OTP config to OTP.a, and any other kind
 * passes a LogLevel to SupabaseClientBuilder.b.
 */
package unnamed;

import io.github.jan.supabase.SupabaseClientBuilder;
import io.github.jan.supabase.auth.providers.builtin.OTP;
import io.github.jan.supabase.logging.LogLevel;

import kotlin.jvm.functions.Function1;

public final class ConfigMapper implements Function1 {
    public final int kind;

    public ConfigMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        // The argument type has to match the kind, or the cast throws ClassCastException.
        switch (this.kind) {
            case 0:
                ValuePair pair = (ValuePair) p0;
                pair.getClass();
                return (String) pair.first;
            case 1:
                return OTP.a((OTP.Config) p0);
            default:
                return SupabaseClientBuilder.b((LogLevel) p0);
        }
    }
}
