/*
 * Two-argument function reference that null-checks a public key and an algorithm id, then builds a
 * PublicKeyBinding as an inner instance of the RsaPkcs1Algorithm held as its receiver.
 */
package unnamed;

import java.security.PublicKey;

public final class PublicKeyBindingFactory extends CallableReferenceBase implements BinaryFunction {

    public PublicKeyBindingFactory(int i, Object obj, Class cls, String str, String str2, int i2) {
        super(i, obj, cls, str, str2, i2);
    }

    @Override // unnamed.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        PublicKey p0 = (PublicKey) obj;
        AlgorithmId<Object> p1 = (AlgorithmId) obj2;
        p0.getClass();
        p1.getClass();
        return ((RsaPkcs1Algorithm) this.receiver).new PublicKeyBinding(p0, p1);
    }
}
