/*
 * Static helpers that build JVM-style constructor descriptors and dotted qualified names, insert
 * or remove one or two adjacent array slots, and assemble a PreferenceStoreDelegate from defaulted
 * arguments. Instances also act as a Provider2 whose kind selects which setting provide reads from
 * Registry2's current value: kind 9 reads the flag setting, and every other kind, including NONE
 * and TYPE_TEN, reads the count setting as an int.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;

import kotlin.jvm.functions.Function1;

public final class ArrayHelper implements Provider2 {
    public static final int DEFAULT_ID;
    public static final int DEFAULT_MODE = 0;
    public static final int DEFAULT_LEVEL = 0;

    /**
     * Fixed at construction; provide switches on it.
     */
    public final int kind;

    public static final ArrayHelper NONE;
    public static final ArrayHelper TYPE_NINE;
    public static final ArrayHelper TYPE_TEN;

    static {
        DEFAULT_ID = 0;
        NONE = new ArrayHelper(0);
        TYPE_NINE = new ArrayHelper(9);
        TYPE_TEN = new ArrayHelper(10);
    }

    public ArrayHelper(int n) {
        this.kind = n;
    }

    /**
     * Wraps each argument as a void constructor descriptor in argument order, so "I" gives
     * "<init>(I)V".
     */
    public static String[] constructorDescriptors(String ... names) {
        ArrayList<String> out = new ArrayList<String>(names.length);
        for (String name : names) {
            out.add("<init>(" + name + ")V");
        }
        return (String[])out.toArray(new String[0]);
    }

    public static final Object runWith(LazyValue block, PropertyRef receiver) {
        block.getClass();
        receiver.getClass();
        return block.invoke();
    }

    /**
     * Each name gets base plus a dot as its prefix; the LinkedHashSet keeps first-seen order and
     * drops repeats, so base "a/B" with names x, x yields the single entry "a/B.x".
     */
    public static LinkedHashSet qualifyAll(String base, String ... names) {
        LinkedHashSet out = new LinkedHashSet();
        for (String n : names) {
            StringBuilder sb = new StringBuilder(base);
            sb.append('.');
            sb.append(n);
            out.add(sb.toString());
        }
        return out;
    }

    /**
     * The base becomes java/lang/ plus the simple name, so ("String", "length") yields
     * "java/lang/String.length".
     */
    public static LinkedHashSet javaLangNames(String simpleName, String ... names) {
        return ArrayHelper.qualifyAll("java/lang/".concat(simpleName), Arrays.copyOf(names, names.length));
    }

    public static LinkedHashSet javaUtilNames(String simpleName, String ... names) {
        return ArrayHelper.qualifyAll("java/util/".concat(simpleName), Arrays.copyOf(names, names.length));
    }

    /**
     * Shifts n right by n2 and keeps the low five bits, so the result is always 0..31; for
     * example, 0x3E0 shifted by 5 gives 31.
     */
    public static final int extractBits(int n, int n2) {
        return n >> n2 & 0x1F;
    }

    /**
     * The result is two slots longer, with object at n and object2 at n+1; the two ArrayCopies
     * calls fill the rest from oArray around that gap.
     */
    public static final Object[] insertPair(Object[] oArray, int n, Object object, Object object2) {
        Object[] objectArray = new Object[oArray.length + 2];
        ArrayCopies.copyPrefix(0, n, 6, oArray, objectArray);
        ArrayCopies.copyRange(n + 2, n, oArray.length, oArray, objectArray);
        ((Object[])objectArray)[n + 0] = object;
        ((Object[])objectArray)[n + 1] = object2;
        return objectArray;
    }

    public static PreferenceStoreDelegate storeDelegate(String name, CorruptionHandler corruptionHandler, MigrationsProvider migrations, int mask) {
        // bits of mask mark the arguments left at their defaults
        CorruptionHandler handler = (mask & 2) != 0 ? null : corruptionHandler;
        // Bit 2 replaces the corruption handler with null, and bit 4 replaces the migrations with
        // a SimpleFunctions(2) instance.
        Function1 function = (mask & 4) != 0 ? new SimpleFunctions(2) : migrations;
        Dispatcher dispatcher = DispatcherHolder.DEFAULT;
        // The delegate gets its own scope built on IoDispatcher combined with a supervisor job.
        CoroutineScopeRef scope = Scopes.create(IoDispatcher.INSTANCE.plus(Jobs.supervisor()));
        return new PreferenceStoreDelegate(name, handler, function, scope);
    }

    /**
     * The result is two slots shorter, leaving out the pair at n and n+1.
     */
    public static final Object[] removePair(Object[] oArray, int n) {
        Object[] objectArray = new Object[oArray.length - 2];
        ArrayCopies.copyPrefix(0, n, 6, oArray, objectArray);
        ArrayCopies.copyRange(n, n + 2, oArray.length, oArray, objectArray);
        return objectArray;
    }

    /**
     * The same as removePair but leaves out only the slot at n.
     */
    public static final Object[] removeOne(Object[] oArray, int n) {
        Object[] objectArray = new Object[oArray.length - 1];
        ArrayCopies.copyPrefix(0, n, 6, oArray, objectArray);
        ArrayCopies.copyRange(n, n + 1, oArray.length, oArray, objectArray);
        return objectArray;
    }

    @Override
    public Object provide() {
        switch (this.kind) {
            case 9: {
                Object object = EmptyLists.LIST;
                return Registry2.INSTANCE.get().flagSetting();
            }
            default: 
        }
        Object object = EmptyLists.LIST;
        return (int) Registry2.INSTANCE.get().countSetting();
    }
}
