/*
 * Abstract base combining xa5 with cb5, and its constructor always passes null to the xa5
 * superclass.
 */
package unnamed;

public abstract class BaseDelegatingSource extends xa5 implements cb5 {
    public static final int DEFAULT_VALUE = 0;

    protected BaseDelegatingSource() {
        super(null);
    }
}
