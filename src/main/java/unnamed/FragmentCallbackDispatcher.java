/*
 * Sends fragment lifecycle notifications up the fragment hierarchy. Each dispatch method first
 * forwards the same fragment, and any extra argument, to the dispatcher of the host's parent
 * fragment, with recursive forced to true. The call keeps climbing until it reaches a host with no
 * parent. Only after that does each method walk this level's callbacks. The host is fixed at
 * construction, and every method reads the same copy-on-write callback list.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public final class FragmentCallbackDispatcher {
    public final StateHolder2 host;
    /**
     * Copy-on-write means each dispatch loop iterates over a snapshot, so adding or removing
     * callbacks during a dispatch neither alters that loop nor throws
     * ConcurrentModificationException.
     */
    public final CopyOnWriteArrayList<Callback> callbacks = new CopyOnWriteArrayList<>();

    /**
     * Every dispatch method dereferences host, so it must not be null.
     */
    public FragmentCallbackDispatcher(StateHolder2 host) {
        this.host = host;
    }

    public final void dispatchOnActivityCreated(Fragment2 fragment, boolean recursive) {
        // The parent is forwarded to before the loop, so the topmost ancestor's callbacks are
        // walked first and this level's last.
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // The parent's dispatcher is reached through getChildHolder, and recursive is set to
            // true for every level above this one.
            parent.getChildHolder().dispatcher.dispatchOnActivityCreated(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnAttached(Fragment2 fragment, boolean recursive) {
        StateHolder2 holder = this.host;
        // Attach events read the controller's context first, so host.controller must already be
        // set when a fragment attaches.
        Context context = holder.controller.context;
        Fragment2 parent = holder.parent;
        if (parent != null) {
            // Forwards the same fragment instance upward. A null parent ends the climb at this
            // host.
            parent.getChildHolder().dispatcher.dispatchOnAttached(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnCreated(Fragment2 fragment, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // Uses the same upward path as the other events, so ancestors are notified of the
            // creation before this level.
            parent.getChildHolder().dispatcher.dispatchOnCreated(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnDestroyed(Fragment2 fragment, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // Destroy notifications climb the same chain until a host without a parent is reached.
            parent.getChildHolder().dispatcher.dispatchOnDestroyed(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnDetached(Fragment2 fragment, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // Detach notifications reach every ancestor before this level's callbacks.
            parent.getChildHolder().dispatcher.dispatchOnDetached(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnPaused(Fragment2 fragment, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // Pause notifications take the same upward path, with ancestors first.
            parent.getChildHolder().dispatcher.dispatchOnPaused(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnPreAttached(Fragment2 fragment, boolean recursive) {
        StateHolder2 holder = this.host;
        // Like attach, pre-attach reads holder.controller.context, so it has the same precondition
        // that the controller is set.
        Context context = holder.controller.context;
        Fragment2 parent = holder.parent;
        if (parent != null) {
            parent.getChildHolder().dispatcher.dispatchOnPreAttached(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnPreDetached(Fragment2 fragment, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // Pre-detach notifications are forwarded upward before the local loop.
            parent.getChildHolder().dispatcher.dispatchOnPreDetached(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnResumed(Fragment2 fragment, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // Resume notifications reach ancestors first, in the same way as pause.
            parent.getChildHolder().dispatcher.dispatchOnResumed(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnSaveInstanceState(Fragment2 fragment, Bundle outState, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // outState is passed unchanged to each ancestor, so every level sees the same Bundle
            // instance.
            parent.getChildHolder().dispatcher.dispatchOnSaveInstanceState(fragment, outState, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnStarted(Fragment2 fragment, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // Start notifications climb the parent chain before the local callbacks.
            parent.getChildHolder().dispatcher.dispatchOnStarted(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnStopped(Fragment2 fragment, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // Stop notifications use the same parent-first order as start.
            parent.getChildHolder().dispatcher.dispatchOnStopped(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnViewAttached(Fragment2 fragment, View view, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // The view is forwarded along with the fragment to each ancestor level.
            parent.getChildHolder().dispatcher.dispatchOnViewAttached(fragment, view, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    public final void dispatchOnViewCreated(Fragment2 fragment, boolean recursive) {
        Fragment2 parent = this.host.parent;
        if (parent != null) {
            // View creation is forwarded upward like the other events, without a view argument.
            parent.getChildHolder().dispatcher.dispatchOnViewCreated(fragment, true);
        }
        Iterator<Callback> it = this.callbacks.iterator();
        while (it.hasNext()) {
            Callback next = it.next();
            if (!recursive) {
                throw null;
            }
        }
    }

    /**
     * Element type of the callback list. It declares no members.
     */
    public static final class Callback {
    }
}
