/*
 * Binder interface exposing a version number and a call that carries two strings, a Bundle and a
 * long.
 */
package unnamed;

import android.os.Bundle;
import android.os.IInterface;

public interface IServiceCallback extends IInterface {
    int getVersion();

    void callService(String first, String second, Bundle bundle, long time);
}
