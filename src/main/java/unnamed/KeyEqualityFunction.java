/*
 * Two-argument function that compares its first argument, by kq1.a, with field a of the second,
 * cast to kb2.
 */
package unnamed;

public final class KeyEqualityFunction implements fa1 {
    @Override
    public final Object invoke(Object obj1, Object obj2) {
        return kq1.a(obj1, ((kb2) obj2).a);
    }
}
