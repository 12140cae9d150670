/*
 * Holds string helpers for rendering type names and dotted paths, a helper that raises
 * SQLException, and a provider whose value depends on kind. mapTypeName tries three lower/upper
 * text patterns in turn through matchFlexiblePair, which uses isNullableVariant to accept bounds
 * that differ only in nullability marks. get() reads a boolean preference for kind 5 and a sorted
 * item list for kind 6. Every other kind, including 0 and 7, returns the plain item list.
 */
package unnamed;

import android.database.SQLException;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public class SqlErrorKind implements Provider2 {
    public static final SqlErrorKind DEFAULT = new SqlErrorKind(0);
    public static final SqlErrorKind BOOLEAN_KIND = new SqlErrorKind(5);
    public static final SqlErrorKind MUTABLE_LIST_KIND = new SqlErrorKind(6);
    public static final SqlErrorKind LIST_KIND = new SqlErrorKind(7);
    public static final int ZERO = 0;
    public final int kind;

    public SqlErrorKind(int i) {
        this.kind = i;
    }

    /**
     * Returns the first pattern that matches, or null if none does. The patterns are mutable
     * against read-only collection, MutableMap.MutableEntry against Map.Entry, and Array< against
     * Array<out with function1 applied to each fragment. function02 runs only when the first two
     * fail. Example with prefix "kotlin.collections.": "kotlin.collections.MutableList<String>"
     * and "kotlin.collections.List<String?>" give "kotlin.collections.(Mutable)List<String>!".
     */
    public static final String mapTypeName(String str, String str2, Function0<String> function0, Function0<String> function02, Function1<? super String, String> function1) {
        str.getClass();
        str2.getClass();
        function1.getClass();
        String invoke = function0.invoke();
        String matchFlexiblePair = matchFlexiblePair(str, invoke + "Mutable", str2, invoke, invoke + "(Mutable)");
        if (matchFlexiblePair != null) {
            return matchFlexiblePair;
        }
        String matchFlexiblePair2 = matchFlexiblePair(str, invoke.concat("MutableMap.MutableEntry"), str2, invoke.concat("Map.Entry"), invoke.concat("(Mutable)Map.(Mutable)Entry"));
        if (matchFlexiblePair2 != null) {
            return matchFlexiblePair2;
        }
        String invoke2 = function02.invoke();
        String matchFlexiblePair3 = matchFlexiblePair(str, invoke2 + function1.invoke("Array<"), str2, invoke2 + function1.invoke("Array<out "), invoke2 + function1.invoke("Array<(out) "));
        if (matchFlexiblePair3 != null) {
            return matchFlexiblePair3;
        }
        return null;
    }

    /**
     * Renders each name with NameRenderer and joins them with dots, with no leading or trailing
     * dot. An empty list gives an empty string.
     */
    public static final String joinPath(List<? extends Name> list) {
        StringBuilder sb = new StringBuilder();
        for (Name name : list) {
            if (sb.length() > 0) {
                sb.append(".");
            }
            sb.append(NameRenderer.render(name));
        }
        return sb.toString();
    }

    /**
     * Both texts must start with their prefixes. If the remainders are equal, the result is str5
     * plus the lower remainder; if they differ only by nullability, "!" is appended.
     */
    public static final String matchFlexiblePair(String str, String str2, String str3, String str4, String str5) {
        str.getClass();
        str3.getClass();
        str4.getClass();
        if (StringReplacer.startsWith(str, str2, false) && StringReplacer.startsWith(str3, str4, false)) {
            String substring = str.substring(str2.length());
            String substring2 = str3.substring(str4.length());
            String concat = str5.concat(substring);
            if (substring.equals(substring2)) {
                return concat;
            }
            if (isNullableVariant(substring, substring2)) {
                return concat.concat("!");
            }
        }
        return null;
    }

    /**
     * Never returns normally. It always throws SQLException, whose message is StringFormatter2's
     * rendering of the code, then ", message: " and the text.
     */
    public static final void throwError(int i, String str) {
        StringBuilder sb = new StringBuilder();
        sb.append(StringFormatter2.format(i, "Error code: "));
        sb.append(", message: ".concat(str));
        throw new SQLException(sb.toString());
    }

    /**
     * True when StringReplacer.replace removing '?' from the second text yields the first, when
     * the second is the first plus '?', or when it is "(" + first + ")?". For example, "Int"
     * against "Int?" is true.
     */
    public static final boolean isNullableVariant(String str, String str2) {
        str.getClass();
        str2.getClass();
        return str.equals(StringReplacer.replace(str2, "?", "")) || (StringReplacer.endsWith(str2, "?", false) && str.concat("?").equals(str2)) || ("(" + str + ")?").equals(str2);
    }

    @Override // unnamed.Provider2
    public Object get() {
        switch (this.kind) {
            case 5:
                return Boolean.valueOf(((FlagSource) AppContext.instance.container.preferences).getBoolean());
            case 6:
                {
                    List items = ItemRegistry.defaults;
                    return Registry2.provider.get().getSortedItems();
                }
            default:
                {
                    List items = ItemRegistry.defaults;
                    return Registry2.provider.get().getItems();
                }
        }
    }
}
