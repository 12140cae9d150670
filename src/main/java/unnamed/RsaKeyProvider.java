/*
 * Supplies RSA key handling for a key-type spec: it builds a key factory that turns public keys in
 * JWK, DER, PEM or their PKCS#1 forms into the subclass's public-key type, and encodes PublicKey
 * objects through a converter the subclass provides. The nested base classes pair a platform key
 * with its algorithm id for subclasses to extend.
 */
package unnamed;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.InvalidParameterSpecException;
import java.security.spec.RSAPublicKeySpec;
import java.security.spec.X509EncodedKeySpec;

import kotlinx.serialization.json.JsonObject;

public abstract class RsaKeyProvider<PublicK extends KeyTypeSpec.KeyEncoding, PrivateK, KP> implements KeyTypeSpec<PublicK, PrivateK, KP> {

    public final ProviderConfig config;

    /**
     * Implemented by subclasses to wrap a PublicKey together with an algorithm id into the PublicK
     * type; encodeKey calls it with Digests.DEFAULT.
     */
    public abstract BinaryFunction<PublicKey, AlgorithmId<Object>, PublicK> getKeyConverter();

    public RsaKeyProvider(ProviderConfig config) {
        this.config = config;
    }

    /**
     * Each call returns a new factory bound to this provider's config under the algorithm name
     * RSA.
     */
    @Override
    public final RsaKeyFactory getKeyTemplate() {
        return new RsaKeyFactory();
    }

    public abstract class PrivateKeyBase extends Component {

        public final PublicK publicKey;
        public final PrivateKey privateKey;
        public final AlgorithmId<Object> keyId;

        public PrivateKeyBase(PrivateKey privateKey, AlgorithmId keyId, KeyTypeSpec.KeyEncoding publicKey) {
            super(0);
            this.privateKey = privateKey;
            this.keyId = keyId;
            this.publicKey = (PublicK) publicKey;
        }
    }

    public abstract class PublicKeyBase extends Component {

        public final PublicKey publicKey;
        public final AlgorithmId<Object> keyId;

        public PublicKeyBase(PublicKey publicKey, AlgorithmId keyId) {
            super(0);
            this.publicKey = publicKey;
            this.keyId = keyId;
        }
    }

    public final class RsaKeyFactory extends KeyFactoryBase {

        public RsaKeyFactory() {
            super(RsaKeyProvider.this.config, "RSA");
        }

        @Override
        public final Object encodeKey(PublicKey publicKey) {
            return (KeyTypeSpec.KeyEncoding) RsaKeyProvider.this.getKeyConverter().invoke(publicKey, Digests.DEFAULT);
        }

        @Override
        public final Object decodeKey(KeyFormat format, byte[] keyData) throws InvalidKeySpecException, InvalidParameterSpecException {
            // The format must be an EncodingFormat; any other KeyFormat fails with a
            // ClassCastException here.
            KeyTypeSpec.KeyEncoding.EncodingFormat encoding = (KeyTypeSpec.KeyEncoding.EncodingFormat) format;
            KeyTypeSpec.KeyEncoding.EncodingFormat.JwkFormat jwkFormat = KeyTypeSpec.KeyEncoding.EncodingFormat.JwkFormat.INSTANCE;
            if(encoding.equals(jwkFormat)) {
                JsonCodec codec = JwkParser.codec;
                AlgorithmId<?> keyTypeIdentifier = RsaKeyProvider.this.getId();
                KeyTypeSpec.PrimaryKeyType.PrimaryKeyIdProvider primaryId = KeyTypeSpec.PrimaryKeyType.PrimaryKeyIdProvider.INSTANCE;
                String alg;
                // The expected JWK 'alg' depends on which key type this provider is: the primary
                // type expects RSA-OAEP when the default digest is Sha1 and RSA-OAEP-256
                // otherwise, the tertiary PS256, the secondary RS256, and any other id skips the
                // check.
                if(keyTypeIdentifier.equals(primaryId)) {
                    alg = Digests.DEFAULT == Sha1.INSTANCE ? "RSA-OAEP" : "RSA-OAEP-256";
                } else if(keyTypeIdentifier.equals(KeyTypeSpec.TertiaryKeyType.TertiaryKeyIdProvider.INSTANCE)) {
                    alg = "PS256";
                } else if(keyTypeIdentifier.equals(KeyTypeSpec.SecondaryKeyType.SecondaryKeyIdProvider.INSTANCE)) {
                    alg = "RS256";
                } else {
                    alg = null;
                }
                JsonObject jwk = JwkParser.parseJwk("RSA", keyData);
                // A JWK without an 'alg' member is accepted; only a present value that differs
                // from the expected one is rejected.
                if(alg != null) {
                    String alg2 = JwkParser.getString(jwk, "alg");
                    if(alg2 != null) {
                        if(!alg2.equals(alg)) {
                            throw new IllegalArgumentException(("Wrong 'alg': expected '" + alg + "', actual '" + alg2 + "'").toString());
                        }
                    }
                }
                byte[] modulus = JwkParser.getBase64Bytes(jwk, "n");

                if(modulus == null) {
                    Errors.fail("'n' is required");
                    return null;
                }
                byte[] exponent = JwkParser.getBase64Bytes(jwk, "e");

                if(exponent == null) {
                    Errors.fail("'e' is required");
                    return null;
                }
                // Signum 1 reads the bytes as an unsigned big-endian magnitude, so a single byte
                // 0x80 gives 128 rather than -128.
                return (KeyTypeSpec.KeyEncoding) fromKeySpec(new RSAPublicKeySpec(new BigInteger(1, modulus), new BigInteger(1, exponent)));
            }
            if(!encoding.equals(jwkFormat)) {
                // Each recognised non-JWK format is reduced to the bytes X509EncodedKeySpec
                // parses; DER input is already in that form.
                if(encoding.equals(KeyTypeSpec.KeyEncoding.EncodingFormat.DerEncoding.INSTANCE)) {
                    // DER input is used as is
                } else if(encoding.equals(KeyTypeSpec.KeyEncoding.EncodingFormat.PemEncoding.INSTANCE)) {
                    // PEM input is unwrapped from its PUBLIC KEY block into DER.
                    keyData = KeyEncodings.decodePem("PUBLIC KEY", keyData);
                } else if(encoding.equals(KeyTypeSpec.KeyEncoding.EncodingFormat.DerEncoding.DerPkcs1Format.INSTANCE)) {
                    // Bare PKCS#1 key bytes are wrapped with the RSA algorithm so they take the
                    // SubjectPublicKeyInfo shape that X509EncodedKeySpec expects.
                    keyData = KeyEncodings.wrapKey(KeyAlgorithm.RSA, keyData);
                } else if(encoding.equals(KeyTypeSpec.KeyEncoding.EncodingFormat.PemEncoding.PemPkcs1Format.INSTANCE)) {
                    // PKCS#1 PEM needs both steps: unwrap the RSA PUBLIC KEY block, then wrap the
                    // bytes as for DER PKCS#1.
                    keyData = KeyEncodings.decodePem("RSA PUBLIC KEY", keyData);
                    keyData = KeyEncodings.wrapKey(KeyAlgorithm.RSA, keyData);
                } else {
                    // An unrecognised format ends here without producing a key.
                    Branches.noMatch();
                    return null;
                }

                return (KeyTypeSpec.KeyEncoding) fromKeySpec(new X509EncodedKeySpec(keyData));
            }
            IllegalStates.raise("unreachable");
            return null;
        }
    }

}
