/*
 * Orders solver variables by ascending id, returning the first id minus the second, so a negative
 * result puts the first variable earlier.
 */
package unnamed;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Comparator;

public final class ByPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        SolverVariable firstVariable = (SolverVariable) first;
        SolverVariable secondVariable = (SolverVariable) second;
        return firstVariable.id - secondVariable.id;
    }
}
