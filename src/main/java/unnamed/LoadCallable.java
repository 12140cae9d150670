/*
 * Captures the four arguments of one ResourceLoader.load call so the load can run later as a
 * Callable. Every Throwable, Errors included, becomes a Result instead of escaping.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadCallable implements Callable {
    public final ArrayList items;
    public final int maxWidth;
    public final Context context;
    public final String src;

    public LoadCallable(String src, Context context, ArrayList items, int maxWidth) {
        this.src = src;
        this.context = context;
        this.items = items;
        this.maxWidth = maxWidth;
    }

    @Override
    public final Object call() {
        try {
            return ResourceLoader.load(this.src, this.context, this.items, this.maxWidth);
        } catch (Throwable e) {
            // Any failure is reported as result code -3
            return new ResourceLoader.Result(-3);
        }
    }
}
