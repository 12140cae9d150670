/*
 * Function reference that pairs a public and a private key half into a KeyPairHolder and rejects
 * null for either. Its static block sets DEFAULT_FLAGS to 0 and builds one instance without
 * keeping it, so reading that field is enough to run the whole setup.
 */
package unnamed;

public final class RsaKeyPairFactory extends CallableReferenceBase implements BinaryFunction {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new RsaKeyPairFactory(2, RsaPkcs1Algorithm.KeyPairHolder.class, "<init>",
                "<init>(Ldev/whyoleg/cryptography/algorithms/RSA$PKCS1$PublicKey;Ldev/whyoleg/cryptography/algorithms/RSA$PKCS1$PrivateKey;)V",
                0);
    }

    public RsaKeyPairFactory(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic p0 = (KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic) obj;
        KeyTypeSpec.SecondaryKeyType.SecondaryKeyMarker p1 = (KeyTypeSpec.SecondaryKeyType.SecondaryKeyMarker) obj2;
        p0.getClass();
        p1.getClass();
        return new RsaPkcs1Algorithm.KeyPairHolder(p0, p1);
    }
}
