/*
 * Hands out algorithm objects by id, building each one on its first request and caching it in a
 * ConcurrentHashMap so that later requests for the same id share it. Digest ids become tw1 objects
 * that carry the shared rw1 together with a JDK algorithm name. Other ids map to their own
 * classes, some of which receive the rw1, and zw1 receives this provider itself.
 */
package unnamed;

import java.security.Provider;
import java.util.concurrent.ConcurrentHashMap;

public final class JdkCryptographyProvider extends ka0 {
    public final ConcurrentHashMap<ja0<?>, ia0> algorithmCache;
    public final rw1 algorithmFactory;

    /**
     * The provider may be null; rw1 receives it as given.
     */
    public JdkCryptographyProvider(Provider provider) {
        this.algorithmFactory = new rw1(provider);
        if (provider != null) {
            provider.getName();
        }
        this.algorithmCache = new ConcurrentHashMap<>();
    }

    @Override // unnamed.ka0
    public final <A extends ia0> A b(ja0<A> algorithmId) {
        ConcurrentHashMap<ja0<?>, ia0> cache = this.algorithmCache;
        // The map is read without locking, so two threads can both miss and both build an
        // instance; putIfAbsent below decides which one is kept.
        ia0 algorithm = (ia0) cache.get(algorithmId);
        if (algorithm == null) {
            // The checks run in order and the first equal id wins; an id that matches none of them
            // leaves algorithm null.
            boolean isMd5 = algorithmId.equals(ee2.a);
            rw1 factory = this.algorithmFactory;
            if (isMd5) {
                algorithm = new tw1(factory, "MD5", ee2.a);
            } else if (algorithmId.equals(rm3.a)) {
                algorithm = new tw1(factory, "SHA-1", rm3.a);
            } else if (algorithmId.equals(sm3.a)) {
                algorithm = new tw1(factory, "SHA-224", sm3.a);
            } else if (algorithmId.equals(tm3.a)) {
                algorithm = new tw1(factory, "SHA-256", tm3.a);
            } else if (algorithmId.equals(unnamed.d.b)) {
                algorithm = new tw1(factory, "SHA-384", unnamed.d.b);
            } else if (algorithmId.equals(unnamed.i.b)) {
                algorithm = new tw1(factory, "SHA-512", unnamed.i.b);
            } else if (algorithmId.equals(unnamed.e.b)) {
                algorithm = new tw1(factory, "SHA3-224", unnamed.e.b);
            } else if (algorithmId.equals(unnamed.f.c)) {
                algorithm = new tw1(factory, "SHA3-256", unnamed.f.c);
            } else if (algorithmId.equals(unnamed.g.c)) {
                algorithm = new tw1(factory, "SHA3-384", unnamed.g.c);
            } else if (algorithmId.equals(unnamed.h.b)) {
                algorithm = new tw1(factory, "SHA3-512", unnamed.h.b);
            } else if (algorithmId.equals(unnamed.g.b)) {
                algorithm = new tw1(factory, "RIPEMD160", unnamed.g.b);
            } else {
                algorithm = algorithmId.equals(ug1.a.a) ? new ax1() : algorithmId.equals(unnamed.d.a) ? new wv1() : algorithmId.equals(unnamed.g.a) ? new yv1() : algorithmId.equals(unnamed.h.a) ? new aw1() : algorithmId.equals(unnamed.i.a) ? new bw1() : algorithmId.equals(unnamed.f.a) ? new zv1() : algorithmId.equals(l.a) ? new ew1() : algorithmId.equals(unnamed.j.a) ? new cw1() : algorithmId.equals(unnamed.k.a) ? new dw1() : algorithmId.equals(unnamed.e.a) ? new xv1() : algorithmId.equals(rv.a) ? new fw1() : algorithmId.equals(qb3.a.a_2.a) ? new ex1(factory) : algorithmId.equals(qb3.c.a.a) ? new RsaPssProvider(factory) : algorithmId.equals(qb3.b.a.a) ? new fx1(factory) : algorithmId.equals(qb3.e.a.a) ? new hx1(factory) : algorithmId.equals(jt0.a.a) ? new xw1(factory) : algorithmId.equals(zb0.a) ? new uw1() : algorithmId.equals(qt0.a) ? new yw1() : algorithmId.equals(gt0.a) ? new ww1(factory) : algorithmId.equals(mv4.a) ? new kx1() : algorithmId.equals(yb0.a) ? new sw1() : algorithmId.equals(unnamed.f.b) ? new bx1() : algorithmId.equals(tg1.a) ? new zw1(this) : null;
            }
            // A non-null result means another thread cached first, so its instance is returned and
            // the one built here is dropped. A null algorithm makes ConcurrentHashMap.putIfAbsent
            // throw NullPointerException, so unknown ids fail here rather than being cached.
            ia0 existing = (ia0) cache.putIfAbsent(algorithmId, algorithm);
            if (existing != null) {
                algorithm = existing;
            }
        }
        // The cast is unchecked, so a type parameter that does not match the class chosen for the
        // id only shows up as a ClassCastException where the caller uses the result.
        return (A) algorithm;
    }
}
