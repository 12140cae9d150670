/*
 * Turns a two-argument call into building an RsaPssProvider.PublicKeyImpl for the receiver
 * provider, after getClass() null checks on the key and the algorithm id.
 */
package unnamed;

import java.security.PublicKey;

public final class PublicKeyFactory extends ab1 implements fa1 {
    @Override
    public final Object invoke(Object p1, Object p2) {
        PublicKey publicKey = (PublicKey) p1;
        ja0 algorithmId = (ja0) p2;
        publicKey.getClass();
        algorithmId.getClass();
        RsaPssProvider provider = (RsaPssProvider) this.receiver;
        return provider.new PublicKeyImpl(publicKey, algorithmId);
    }

    public PublicKeyFactory(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
