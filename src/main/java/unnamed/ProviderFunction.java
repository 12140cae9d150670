/*
 * Function0 that returns CustomProviderBuilder.b() when caseId is 0 and OIDCDiscoveryDocument.c()
 * for any other id, so one class can stand in for either call.
 */
package unnamed;

import io.github.jan.supabase.auth.admin.custom.provider.CustomProviderBuilder;
import io.github.jan.supabase.auth.admin.custom.provider.OIDCDiscoveryDocument;

import kotlin.jvm.functions.Function0;

public final class ProviderFunction implements Function0 {
    public final int caseId;

    public ProviderFunction(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.caseId) {
            case 0:
                return CustomProviderBuilder.b();
            default:
                return OIDCDiscoveryDocument.c();
        }
    }
}
