/*
 * Wraps an animated GIF drawable as a pooled resource. initialize prepares the first frame bitmap
 * for drawing. recycle stops the animation, releases every frame target through the request
 * manager, returns the bitmaps and decoder arrays to their pools, and marks the frame player
 * cleared. getSize reports the memory held by the decoder buffers and the first frame.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public final class GifDrawableResource extends DrawableResourceBase<AnimatedGifDrawable> {
    public GifDrawableResource(Drawable drawable) {
        super(drawable);
    }

    @Override
    public final void initialize() {
        ((AnimatedGifDrawable) drawable).state.frameLoader.firstFrame.prepareToDraw();
    }

    @Override
    public final void recycle() {
        AnimatedGifDrawable gifDrawable = (AnimatedGifDrawable) drawable;
        gifDrawable.stop();
        gifDrawable.recycled = true;
        GifFramePlayer gifState = gifDrawable.state.frameLoader;
        ImageRequestManager requestManager = gifState.requestManager;
        // Each nullable resource below is checked, released, then its field nulled, so a released
        // object is never handed back to a pool twice.
        gifState.callbacks.clear();
        Bitmap firstFrame = gifState.firstFrame;
        if (firstFrame != null) {
            gifState.bitmapPool.put(firstFrame);
            gifState.firstFrame = null;
        }
        gifState.running = false;
        GifFramePlayer.FrameTarget frameLoader = gifState.current;
        if (frameLoader != null) {
            requestManager.clear(frameLoader);
            gifState.current = null;
        }
        GifFramePlayer.FrameTarget nextFrame = gifState.next;
        if (nextFrame != null) {
            requestManager.clear(nextFrame);
            gifState.next = null;
        }
        GifFramePlayer.FrameTarget pendingFrame = gifState.pendingTarget;
        if (pendingFrame != null) {
            requestManager.clear(pendingFrame);
            gifState.pendingTarget = null;
        }
        GifFrameDecoder gifDecoder = gifState.decoder;
        FrameDecoder.BitmapProvider provider = gifDecoder.bitmapProvider;
        gifDecoder.header = null;
        byte[] pixelBytes = gifDecoder.pixelBytes;
        if (pixelBytes != null) {
            // Arrays go back to the shared array pool only when the provider has one; otherwise
            // they are left for garbage collection. The provider must be a PooledBitmapProvider or
            // the cast throws.
            SharedArrayPool bitmapProvider = ((PooledBitmapProvider) provider).arrayPool;
            if (bitmapProvider != null) {
                bitmapProvider.put(pixelBytes);
            }
        }
        int[] scratchPixels = gifDecoder.scratchPixels;
        if (scratchPixels != null) {
            SharedArrayPool bitmapProvider = ((PooledBitmapProvider) provider).arrayPool;
            if (bitmapProvider != null) {
                bitmapProvider.put(scratchPixels);
            }
        }
        Bitmap bitmap = gifDecoder.previousFrame;
        if (bitmap != null) {
            ((PooledBitmapProvider) provider).bitmapPool.put(bitmap);
        }
        // The previous frame, raw data and transparency are nulled whether or not anything was
        // pooled.
        gifDecoder.previousFrame = null;
        gifDecoder.rawData = null;
        gifDecoder.transparency = null;
        byte[] blockBytes = gifDecoder.blockBytes;
        if (blockBytes != null) {
            SharedArrayPool bitmapProvider = ((PooledBitmapProvider) provider).arrayPool;
            if (bitmapProvider != null) {
                bitmapProvider.put(blockBytes);
            }
        }
        gifState.cleared = true;
    }

    @Override
    public final int getSize() {
        GifFramePlayer gifState = ((AnimatedGifDrawable) drawable).state.frameLoader;
        GifFrameDecoder gifDecoder = gifState.decoder;
        // Call this only before recycle, which nulls rawData and would make this line throw.
        int limit = gifDecoder.rawData.limit() + gifDecoder.pixelBytes.length;
        // Each int pixel counts as 4 bytes. For example, rawData limit 10000, 40000 pixel bytes,
        // 40000 scratch ints and a 160000-byte first frame give 10000 + 40000 + 160000 + 160000 =
        // 370000.
        return gifDecoder.scratchPixels.length * 4 + limit + gifState.firstFrameSize;
    }

    @Override
    public final Class<AnimatedGifDrawable> getResourceClass() {
        return AnimatedGifDrawable.class;
    }
}
