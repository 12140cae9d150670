/*
 * Wraps a CharSequence so that it displays in the right order when placed in text whose base
 * direction is the formatter's context. unicodeWrap takes the text's direction from the default
 * heuristic. It encloses the text in an embedding of that direction only when the direction
 * differs from the context, and puts an LRM or RLM before and after it as chosen by markBefore and
 * markAfter. Those two rely on getEntryDirection and getExitDirection, which scan from the start
 * or the end with a TextDirectionState holding the index. Directions are returned as -1 for
 * left-to-right, 1 for right-to-left and 0 for unknown.
 */
package unnamed;

import android.text.SpannableStringBuilder;

/**
 * Wraps text with Unicode bidi marks and embeddings so that it displays correctly in a
 * left-to-right or right-to-left context.
 */
public final class BidiFormatter {

    /**
     * Shared formatters for a left-to-right and a right-to-left context; each holds only the final
     * isRtl flag, so one instance serves every call.
     */
    public static final BidiFormatter LTR = new BidiFormatter(false);
    public static final BidiFormatter RTL = new BidiFormatter(true);

    /**
     * Heuristic unicodeWrap uses to decide whether the whole text reads right-to-left.
     */
    private static final TextDirections.HeuristicImpl DEFAULT_TEXT_DIRECTION_HEURISTIC =
            TextDirections.DEFAULT;

    /**
     * Zero-width left-to-right mark (U+200E), returned by markBefore and markAfter in an LTR
     * context.
     */
    public static final String LRM_STRING = Character.toString((char) 0x200E);

    /**
     * Zero-width right-to-left mark (U+200F), returned by markBefore and markAfter in an RTL
     * context.
     */
    public static final String RLM_STRING = Character.toString((char) 0x200F);

    /**
     * {@code true} if the context directionality is RTL.
     */
    public final boolean isRtl;

    /**
     * Only the context flag is kept; the direction of each text is decided per call in
     * unicodeWrap.
     */
    public BidiFormatter(boolean isRtlContext) {
        TextDirections.Heuristic textDirectionHeuristic = TextDirections.LTR;

        isRtl = isRtlContext;
    }

    /**
     * Holds the scan position while estimating the directionality of a text.
     */
    public static final class TextDirectionState {

        public final CharSequence text;
        public final int length;
        /**
         * Scan position: getEntryDirection starts it at 0 and moves forward, getExitDirection
         * starts it at length and moves backward through previousDirectionality.
         */
        public int index;
        /**
         * Code unit last read; for a surrogate pair this is the unit at the read position, not the
         * whole code point.
         */
        public char lastChar;

        public TextDirectionState(CharSequence text) {
            this.text = text;
            length = this.text.length();
        }

        /**
         * Steps index back over one code point and returns its directionality, so it requires
         * index > 0. A low surrogate is joined with the high surrogate before it, which drops
         * index by 2 for a valid pair and by 1 otherwise.
         */
        public final byte previousDirectionality() {
            int codePoint;
            byte dir;

            lastChar = text.charAt(index - 1);
            if (Character.isLowSurrogate(lastChar)) {
                codePoint = Character.codePointBefore(text, index);
                index -= Character.charCount(codePoint);
                dir = Character.getDirectionality(codePoint);
            } else {
                index--;
                char c = lastChar;
                // Code units below 0x0700 come from the precomputed table; higher ones are looked
                // up directly.
                dir = c < 0x0700 ? DIRECTIONALITY_TABLE[c] :
                        Character.getDirectionality(c);
            }

            return dir;
        }

        /**
         * Caches Character.getDirectionality for every char below 0x0700, so both scan loops avoid
         * that call in this range.
         */
        public static final byte[] DIRECTIONALITY_TABLE = new byte[0x0700];

        static {
            for (int i = 0; i < DIRECTIONALITY_TABLE.length; i++) {
                DIRECTIONALITY_TABLE[i] = Character.getDirectionality(i);
            }
        }
    }

