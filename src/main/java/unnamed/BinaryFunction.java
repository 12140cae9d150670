/*
 * Two-argument function type that returns R and extends BaseFunction.
 */
package unnamed;

public interface BinaryFunction<P1, P2, R> extends BaseFunction<R> {
    R invoke(final P1 p1,
             final P2 p2);
}
