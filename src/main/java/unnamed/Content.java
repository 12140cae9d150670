package unnamed;

/**
 * A text with an int tag, as ActionFunction (kind 1) builds it from a state value.
 */
public final class Content {
    public final String text;
    public final int tag;

    public Content(String text, int tag) {
        this.text = text;
        this.tag = tag;
    }
}
