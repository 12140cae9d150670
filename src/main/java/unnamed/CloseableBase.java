/*
 * Abstract base joining m90 with Closeable; loading the class first reads m90.s.
 */
package unnamed;

import java.io.Closeable;

public abstract class CloseableBase extends m90 implements Closeable, AutoCloseable {
    static {
        m90.s.getClass();
    }
}
