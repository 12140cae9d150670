/*
 * Consumes integer key codes and deactivates its StateHolder2 when code 80 arrives while it is
 * active. Other codes and an inactive holder are ignored.
 */
package unnamed;

public final class KeyCodeHandler implements ValueConsumer {
    public final StateHolder2 owner;

    public KeyCodeHandler(StateHolder2 stateHolder2) {
        this.owner = stateHolder2;
    }

    @Override
    public final void accept(Object obj) {
        Integer keyCode = (Integer) obj;
        StateHolder2 stateHolder2 = this.owner;
        if (stateHolder2.isActive() && keyCode.intValue() == 80) {
            stateHolder2.setActive(false);
        }
    }
}
