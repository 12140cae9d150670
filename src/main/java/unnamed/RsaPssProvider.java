/*
 * Binds key construction to this provider. The constructor creates factories that call back into
 * this instance, and c() hands out the one that turns a JDK PublicKey and an algorithm id into a
 * PublicKeyImpl. PublicKeyImpl and PrivateKeyImpl are inner classes, so every key made through
 * those factories belongs to this provider, while KeyPairImpl only pairs two finished keys.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.PublicKey;

public final class RsaPssProvider extends dx1<qb3.c.c_2, qb3.c.b, Object> implements qb3.c {
    public final PublicKeyFactory publicKeyFactory;

    public RsaPssProvider(rw1 factory) {
        super(factory);
        // The null check on factory runs only after super(factory) has already received it.
        factory.getClass();
        new PrivateKeyFactory(3, this, PrivateKeyImpl.class, "<init>", "<init>(Ldev/whyoleg/cryptography/providers/jdk/algorithms/JdkRsaPss;Ljava/security/PrivateKey;Ldev/whyoleg/cryptography/CryptographyAlgorithmId;Ldev/whyoleg/cryptography/algorithms/RSA$PSS$PublicKey;)V", 0);
        // reading the field initializes KeyPairFactory
        int i = KeyPairFactory.VALUE;
        this.publicKeyFactory = new PublicKeyFactory(2, this, PublicKeyImpl.class, "<init>", "<init>(Ldev/whyoleg/cryptography/providers/jdk/algorithms/JdkRsaPss;Ljava/security/PublicKey;Ldev/whyoleg/cryptography/CryptographyAlgorithmId;)V", 0);
    }

    @Override
    public final fa1<PublicKey, ja0<Object>, qb3.c.c_2> c() {
        // The double cast changes only the generic view of publicKeyFactory; the object itself is
        // the same.
        return (fa1<PublicKey, ja0<Object>, qb3.c.c_2>) (fa1) this.publicKeyFactory;
    }

    public static final class KeyPairImpl {
        public final qb3.c.c_2 publicKey;
        public final qb3.c.b privateKey;

        /**
         * Neither key is checked here; KeyPairFactory null-checks both before calling this.
         */
        public KeyPairImpl(qb3.c.c_2 publicKey, qb3.c.b privateKey) {
            this.publicKey = publicKey;
            this.privateKey = privateKey;
        }
    }

    public final class PrivateKeyImpl extends dx1<qb3.c.c_2, qb3.c.b, Object>.a implements qb3.c.b {
        // always fails
        public PrivateKeyImpl() {
            super(null, null, null);
            throw null;
        }

        public PrivateKeyImpl(PrivateKey privateKey, ja0 algorithmId, qb3.d publicKey) {
            super(privateKey, algorithmId, publicKey);
        }
    }

    public final class PublicKeyImpl extends dx1<qb3.c.c_2, qb3.c.b, Object>.b implements qb3.c.c_2 {
        // always fails
        public PublicKeyImpl() {
            super(null, null);
            throw null;
        }

        public PublicKeyImpl(PublicKey publicKey, ja0 algorithmId) {
            super(publicKey, algorithmId);
        }
    }
}
