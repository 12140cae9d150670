/*
 * A single Function1 whose behaviour is chosen by an integer fixed at construction, with one
 * captured object as its context. Selector 0 reports a failure to a resource owner and closes its
 * lazily created resource. Selectors 1 and 2 forward to library helpers. Any other selector
 * null-checks its argument and then runs a captured Function0.
 */
package unnamed;

import io.github.jan.supabase.network.KtorSupabaseHttpClient;
import io.ktor.client.plugins.HttpTimeoutConfig;
import io.ktor.client.plugins.observer.DelegatedCallKt;
import io.ktor.client.statement.HttpResponse;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int switching_field;
    public final Object captured;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                ResourceOwner owner = (ResourceOwner) this.captured;
                LazyValue lazyResource = owner.lazyResource;
                Throwable throwable = (Throwable) obj;
                // A null throwable leaves the owner's result alone, but the resource is still
                // closed below.
                if (throwable != null) {
                    owner.result.complete(new FailureResult<>(throwable));
                }
                // only close the resource if it was ever created
                if (lazyResource.isInitialized()) {
                    ((ClosableResource) lazyResource.getValue()).close();
                }
                return Unit.INSTANCE;
            case 1:
                return DelegatedCallKt.a((ByteReadChannel) this.captured, (HttpResponse) obj);
            case 2:
                return KtorSupabaseHttpClient.e((KtorSupabaseHttpClient) this.captured, (HttpTimeoutConfig) obj);
            default:
                Function0 function0 = (Function0) this.captured;
                SqlDatabase sqlDatabase = (SqlDatabase) obj;
                // getClass works as a null check here: a null database throws NullPointerException
                // before the captured function runs.
                sqlDatabase.getClass();
                return function0.invoke();
        }
    }

    /**
     * The selector and the captured object must match: 0 needs a ResourceOwner, 1 a
     * ByteReadChannel, 2 a KtorSupabaseHttpClient and any other value a Function0, or the casts in
     * invoke fail.
     */
    public DispatchFunction(int i, Object obj) {
        this.switching_field = i;
        this.captured = obj;
    }
}
