/*
 * Zero-argument function whose index, fixed at construction, selects which library factory call
 * invoke makes, so one class serves as several suppliers.
 */
package unnamed;

import io.github.jan.supabase.auth.admin.oauth.CreateOAuthClientBuilder;
import io.github.jan.supabase.auth.admin.oauth.OAuthClient;
import io.github.jan.supabase.auth.providers.builtin.DefaultAuthProvider;
import io.ktor.http.HttpHeaderValueParserKt;

import kotlin.jvm.functions.Function0;

public final class AuthDefaultsSupplier implements Function0 {
    public final int index;

    public AuthDefaultsSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0 to 3 each call a different static method from the auth, OAuth and HTTP header
        // libraries; any other index returns a boxed Boolean false instead of a library object.
        switch (this.index) {
            case 0:
                return CreateOAuthClientBuilder.d();
            case 1:
                return DefaultAuthProvider.Config.a();
            case 2:
                return HttpHeaderValueParserKt.a();
            case 3:
                return OAuthClient.e();
            default:
                return false;
        }
    }
}
