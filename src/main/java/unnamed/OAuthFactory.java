/*
 * A zero-argument factory whose kind decides which library object invoke returns.
 */
package unnamed;

import io.github.jan.supabase.auth.admin.custom.provider.CustomOAuthProvider;
import io.github.jan.supabase.auth.admin.oauth.OAuthClientType;
import io.github.jan.supabase.auth.admin.oauth.UpdateOAuthClientBuilder;

import kotlin.jvm.functions.Function0;

public final class OAuthFactory implements Function0 {
    public final int kind;

    public OAuthFactory(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        // Kind 1 returns OAuthClientType.a(), kind 0 leaves the switch and reaches
        // CustomOAuthProvider.d(), and any other kind returns UpdateOAuthClientBuilder.c().
        switch (this.kind) {
            default: {
                return UpdateOAuthClientBuilder.c();
            }
            case 1: {
                return OAuthClientType.a();
            }
            case 0:
        }
        return CustomOAuthProvider.d();
    }
}
