/*
 * Carries a decoded barcode's text, raw bytes, points and format, plus a metadata map that stays
 * null until metadata is first added. toString returns the text alone.
 */
package unnamed;

import java.util.EnumMap;
import java.util.Map;

public final class Result {
    public final String text;
    public final byte[] rawBytes;
    public ResultPoint[] resultPoints;
    public final BarcodeFormat format;
    public Map<ResultMetadataType, Object> resultMetadata;

    public Result(final String text, final byte[] rawBytes, final ResultPoint[] resultPoints, final BarcodeFormat format, final int unused) {
        this.text = text;
        this.rawBytes = rawBytes;
        this.resultPoints = resultPoints;
        this.format = format;
        this.resultMetadata = null;
    }

    /**
     * Adds a set of metadata to this result.
     */
    public final void putAllMetadata(final Map<ResultMetadataType, Object> metadata) {
        // A null map is ignored. The first non-null map is stored by reference rather than copied,
        // so later puts also change the caller's map.
        if (metadata != null) {
            if (this.resultMetadata == null) {
                this.resultMetadata = metadata;
            }
            else {
                this.resultMetadata.putAll(metadata);
            }
        }
    }

    public final void putMetadata(final ResultMetadataType type, final Object value) {
        // The EnumMap keyed by ResultMetadataType is created on first use.
        if (this.resultMetadata == null) {
            this.resultMetadata = new EnumMap<ResultMetadataType, Object>(ResultMetadataType.class);
        }
        this.resultMetadata.put(type, value);
    }

    @Override
    public final String toString() {
        return this.text;
    }

    public Result(final String text, final byte[] rawBytes, final ResultPoint[] resultPoints, final BarcodeFormat format) {
        this(text, rawBytes, resultPoints, format, 0);
    }
}
