/*
 * Turns a decoded barcode into a result Intent for the scanning activity and then hands control
 * back to its manager. When manager.d is set, it first compresses the preview frame to JPEG,
 * decodes it at half size, rotates it, and writes it to a temporary file in the cache directory.
 * The text, format, raw bytes and selected metadata of the result become intent extras. The file
 * path is added only when the save worked. The intent is set as the activity's result before
 * manager.a() is called.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.YuvImage;
import android.util.Log;

import com.journeyapps.barcodescanner.CaptureActivity;
import com.journeyapps.barcodescanner.b$a;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Map;

public final class ScanResultSaver implements Runnable {
    public final b$a callback;
    public final DecodeResult holder;

    public ScanResultSaver(b$a callback, DecodeResult holder) {
        this.callback = callback;
        this.holder = holder;
    }

    @Override
    public final void run() {
        String imagePath;
        String data;
        DecodeResult holder = this.holder;
        Result rawResult = holder.result;
        com.journeyapps.barcodescanner.b manager = this.callback.this$0;
        CaptureActivity activity = manager.a;
        if (manager.d) {
            ImageData frame = holder.preview.frame;
            int rotation = holder.preview.rotation;
            // The crop covers the whole frame, so the full image is encoded.
            Rect crop = new Rect(0, 0, frame.width, frame.height);

            YuvImage yuv = new YuvImage(frame.data, holder.preview.format, frame.width, frame.height, null);

            ByteArrayOutputStream bytesResult = new ByteArrayOutputStream();
            yuv.compressToJpeg(crop, 90, bytesResult);
            byte[] bytes = bytesResult.toByteArray();

            BitmapFactory.Options opts = new BitmapFactory.Options();
            // With inSampleSize 2 each side is halved: a 1280x720 frame gives a 640x360 bitmap.
            opts.inSampleSize = 2;
            Bitmap currentBitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, opts);
            // A rotation of 90 turns that 640x360 bitmap into 360x640; a rotation of 0 keeps the
            // decoded bitmap as it is.
            if (rotation != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(rotation);
                currentBitmap = Bitmap.createBitmap(currentBitmap, 0, 0, currentBitmap.getWidth(), currentBitmap.getHeight(), matrix, false);
            }

            try {
                File storeDirectory = activity.getCacheDir();
                // createTempFile picks a unique name, so repeated scans do not overwrite each
                // other's images. The bitmap is then encoded again at quality 100.
                File file = File.createTempFile("barcodeimage", ".jpg", storeDirectory);
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                currentBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                fileOutputStream.close();
                imagePath = file.getAbsolutePath();
            } catch (IOException e) {
                Log.w("b", "Unable to create temporary file and store bitmap! " + e);
                // If the save fails, only a warning is logged. The intent is still built and sent,
                // just with no image path extra.
                imagePath = null;
            }
        } else {
            imagePath = null;
        }

        Intent intent = new Intent("com.google.zxing.client.android.SCAN");
        intent.addFlags(524288);
        intent.putExtra("SCAN_RESULT", rawResult.text);
        intent.putExtra("SCAN_RESULT_FORMAT", rawResult.format.toString());
        byte[] rawBytes = rawResult.rawBytes;
        // Null or empty raw bytes are left out instead of being sent as an empty array.
        if (rawBytes != null && rawBytes.length > 0) {
            intent.putExtra("SCAN_RESULT_BYTES", rawBytes);
        }
        Map<ResultMetadataType, Object> metadata = rawResult.resultMetadata;
        if (metadata != null) {
            if (metadata.containsKey(ResultMetadataType.UPC_EAN_EXTENSION)) {
                intent.putExtra("SCAN_RESULT_UPC_EAN_EXTENSION", metadata.get(ResultMetadataType.UPC_EAN_EXTENSION).toString());
            }
            // Any Number is accepted here and stored as an int extra.
            Number orientation = (Number) metadata.get(ResultMetadataType.ORIENTATION);
            if (orientation != null) {
                intent.putExtra("SCAN_RESULT_ORIENTATION", orientation.intValue());
            }
            data = (String) metadata.get(ResultMetadataType.ERROR_CORRECTION_LEVEL);
            if (data != null) {
                intent.putExtra("SCAN_RESULT_ERROR_CORRECTION_LEVEL", data);
            }
            Iterable<byte[]> segments = (Iterable) metadata.get(ResultMetadataType.BYTE_SEGMENTS);
            if (segments != null) {
                // Segments get numbered keys from 0, so two segments become
                // SCAN_RESULT_BYTE_SEGMENTS_0 and SCAN_RESULT_BYTE_SEGMENTS_1.
                int number = 0;
                for (byte[] segment : segments) {
                    intent.putExtra("SCAN_RESULT_BYTE_SEGMENTS_" + number, segment);
                    number++;
                }
            }
        }
        if (imagePath != null) {
            intent.putExtra("SCAN_RESULT_IMAGE_PATH", imagePath);
        }
        activity.setResult(-1, intent);
        manager.a();
    }
}
