/*
 * Callback with start and finish hooks; EMPTY is a shared implementation whose two hooks do
 * nothing.
 */
package unnamed;

import java.util.ArrayList;

public interface ChipCallback {

    ChipCallback EMPTY = new ChipCallback() {
        @Override
        public void onStart(Declaration view) {}

        @Override
        public void onFinish(ResultView view, ArrayList selectedContactIds) {}
    };

    void onStart(Declaration view);

    void onFinish(ResultView view, ArrayList selectedContactIds);

}
