/*
 * Returns, on each invocation, the result of one of two library calls: kind 0 selects
 * CookieDateParser.b and every other kind HttpCacheEntryKt.a.
 */
package unnamed;

import io.ktor.client.plugins.cache.HttpCacheEntryKt;
import io.ktor.http.CookieDateParser;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider implements Function0 {

    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Object result;

        switch (this.kind) {
            case 0:
                result = CookieDateParser.b();

                break;
            default:
                result = HttpCacheEntryKt.a();
                break;
        }

        return result;
    }
}
