/*
 * Volatile singleton slot plus a copy-on-write listener list that can be iterated while listeners
 * are added or removed.
 */
package unnamed;

import java.util.concurrent.CopyOnWriteArrayList;

public final class ListenerRegistry {

    public static volatile ListenerRegistry INSTANCE;

    public final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();
}
