/*
 * Three-argument function reference that null-checks a private key and an algorithm id, then
 * builds a PrivateKeyBinding with the third argument passed on unchecked.
 */
package unnamed;

import java.security.PrivateKey;

public final class PrivateKeyBindingFactory extends CallableReferenceBase implements TernaryFunction {
    public PrivateKeyBindingFactory(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // unnamed.TernaryFunction
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        PrivateKey p0 = (PrivateKey) obj;
        AlgorithmId p1 = (AlgorithmId) obj2;
        KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic p2 = (KeyTypeSpec.SecondaryKeyType.SecondaryKeyPublic) obj3;
        p0.getClass();
        p1.getClass();
        // PrivateKeyBinding is an inner class, so the bound receiver must be the RsaPkcs1Algorithm
        // instance; any other receiver throws ClassCastException.
        RsaPkcs1Algorithm algorithm = (RsaPkcs1Algorithm) this.receiver;
        return algorithm.new PrivateKeyBinding(p0, p1, p2);
    }
}
