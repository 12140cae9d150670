/*
 * String helpers that render a collection as a comma-separated body closed by a brace, in
 * multi-line or inline form. Another helper tests whether a string matches another once one outer
 * pair of parentheses is removed.
 */
package unnamed;

import java.util.Collection;

public final class StringUtils2 {

    public static final String joinLines(Collection<?> collection) {
        if (!collection.isEmpty()) {
            // Elements are joined with comma-newline between a leading and a trailing newline,
            // trimIndent is applied, and then "}," is appended. An empty collection returns " }"
            // instead.
            return IndentUtils.trimIndent(ListHelper.joinToString((Iterable) collection, ",\n", "\n", "\n", null, 56)).concat("},");
        } else {
            return " }";
        }
    }

    public static final String joinInline(Collection<?> collection) {
        // Both inline forms join with plain commas and differ only in the suffix: trimIndent turns
        // " }" into "}", while joinClosed appends "},".
        return IndentUtils.trimIndent(ListHelper.joinToString((Iterable) collection, ",", null, null, null, 62)).concat(IndentUtils.trimIndent(" }"));
    }

    public static final String joinClosed(Collection<?> collection) {
        return IndentUtils.trimIndent(ListHelper.joinToString((Iterable) collection, ",", null, null, null, 62)).concat(IndentUtils.trimIndent("},"));
    }

    /**
     * Returns true if the value equals other, or if the value is wrapped in one
     * balanced pair of parentheses whose trimmed content equals other.
     */
    public static final boolean matchesParenthesized(String value, String other) {
        value.getClass();
        if (value.equals(other)) {
            return true;
        } else {
            if (value.length() != 0) {
                int depth = 0;
                int index = 0;

                for (char c : value.toCharArray()) {

                    // Example: "(a)" against "a" reaches depth 1 at '(' and returns to 0 only at
                    // the last index, and the trimmed inner "a" matches. "(a)(b)" fails when depth
                    // hits 0 at index 2, and "((a)" ends at depth 1 and fails.
                    if (index == 0 && c != '(') {
                        return false;
                    }

                    if (c != '(') {
                        if (c == ')') {
                            --depth;

                            if (depth == 0 && index != value.length() - 1) {
                                return false;
                            }
                        }
                    } else {
                        ++depth;
                    }

                    ++index;
                }

                if (depth == 0) {
                    return KotlinUtils.areEqual(StringUtils.trim(value.substring(1, value.length() - 1)).toString(), other);
                }
            }

            return false;
        }
    }
}
