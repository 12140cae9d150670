/*
 * Unwraps a bitmap for a resource pipeline. decode takes the Bitmap held by a BitmapResource and
 * rewraps it through BitmapResources.obtain, using the pool passed to the constructor.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapEncoder implements ResourceEncoder {
    public final BitmapPool bitmapPool;

    @Override
    public final boolean encode(Object obj, Options options) {
        BitmapResource bitmapResource = (BitmapResource) obj;
        return true;
    }

    public BitmapEncoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    public final Resource decode(Object obj, int i, int i2, Options options) {
        Bitmap bitmap = ((BitmapResource) obj).get();
        return BitmapResources.obtain(this.bitmapPool, bitmap);
    }
}
