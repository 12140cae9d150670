/*
 * Turns a two-argument call into construction of an RsaPssProvider.KeyPairImpl from a public and a
 * private key. The ab1 base holds the arity and the constructor's name and signature.
 */
package unnamed;

public final class KeyPairFactory extends ab1 implements fa1 {
    public static final int VALUE;

    static {
        VALUE = 0;
        new KeyPairFactory(2, RsaPssProvider.KeyPairImpl.class, "<init>",
                "<init>(Ldev/whyoleg/cryptography/algorithms/RSA$PSS$PublicKey;Ldev/whyoleg/cryptography/algorithms/RSA$PSS$PrivateKey;)V",
                0);
    }

    public KeyPairFactory(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        qb3.c.c_2 publicKey = (qb3.c.c_2) p1;
        qb3.c.b privateKey = (qb3.c.b) p2;
        // getClass() throws NullPointerException for a null key, so neither half of the pair can
        // be null.
        publicKey.getClass();
        privateKey.getClass();
        return new RsaPssProvider.KeyPairImpl(publicKey, privateKey);
    }
}
