/*
 * Single-method callback that receives a result Bundle along with component and package names.
 */
package unnamed;

import android.os.Bundle;

public interface ResultCallback {
    void deliverResult(String componentName, String packageName, Bundle result);
}
