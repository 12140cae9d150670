/*
 * Abstract path with an id, a timestamp and first and last nodes. Its string form joins getFirst
 * with " -> ".
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public abstract class NavigationPath
{
    public NavigationPath() { }

    @Override
    public final String toString()
    {
        return TextUtils.join(" -> ", getFirst());
    }

    public abstract UUID getId();

    public abstract long getTimestamp();

    public abstract PathNode getFirst();

    public abstract PathNode getLast();
}
