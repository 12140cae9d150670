/*
 * Shared three-argument function that ignores its arguments and always returns Unit.INSTANCE.
 */
package unnamed;

public final class NoOpFunction3 implements SuspendFunction3 {

    public static final NoOpFunction3 INSTANCE = new NoOpFunction3();

    @Override
    public final Object invoke(Object o1, Object o2, Object o3) {
        return Unit.INSTANCE;
    }

}
