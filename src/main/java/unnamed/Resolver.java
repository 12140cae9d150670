/*
 * The contract for producing a value from a given ResumePoint environment.
 */
package unnamed;

public interface Resolver<T> {
    public Object resolve(ResumePoint environment);
}