    /**
     * Returns -1 if the first strong character outside any embedding is LTR, 1 if it is RTL.
     * If the first strong character is inside an embedding, the direction of that embedding is
     * returned; 0 if it cannot be determined.
     */
    public static int getEntryDirection(CharSequence str) {
        TextDirectionState state = new TextDirectionState(str);

        // embeddingLevel counts pushes minus pops; embeddingDir is the direction of the latest
        // push, reset to 0 by a pop; firstNonEmptyLevel is the level of the first content
        // character found inside an embedding.
        int embeddingLevel = 0;
        int embeddingDir = 0;
        int firstNonEmptyLevel = 0;

        state.index = 0;
        // The loop ends at a strong character at level 0 (by return) or at the first content
        // character inside an embedding.
        while (state.index < state.length && firstNonEmptyLevel == 0) {

            byte dir;

            int codePoint;

            state.lastChar = state.text.charAt(state.index);
            // A high surrogate is combined with its partner so a supplementary character gets its
            // own directionality, and index advances past both units.
            if (Character.isHighSurrogate(state.lastChar)) {
                codePoint = Character.codePointAt(state.text, state.index);
                state.index += Character.charCount(codePoint);
                dir = Character.getDirectionality(codePoint);
            } else {
                codePoint = state.lastChar;
                state.index++;
                dir = codePoint < 0x0700 ? TextDirectionState.DIRECTIONALITY_TABLE[codePoint] :
                        Character.getDirectionality(codePoint);
            }

            switch (dir) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    firstNonEmptyLevel = embeddingLevel;
                    break;
                // Boundary neutrals don't count as content and are skipped.
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    embeddingLevel++;
                    embeddingDir = -1;
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    embeddingLevel++;
                    embeddingDir = 1;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel--;
                    embeddingDir = 0;
                    break;
                // Weak and neutral characters: at level 0 they leave firstNonEmptyLevel at 0, so
                // scanning continues; inside an embedding they end the loop just as a strong
                // character does.
                default:
                    firstNonEmptyLevel = embeddingLevel;
                    break;
            }
        }

        // Content was found inside an embedding. With no pop since the last push, that push's
        // direction is the answer, e.g. U+202B followed by abc returns 1.
        if (firstNonEmptyLevel != 0) {
            if (embeddingDir != 0) {
                return embeddingDir;
            }

            // Walk back to the embedding that holds the first strong character.
            while (state.index > 0) {
                // Walking backwards, a pop raises the level and a push lowers it, so the push met
                // at firstNonEmptyLevel opened the embedding holding the content. E.g. U+202B,
                // U+202A, U+202C, x reaches x at level 1; the pop makes it 2, U+202A fails the
                // check and drops it to 1, and U+202B returns 1.
                switch (state.previousDirectionality()) {
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                    case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return -1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                    case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                        if (firstNonEmptyLevel == embeddingLevel) {
                            return 1;
                        }
                        embeddingLevel--;
                        break;
                    case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                        embeddingLevel++;
                        break;
                    default:
                        break;
                }
            }
        }

