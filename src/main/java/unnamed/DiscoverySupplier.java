/*
 * A Function0 whose invoke picks between two static factories by variant: 0 calls
 * CustomOAuthProvider.b(), and any other value calls OIDCDiscoveryDocument.b().
 */
package unnamed;

import io.github.jan.supabase.auth.admin.custom.provider.CustomOAuthProvider;
import io.github.jan.supabase.auth.admin.custom.provider.OIDCDiscoveryDocument;

import kotlin.jvm.functions.Function0;

public final class DiscoverySupplier implements Function0 {
    public final int variant;

    public DiscoverySupplier(int i) {
        this.variant = i;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return CustomOAuthProvider.b();
            // Every non-zero variant lands here, not just 1.
            default:
                return OIDCDiscoveryDocument.b();
        }
    }
}
