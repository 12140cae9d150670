/*
 * A list head that serves as its own list holder and always reports active.
 */
package unnamed;

public final class ReadyResult extends ListHead implements ListHolder {
    @Override
    public ReadyResult getList() {
        return this;
    }

    @Override
    public boolean isActive() {
        return true;
    }
}