        // Reached for empty text, for text with no strong or content character, or when the walk
        // back finds no matching push.
        return 0;
    }

    /**
     * Returns -1 if the last strong character outside any embedding is LTR, 1 if it is RTL.
     * If the last strong character is inside an embedding, the direction of that embedding is
     * returned; 0 if it cannot be determined.
     */
    public static int getExitDirection(CharSequence str) {
        TextDirectionState state = new TextDirectionState(str);

        // lastNonEmptyLevel records the level of the last content character, which the backward
        // scan meets first.
        int embeddingLevel = 0;
        int lastNonEmptyLevel = 0;

        // Scanning from the end means a pop opens an embedding (level +1) and a push closes one
        // (level -1).
        state.index = state.length;
        while (state.index > 0) {

            byte dir = state.previousDirectionality();

            switch (dir) {
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT:
                    if (embeddingLevel == 0) {
                        return -1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                    if (embeddingLevel == 0) {
                        return 1;
                    }
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
                case Character.DIRECTIONALITY_BOUNDARY_NEUTRAL:
                    break;
                // A push at the level of the last content gives that embedding's direction; any
                // other push only lowers the level.
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_EMBEDDING:
                case Character.DIRECTIONALITY_LEFT_TO_RIGHT_OVERRIDE:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return -1;
                    }
                    embeddingLevel--;
                    break;
                // E.g. U+202B, abc, U+202C: the pop sets level 1, c records lastNonEmptyLevel 1,
                // and U+202B returns 1 even though abc is left-to-right.
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_EMBEDDING:
                case Character.DIRECTIONALITY_RIGHT_TO_LEFT_OVERRIDE:
                    if (lastNonEmptyLevel == embeddingLevel) {
                        return 1;
                    }
                    embeddingLevel--;
                    break;
                case Character.DIRECTIONALITY_POP_DIRECTIONAL_FORMAT:
                    embeddingLevel++;
                    break;
                // Weak and neutral characters count as content only inside an embedding, and only
                // the first one met from the end is recorded.
                default:
                    if (lastNonEmptyLevel == 0) {
                        lastNonEmptyLevel = embeddingLevel;
                    }
                    break;
            }
        }

        // 0 for empty text or when no strong character or embedding settles the direction.
        return 0;
    }

    /**
     * Returns the bidi mark to put after {@code str}, or an empty string if none is needed.
     */
    private String markAfter(CharSequence str, boolean textIsRtl) {
        // In an LTR context an LRM is added when the text is RTL or ends RTL; the RTL context
        // mirrors this with RLM. E.g. an LTR context with textIsRtl false and an exit direction of
        // -1 yields an empty string.
        if (!isRtl && (textIsRtl || getExitDirection(str) == 1)) {
            return LRM_STRING;
        } else if (isRtl && (!textIsRtl || getExitDirection(str) == -1)) {
            return RLM_STRING;
        } else {
            return "";
        }
    }

    /**
     * Returns the bidi mark to put before {@code str}, or an empty string if none is needed.
     */
    private String markBefore(CharSequence str, boolean textIsRtl) {
        // Same rule as markAfter but judged by the entry direction, so the mark sits between the
        // text and whatever precedes it.
        if (!isRtl && (textIsRtl || getEntryDirection(str) == 1)) {
            return LRM_STRING;
        } else if (isRtl && (!textIsRtl || getEntryDirection(str) == -1)) {
            return RLM_STRING;
        } else {
            return "";
        }
    }

    public final SpannableStringBuilder unicodeWrap(CharSequence str) {
        TextDirections.HeuristicImpl heuristic = DEFAULT_TEXT_DIRECTION_HEURISTIC;
        // Null input returns null before the heuristic runs; the local isRtl below is the text's
        // direction and shadows the context field.
        if (str == null) {
            return null;
        }
        boolean isRtl = heuristic.isRtl(str, str.length());
        SpannableStringBuilder result = new SpannableStringBuilder();
        // Output order is mark, optional embedding around the text, then mark; both marks are
        // given what TextDirections.RTL or LTR reports for the text.
        result.append(markBefore(str,
                (isRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(str, str.length())));
        // Only text whose direction differs from the context is wrapped, in an embedding of its
        // own direction (U+202B for RTL, U+202A for LTR) closed by U+202C.
        if (this.isRtl != isRtl) {
            String prefix;
            String suffix;
            if (isRtl) {
                prefix = "\u202B";
                suffix = "\u202C";
            } else {
                prefix = "\u202A";
                suffix = "\u202C";
            }
            result.append(prefix);
            result.append(str);
            result.append(suffix);
        } else {
            result.append(str);
        }

        result.append(markAfter(str,
                (isRtl ? TextDirections.RTL : TextDirections.LTR).isRtl(str, str.length())));

        return result;
    }
}
