/*
 * Zero-argument factory whose kind picks the result: kind 0 returns CustomProviderType.a(), and
 * any other kind returns FileContentTypeKt.a().
 */
package unnamed;

import io.github.jan.supabase.auth.admin.custom.provider.CustomProviderType;
import io.ktor.http.FileContentTypeKt;

import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {

    public final int kind;

    public ProviderFactory(int n) {
        this.kind = n;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        switch (n) {
            case 0:
                return CustomProviderType.a();
            // Any non-zero kind lands here.
            default:
                return FileContentTypeKt.a();
        }
    }

}
