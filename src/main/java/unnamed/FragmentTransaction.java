/*
 * Records fragment operations as an ordered list of Op entries, along with transaction-wide
 * animation, breadcrumb, shared-element and commit settings. Each Op holds a command, its
 * fragment, four animation resources and two lifecycle states. addOp copies the transaction's
 * current animations onto the op, so animations must be set before the op is added to apply to it.
 */
package unnamed;

import java.util.ArrayList;

public abstract class FragmentTransaction {
    public static final class Op {
        public int cmd;
        public Fragment2 fragment;
        public int enterAnim;
        public int exitAnim;
        public int popEnterAnim;
        public int popExitAnim;
        public ComponentLifecycle.State oldState;
        public ComponentLifecycle.State currentState;
        public boolean removed;

        /**
         * Starts both lifecycle states at RESUMED with removed cleared, so an op built this way
         * begins with no state change between old and current.
         */
        public Op(int cmd, Fragment2 fragment) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.removed = false;
            ComponentLifecycle.State state = ComponentLifecycle.State.RESUMED;
            this.currentState = state;
            this.oldState = state;
        }

        /**
         * Leaves every field at its Java default: zero cmd and animations, null fragment and
         * states, and removed false.
         */
        public Op() {
        }

        /**
         * Same as the two-argument form except that removed starts true; the marker argument is
         * not read.
         */
        public Op(int cmd, Fragment2 fragment, int marker) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.removed = true;
            ComponentLifecycle.State state = ComponentLifecycle.State.RESUMED;
            this.currentState = state;
            this.oldState = state;
        }

        /**
         * The marker argument is not read, and all fields keep their Java defaults.
         */
        public Op(int marker) {
        }
    }
    public final ArrayList<Op> ops = new ArrayList<>();
    /**
     * Starts true for every new transaction.
     */
    public boolean allowOptimization = true;
    public int enterAnim, exitAnim, popEnterAnim, popExitAnim, transition;
    public int breadCrumbTitleRes, breadCrumbShortTitleRes;
    public CharSequence breadCrumbTitle, breadCrumbShortTitle;
    public ArrayList<String> sharedElementSourceNames, sharedElementTargetNames;
    public boolean allowReordering;
    public ArrayList<Runnable> commitCallbacks;
    public boolean committed = false;
    public String name;

    // Adds the op with the transaction's current animations.
    public final void addOp(Op op) {
        // Animations are copied by value at add time, so changing the transaction's animation
        // fields later leaves ops that were already added unchanged.
        ops.add(op);
        op.enterAnim = enterAnim;
        op.exitAnim = exitAnim;
        op.popEnterAnim = popEnterAnim;
        op.popExitAnim = popExitAnim;
    }

}
