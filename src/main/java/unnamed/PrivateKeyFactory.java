/*
 * Turns a three-argument call into building an RsaPssProvider.PrivateKeyImpl, with the receiver
 * held by ab1 as the enclosing provider.
 */
package unnamed;

import java.security.PrivateKey;

public final class PrivateKeyFactory extends ab1 implements ga1 {
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        PrivateKey privateKey = (PrivateKey) p1;
        ja0 algorithmId = (ja0) p2;
        qb3.c.c_2 publicKey = (qb3.c.c_2) p3;
        privateKey.getClass();
        algorithmId.getClass();
        // PrivateKeyImpl is an inner class, so the receiver must be an RsaPssProvider or the cast
        // throws; publicKey is passed on without a null check.
        RsaPssProvider provider = (RsaPssProvider) this.receiver;
        return provider.new PrivateKeyImpl(privateKey, algorithmId, publicKey);
    }

    public PrivateKeyFactory(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
