/*
 * Equality also requires the other object to be this same class; the hash depends only on s.
 */
package unnamed;

public final class TranscodeRequestBuilder<TranscodeType>
    extends jd4<TranscodeRequestBuilder<TranscodeType>, TranscodeType> {

    @Override
    public boolean equals(Object o) {
        return o instanceof TranscodeRequestBuilder<?> && super.equals(o);
    }

    @Override
    public int hashCode() {
        return s.hashCode();
    }
}
