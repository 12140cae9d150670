/*
 * Implements a zero-argument function whose invoke runs one of four bodies. The body is chosen by
 * the caseIndex given at construction and applied to the single captured object, which each body
 * casts to the type it needs. Index 0 calls n(true) on a qk0, index 1 finds or builds a value from
 * an rn0, index 2 creates an inner a of an ot1, and every other index builds a collection from an
 * f12.a.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class CaseLambdaFunction0 implements Function0 {
    public final int caseIndex;
    public final Object captured;

    public CaseLambdaFunction0(final int case1, final Object capture) {
        this.caseIndex = case1;
        this.captured = capture;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
//<editor-fold desc="Case 0">
            case 0 -> {
                return ((qk0) captured).n(true);
            }
//</editor-fold>

//<editor-fold desc="Case 1">
            case 1 -> {
                rn0 this_ = (rn0) captured;
                jy kind = this_.C;
                // When kind.a() is false, the result is looked up from an element of this_.w.H
                // rather than built here.
                if (!kind.a()) {
                    Object first;
                    v63 getter;
                    Iterable iterable = this_.w.H;
                    iterable.getClass();
                    Iterator iterator = iterable.iterator();
                    // The loop exits either with first set to the first element whose v is
                    // rejected by g31.n.d, or with first null once the iterator runs out, so an
                    // empty iterable yields null.
                    do {
                        if (!iterator.hasNext()) {
                            first = null;
                            break;
                        }
                        first = iterator.next();
                        getter = (v63) first;
                    } while(g31.n.d(getter.v));
                    v63 getter2 = (v63) first;
                    // A null first skips the lookup and makes the whole body return null.
                    return getter2 != null ? this_.D.i.e(getter2, true) : null;
                }
                // Otherwise a new hk0.a is built for this_, then given an empty list with a
                // visibility chosen below, and this_.q() through N0.
                hk0.a constructor = new hk0.a(this_, null, v9.a.a, true, rs.a.DECLARATION, zy3.d);
                List list = Collections.EMPTY_LIST;
                hi0 visibility;
                if (kind != jy.ENUM_CLASS && !kind.a()) {
                    if (zm0.n(this_)) {
                        visibility = en0.a_4;
                    } else if (zm0.j(this_)) {
                        visibility = en0.k;
                    } else {
                        visibility = en0.e_3;
                    }
                } else {
                    visibility = en0.a_4;
                }
                constructor.Q0(list, visibility);
                constructor.N0(this_.q());
                return constructor;
            }
//</editor-fold>

//<editor-fold desc="Case 2">
            case 2 -> {
                return ((ot1) captured).new a();
            }
//</editor-fold>

//<editor-fold desc="Case 3">
            default -> {
                f12.a this_ = (f12.a) captured;
                boolean combined = this_.e();
                Object result = null;
                // A true e() joins the two collections supplied by n and p through e10.e0; a false
                // e() instead copies into a new ArrayList the elements of a() for which f01.e is
                // false.
                if(combined) {
                    kg3.a firstSource = this_.n;
                    Object valueIsland = firstSource.invoke();
                    // getClass here only throws NullPointerException if a source returns null.
                    valueIsland.getClass();
                    kg3.a secondSource = this_.p;
                    Object valueIsland2 = secondSource.invoke();
                    valueIsland2.getClass();
                    result = e10.e0((Collection) valueIsland, (Iterable) (Collection) valueIsland2);
                }
                else if(!combined) {
                    Iterable queryResultsIsland = (Iterable)this_.a();
                    Collection resultCollectionIsland = new ArrayList();
                    result = resultCollectionIsland;
                    for(Object element : queryResultsIsland) {
                        if(!f01.e((zf3)element))
                            resultCollectionIsland.add(element);
                    }
                }
                else
                    zf.b();
                return result;
            }
//</editor-fold>
        }
    }
}
