/*
 * RSA PKCS#1 algorithm over a JDK-backed provider state that wraps raw java.security keys into
 * public and private bindings, which are inner objects tied to this instance. getKeyConverter
 * gives the base class a factory that turns a PublicKey and an algorithm id into a
 * PublicKeyBinding. That binding's getKeyFormat builds a signature verifier from the algorithm's
 * config, the key and a JDK signature name derived from the digest.
 */
package unnamed;

import java.security.PrivateKey;
import java.security.PublicKey;

public final class RsaPkcs1Algorithm extends RsaKeyProvider<KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic, KeyTypeSpec.SecondaryKeyType.SecondaryKeyMarker, Object> implements KeyTypeSpec.SecondaryKeyType {
    /**
     * Built once per instance with this as receiver, so each public key it converts is bound to
     * this algorithm object.
     */
    public final PublicKeyBindingFactory publicKeyFactory;

    public final class PrivateKeyBinding extends RsaKeyProvider<KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic, KeyTypeSpec.SecondaryKeyType.SecondaryKeyMarker, Object>.PrivateKeyBase implements KeyTypeSpec.SecondaryKeyType.SecondaryKeyMarker {

        public PrivateKeyBinding() {
            super(null, null, null);
            // This no-argument form always throws, because throw null raises a
            // NullPointerException, so a usable binding needs the three-argument constructor.
            throw null;
        }

        public PrivateKeyBinding(PrivateKey privateKey, AlgorithmId algorithmId, KeyTypeSpec.KeyEncoding keyEncoding) {
            super(privateKey, algorithmId, keyEncoding);
        }
    }

    public final class PublicKeyBinding extends RsaKeyProvider<KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic, KeyTypeSpec.SecondaryKeyType.SecondaryKeyMarker, Object>.PublicKeyBase implements KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic {
        public PublicKeyBinding(PublicKey publicKey, AlgorithmId<Object> algorithmId) {
            super(publicKey, algorithmId);
        }

        @Override
        public final RsaSignatureVerifier getKeyFormat() {
            JdkProviderState providerState = (JdkProviderState) RsaPkcs1Algorithm.this.config;
            // The signature name is the digest's JDK name followed by withRSA; a digest whose JDK
            // name is SHA256 gives SHA256withRSA. The cast fails unless config holds a
            // JdkProviderState.
            return new RsaSignatureVerifier(providerState, this.publicKey, HashNames.jdkName(this.digest).concat("withRSA"));
        }
    }

    public RsaPkcs1Algorithm(JdkProviderState providerState) {
        super(providerState);
        providerState.getClass();
        // Arity 2 matches the two arguments that PublicKeyBindingFactory.invoke takes.
        this.publicKeyFactory = new PublicKeyBindingFactory(2, this, PublicKeyBinding.class, "<init>",
                "<init>(Ldev/whyoleg/cryptography/providers/jdk/algorithms/JdkRsaPkcs1;Ljava/security/PublicKey;Ldev/whyoleg/cryptography/CryptographyAlgorithmId;)V",
                0);
        new PrivateKeyBindingFactory(3, this, PrivateKeyBinding.class, "<init>",
                "<init>(Ldev/whyoleg/cryptography/providers/jdk/algorithms/JdkRsaPkcs1;Ljava/security/PrivateKey;Ldev/whyoleg/cryptography/CryptographyAlgorithmId;Ldev/whyoleg/cryptography/algorithms/RSA$PKCS1$PublicKey;)V",
                0);
        // reading the field runs RsaKeyPairFactory's static initialiser
        int i = RsaKeyPairFactory.DEFAULT_FLAGS;
    }

    @Override // unnamed.RsaKeyProvider
    public final BinaryFunction<PublicKey, AlgorithmId<Object>, KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic> getKeyConverter() {
        return this.publicKeyFactory;
    }

    /**
     * Plain pair of public and private halves, built by RsaKeyPairFactory, which null-checks both
     * halves before constructing it.
     */
    public static final class KeyPairHolder {
        public final KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic publicHalf;
        public final KeyTypeSpec.SecondaryKeyType.SecondaryKeyMarker privateHalf;

        public KeyPairHolder(KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic result, KeyTypeSpec.SecondaryKeyType.SecondaryKeyMarker secondaryKeyMarker) {
            this.publicHalf = result;
            this.privateHalf = secondaryKeyMarker;
        }
    }
}
