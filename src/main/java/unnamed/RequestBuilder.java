/*
 * Base for self-typed request builders that can be cloned and compared. Equality and hashing
 * depend only on the transition options, which start at TransitionOptionsDefaults.DEFAULT.
 */
package unnamed;

public abstract class RequestBuilder<CHILD extends RequestBuilder<CHILD, TranscodeType>, TranscodeType> implements Cloneable {
    public TransitionOptions<? super TranscodeType> transitionOptions = TransitionOptionsDefaults.DEFAULT;

    @Override
    public final CHILD clone() {
        try {
            return (CHILD) super.clone();
        } catch (CloneNotSupportedException e) {
            // Because the class implements Cloneable, Object.clone does not throw here. If it did,
            // the error would be reported and null returned.
            Errors.reportThrowable(e);
            return null;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof RequestBuilder) {
            RequestBuilder requestBuilder = (RequestBuilder) obj;
            return this.transitionOptions.equals(requestBuilder.transitionOptions);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.transitionOptions.hashCode();
    }
}
