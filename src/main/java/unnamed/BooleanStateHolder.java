/*
 * Abstract state tied to a StateHost, with enabled starting TRUE and pending false; subclasses
 * implement onValueChanged.
 */
package unnamed;

public abstract class BooleanStateHolder {
    public final StateHost owner;
    public Boolean enabled = Boolean.TRUE;
    public boolean pending = false;

    public BooleanStateHolder(StateHost owner) {
        this.owner = owner;
    }

    public abstract void onValueChanged(Object value);
}
