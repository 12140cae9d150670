/*
 * Three argument-parenthesization styles, each reduced to two flags.
 */
package unnamed;

public enum ArgumentParenthesization {
    /**
     * 3 has bit 0 set, so NO_ARGUMENTS is not parenthesizeable; 2 clears bit 0, so UNLESS_EMPTY
     * is. Both leave always false.
     */
    NO_ARGUMENTS(3),
    UNLESS_EMPTY(2),
    ALWAYS_PARENTHESIZED(true, true);

    public final boolean always;
    public final boolean parenthesizeable;

    // Bit 0 set means not parenthesizeable.
    ArgumentParenthesization(int flags) {
        this((flags & 1) == 0, false);
    }

    ArgumentParenthesization(boolean parenthesizeable, boolean always) {
        this.parenthesizeable = parenthesizeable;
        this.always = always;
    }
}
