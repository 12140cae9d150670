/*
 * Runnable that, when run, removes one pz3.b entry from the owner's b_3 list and from its c_3
 * collection, on whatever thread runs it.
 */
package unnamed;

import java.util.ArrayList;

public final class RemoveListenerTask implements Runnable {
    public final pz3 owner;
    public final pz3.b entry;

    public RemoveListenerTask(pz3 owner, pz3.b entry) {
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public void run() {
        pz3 owner = this.owner;

        ArrayList pending = owner.b_3;
        pz3.b entry = this.entry;
        pending.remove(entry);
        owner.c_3.remove(entry);
    }
}
