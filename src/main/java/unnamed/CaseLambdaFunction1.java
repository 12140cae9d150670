/*
 * Implements a zero-argument function with two bodies chosen by caseIndex, each casting the
 * captured object to the type it needs. Index 0 returns the getter of the property reached through
 * v_3().r(), creating one when absent. Any other index turns an annotation's enum argument into a
 * single-entry map.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class CaseLambdaFunction1 implements Function0 {
    public final int caseIndex;
    public final Object captured;

    public CaseLambdaFunction1(final int case1, final Object capture) {
        this.caseIndex = case1;
        this.captured = capture;
    }

    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
//<editor-fold desc="Case 0">
            case 0 -> {
                il0.a this_ = (il0.c) captured;
                g63 getter = this_.v_3().r().getGetter();
                // With no existing getter, a default one is created through hk0.c and given the
                // property's type before being returned.
                if (getter == null) {
                    getter = hk0.c(this_.v_3().r(), v9.a.a);
                    getter.H0(this_.v_3().r().getType());
                }
                return getter;
            }
//</editor-fold>

//<editor-fold desc="Case 1">
            default -> {
                rs1 annotation = (ru1) captured;
                is1 argument = annotation.d;
                Map map = null;
                pt1 enumArgument;
                if (argument instanceof pt1) {
                    enumArgument = (pt1) argument;
                } else {
                    enumArgument = null;
                }
                z52 mapped;
                ww0 value;
                // The entry is built only when the argument is a pt1 and its key b().g() is found
                // in us1.b; the value names the matched constant within the class at w04.a.v.
                if (enumArgument != null && (mapped = us1.b.get(enumArgument.b().g())) != null) {
                    r61 fqName = w04.a.v;
                    fqName.getClass();
                    r61 parent = fqName.b();
                    Name shortName = fqName.a.g();
                    ClassId classId = new ClassId(parent, shortName);
                    Name entryName = Name.identifier(mapped.name());
                    value = new ww0(classId, entryName);
                } else {
                    value = null;
                }
                if (value != null) {
                    map = Collections.singletonMap(ss1.c, value);
                    map.getClass();
                }
                // Without a match the body returns lv0.s instead of null.
                return map == null ? lv0.s : map;
            }
//</editor-fold>
        }
    }
}
