/*
 * Gives access to a screen's body, header and untyped argument list.
 */
package unnamed;

import java.util.ArrayList;

public interface ScreenContent {
    ScreenBody getBody();

    ArrayList getArguments();

    ScreenHeader getHeader();
}
