/*
 * Zero-argument factory whose index chooses what it returns. Index 0 returns
 * CreateOAuthClientBuilder.c(), 1 returns HttpHeaderValueParserKt.b(), and 2 returns
 * OAuthClient.c(). Every other index builds a class serial descriptor named
 * kotlinx.datetime.TimeBased.
 */
package unnamed;

import io.github.jan.supabase.auth.admin.oauth.CreateOAuthClientBuilder;
import io.github.jan.supabase.auth.admin.oauth.OAuthClient;
import io.ktor.http.HttpHeaderValueParserKt;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;

public final class ServiceFactory implements Function0 {

    public final int index;

    public ServiceFactory(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default:
                // Builds a new descriptor on every call, with no type-parameter descriptors and a
                // SerialElementsBuilder constructed with 1 as its builder block.
                return SerialDescriptorsKt.buildClassSerialDescriptor("kotlinx.datetime.TimeBased", new SerialDescriptor[0], new SerialElementsBuilder(1));
            case 2:
                return OAuthClient.c();
            case 1:
                return HttpHeaderValueParserKt.b();
            case 0:
                return CreateOAuthClientBuilder.c();
        }
    }


}
