/*
 * Callback contract that receives an activity result's Intent data and result code.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultHandler {
    void handleResult(Intent data, int resultCode);
}
