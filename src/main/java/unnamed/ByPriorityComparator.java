package unnamed;

import androidx.constraintlayout.core.SolverVariable;

import java.util.Comparator;

/**
 * Orders variables by ascending id; equal ids compare as equal.
 */
public final class ByPriorityComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        SolverVariable solverVariable = (SolverVariable) first;
        SolverVariable solverVariable2 = (SolverVariable) second;
        int i = solverVariable.id;
        int i2 = solverVariable2.id;
        return i - i2;
    }
}
