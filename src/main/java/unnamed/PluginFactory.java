/*
 * Zero-argument factory whose kind picks the result: kind 0 returns CreatePluginUtilsKt.a(), and
 * any other kind returns OAuthClient.a().
 */
package unnamed;

import io.github.jan.supabase.auth.admin.oauth.OAuthClient;
import io.ktor.client.plugins.api.CreatePluginUtilsKt;

import kotlin.jvm.functions.Function0;

public final class PluginFactory implements Function0 {
    public final int kind;

    public PluginFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        switch (n) {
            case 0: {
                return CreatePluginUtilsKt.a();
            }
            // Any non-zero kind lands here, not only 1.
            default: {
                return OAuthClient.a();
            }
        }
    }
}
