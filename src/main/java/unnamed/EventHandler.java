/*
 * Contract for a callback that is given one SessionEvent per call.
 */
package unnamed;

public interface EventHandler {
    void handle(SessionEvent sessionEvent);
}
