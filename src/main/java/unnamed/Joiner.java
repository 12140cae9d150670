package unnamed;

/**
 * Strategy that merges two strings into one result string.
 */
public interface Joiner {
    String combine(String first, String second);
}
