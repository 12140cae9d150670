/*
 * Constraint outcome with two forms: the shared ConstraintsMet singleton, or ConstraintsNotMet
 * carrying an int reason.
 */
package unnamed;

public abstract class ConstraintState {

    public static final class ConstraintsMet extends ConstraintState {
        public static final ConstraintsMet INSTANCE = new ConstraintsMet();
    }

    public static final class ConstraintsNotMet extends ConstraintState {
        /**
         * Equality and hash code depend on this value alone, so two instances built with the same
         * reason are equal and hash alike.
         */
        public final int reason;

        public ConstraintsNotMet(int i) {
            this.reason = i;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ConstraintsNotMet)) {
                return false;
            }
            return this.reason == ((ConstraintsNotMet) obj).reason;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.reason);
        }

        @Override
        public final String toString() {
            return TextFormatter.build(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
        }
    }
}
