/*
 * Describes a client API by a name and the builder that creates its client; the key passed to the
 * constructor is not stored. ApiOptions groups the option types a caller can hand the builder:
 * none, a Google sign-in account, or a plain account. ClientBuilder.buildClient forwards to
 * createClient after casting both listener arguments to ConnectionListener, so a builder has to
 * override createClient or every build throws. Client declares what a built client offers for
 * connecting, scopes and remote service access.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.Looper;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Set;

public final class ClientApi<O extends ClientApi.ApiOptions> {

    public interface ApiOptions {
        /**
         * Shared instance for APIs that take no options, made with the int constructor, whose
         * argument is ignored.
         */
        NoOptions NO_OPTIONS = new NoOptions(0);

        interface GoogleOptions extends ApiOptions {
            GoogleSignInAccount getGoogleSignInAccount();
        }

        interface AccountOptions extends ApiOptions {
            Account getAccount();
        }

        final class NoOptions implements ApiOptions {
            public NoOptions() {
            }

            public NoOptions(int ignored) {
            }
        }
    }

    public static class ClientKeyBase<C> {
    }

    public final String name;
    public final ClientBuilder clientBuilder;

    /**
     * clientKey only ties the client type C of the builder and the key together; its value is
     * dropped.
     */
    public <C extends Client> ClientApi(String name, ClientBuilder<C, O> clientBuilder, ClientKey<C> clientKey) {
        this.name = name;
        this.clientBuilder = clientBuilder;
    }

    public abstract static class ClientBase<T, O> {
    }

    public abstract static class ClientBuilder<T extends Client, O> extends ClientBase<T, O> {
        @Deprecated
        public T buildClient(Context context, Looper looper, ClientSettings settings, O options,
                ApiClient.ConnectionCallbacks callbacks, ApiClient.OnConnectionFailedListener failedListener) {
            // Both listeners must implement ConnectionListener, or a ClassCastException is thrown
            // before createClient runs; the returned client is cast unchecked to T.
            return (T) createClient(context, looper, settings, options,
                    (ConnectionListener) callbacks, (ConnectionListener) failedListener);
        }

        public Client createClient(Context context, Looper looper, ClientSettings settings, Object options,
                ConnectionListener callbacks, ConnectionListener failedListener) {
            // Default that always fails, so a concrete builder has to override this method.
            throw new UnsupportedOperationException("buildClient must be implemented");
        }
    }

    public static final class ClientKey<C extends Client> extends ClientKeyBase<C> {
    }

    public interface Client {

        public Set<Scope> getScopes();

        public void disconnectWithReason(String str);

        public boolean isConnected();

        public String getEndpointPackageName();

        public void setConnectionCallbacks(ClientConnectionCallbacks callbacks);

        public void setFailedListener(BaseClient.FailureListener listener);

        public void connect();

        public boolean requiresSignIn();

        public boolean isConnectedOrConnecting();

        public int getMinApkVersion();

        public Feature[] getRequiredFeatures();

        public String getStartServiceAction();

        public boolean requiresAccount();

        public void getRemoteService(AccountAccessor accessor, Set<Scope> set);
    }
}
