/*
 * Serves a Bitmap resource handle as a BitmapDrawable. Size, recycling and initialization all go
 * to the wrapped handle, and each get builds a drawable over its bitmap with the stored Resources.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

public final class BitmapDrawableResource implements ResourceHandle<BitmapDrawable>, InitializableResource {

    public final Resources resources;
    public final ResourceHandle<Bitmap> bitmapResource;

    public BitmapDrawableResource(Resources resources, ResourceHandle<Bitmap> bitmapResource) {
        Checks.checkNotNull(resources, "Argument must not be null");
        this.resources = resources;
        Checks.checkNotNull(bitmapResource, "Argument must not be null");
        this.bitmapResource = bitmapResource;
    }

    @Override
    public void initialize() {
        ResourceHandle<Bitmap> bitmapResource = this.bitmapResource;
        // Initialization is forwarded only when the wrapped handle supports it; otherwise the call
        // does nothing.
        if (bitmapResource instanceof InitializableResource) {
            ((InitializableResource) bitmapResource).initialize();
        }
    }

    @Override
    public void recycle() {
        this.bitmapResource.recycle();
    }

    @Override
    public int getSize() {
        return this.bitmapResource.getSize();
    }

    @Override
    public Class<BitmapDrawable> getResourceClass() {
        return BitmapDrawable.class;
    }

    @Override
    public BitmapDrawable get() {
        Bitmap bitmap = this.bitmapResource.get();
        // Each call builds a new drawable, so two callers get two distinct drawables over whatever
        // bitmap the wrapped handle returns.
        return new BitmapDrawable(this.resources, bitmap);
    }
}
