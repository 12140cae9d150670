/*
 * Receives sign-in service callbacks as a binder stub and forwards them: connection events go to
 * the connection the manager tracks, sign-in failures to the manager itself, and a completed
 * connection starts sign-in on the client. The constructor does not set manager or client, so both
 * must be assigned before callbacks arrive.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.util.Set;

public final class SignInCallbacks extends SignInCallbacksStub implements ApiConnection.ConnectionCallbacks, ApiConnection.FailureListener {
  public static final ClientFactory DEFAULT_FACTORY = SignInDefaults.FACTORY;

  public final Context context;
  public final ClientFactory callbackFactory;
  public final Set scopes;
  public final AuthRequest options;
  public final Handler uiHandler;
  public ConnectionManager manager;
  public SignInClient client;

  public SignInCallbacks(Context context, LooperHandler handler, AuthRequest options) {
    attachInterface(this, "com.google.android.gms.signin.internal.ISignInCallbacks");
    ClientFactory factory = DEFAULT_FACTORY;
    this.context = context;
    this.uiHandler = handler;
    this.options = options;
    this.scopes = options.scopes;
    this.callbackFactory = factory;
  }

  @Override
  public final void onConnectionSuspended(int cause) {
    ConnectionManager manager = this.manager;
    ClientConnection connection = (ClientConnection) manager.owner.clients.get(manager.key);
    if (connection != null) {
      // While a sign-in is still pending, a suspension is reported to the connection as a failure
      // with result code 17 instead of as a suspension.
      if (connection.pendingSignIn) {
        connection.onConnectionFailed(new ConnectionResultInfo(17, null, null));
        return;
      }
      connection.onConnectionSuspended(cause);
    }
  }

  @Override
  public final void onSignInFailed(ConnectionResultInfo result) {
    this.manager.reportFailure(result);
  }

  @Override
  public final void onConnected() {
    this.client.signIn(this);
  }
}
