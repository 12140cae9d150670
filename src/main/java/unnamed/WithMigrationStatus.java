/*
 * An immutable pair of a qualifier and a warning-only flag, with value equality, hashing and a
 * readable string.
 */
package unnamed;

public final class WithMigrationStatus<T> {
    public final T qualifier;
    public final boolean forWarningOnly;

    public WithMigrationStatus(T qualifier, boolean forWarningOnly) {
        this.qualifier = qualifier;
        this.forWarningOnly = forWarningOnly;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof WithMigrationStatus)) return false;
        WithMigrationStatus that = (WithMigrationStatus) other;
        if (!KotlinUtils.areEqual(this.qualifier, that.qualifier)) return false;
        return this.forWarningOnly == that.forWarningOnly;
    }

    public int hashCode() {
        // A null qualifier contributes 0; for example, qualifier hash 5 with true gives 5 * 31 +
        // 1231 = 1386.
        return (this.qualifier == null ? 0 : this.qualifier.hashCode()) * 31 + Boolean.hashCode(this.forWarningOnly);
    }

    public String toString() {
        return "WithMigrationStatus(qualifier=" + this.qualifier + ", isForWarningOnly=" + this.forWarningOnly + ")";
    }

    /**
     * Each set mask bit keeps the original's value instead of the passed one: bit 1 keeps the
     * qualifier and bit 2 keeps the flag. Mask 3 rebuilds an equal copy, and mask 0 uses both
     * arguments.
     */
    public static WithMigrationStatus copy$default(WithMigrationStatus original, Object qualifier, boolean forWarningOnly, int mask) {
        if ((mask & 1) != 0) {
            qualifier = original.qualifier;
        }
        if ((mask & 2) != 0) {
            forWarningOnly = original.forWarningOnly;
        }
        return new WithMigrationStatus(qualifier, forWarningOnly);
    }
}
