package unnamed;

/**
 * Single-method contract that reports a boolean enabled state.
 */
public interface Flag {

    boolean isEnabled();
}
