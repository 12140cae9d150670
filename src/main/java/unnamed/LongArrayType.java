/*
 * Handles long[] values stored in a Bundle. Parsing a string yields a one-element array. Appending
 * adds a newly parsed value to the end of an existing array. Values are written to and read back
 * from a Bundle under a string key.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;

public final class LongArrayType extends BundleType<long[]> {
    @Override
    public final Object appendValue(Object obj, String str) {
        long[] jArr = (long[]) obj;
        long[] parseLongArray = parseLongArray(str);
        // With no existing array the parsed array is returned as is; otherwise a copy grows by
        // one, so {1, 2} plus "3" gives {1, 2, 3}.
        if (jArr == null) {
            return parseLongArray;
        }
        int length = jArr.length;
        int length2 = parseLongArray.length;
        long[] copyOf = Arrays.copyOf(jArr, length + length2);
        System.arraycopy(parseLongArray, 0, copyOf, length, length2);
        return copyOf;
    }

    @Override
    public final Object emptyValue() {
        return new long[0];
    }

    public static long[] parseLongArray(String str) {
        // getClass works as a null check, so a null string throws NullPointerException before
        // conversion.
        str.getClass();
        return new long[]{((Number) TypeConverters.LONG.convert(str)).longValue()};
    }

    @Override
    public final Object fromString(String str) {
        return parseLongArray(str);
    }

    @Override
    public final String getTypeName() {
        return "long[]";
    }

    @Override
    public final void putToBundle(Bundle bundle, String str, Object obj) {
        long[] jArr = (long[]) obj;
        str.getClass();
        if (jArr != null) {
            bundle.putLongArray(str, jArr);
        } else {
            // A null array is stored as a null string, so the key is still present but holds a
            // null value.
            bundle.putString(str, null);
        }
    }

    @Override
    public final Object readFromBundle(Bundle bundle, String str) {
        bundle.getClass();
        // A missing key or a key with a null value reads back as null. A present key whose
        // long-array lookup still gives null fails through NullChecks.
        if (bundle.containsKey(str) && !BundleUtils.isNull(bundle, str)) {
            long[] longArray = bundle.getLongArray(str);
            if (longArray != null) {
                return longArray;
            }
            NullChecks.fail(str);
            throw null;
        }
        return null;
    }

    public LongArrayType(boolean z) {
        super(z);
    }
}
