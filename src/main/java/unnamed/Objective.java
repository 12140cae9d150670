/*
 * Holds a goal row as a list of variables kept in ascending id order, each variable carrying nine
 * per-level values. updateWithRow folds a pivoted row into the goal: variables new to the goal are
 * added, variables whose nine values all cancel to zero are removed, and the row's pivot is
 * removed at the end. pickEnteringVariable scans the list for the variable whose value vector is
 * most negative, skipping ids marked as excluded. The probe holder is shared scratch state that
 * pickEnteringVariable, updateWithRow and toString all reassign, so it points at whichever
 * variable was examined last.
 */
package unnamed;

import java.util.Arrays;

public final class Objective extends Row {
    public Candidate probe;
    /**
     * Only the first count slots are live, and their ids stay in ascending order.
     */
    public SolverVariable[] heap;
    /**
     * Scratch array used only to sort in addVariable; it is kept at twice the heap's length.
     */
    public SolverVariable[] sortBuffer;
    public int count;

    // Picks the allowed variable whose strength values, read from the highest
    // level down, are the most negative.
    @Override // unnamed.Row
    public final SolverVariable pickEnteringVariable(boolean[] excluded) {
        // -1 means no candidate has been accepted yet.
        int best = -1;
        for (int index = 0; index < this.count; index++) {
            SolverVariable[] variables = this.heap;
            SolverVariable solverVariable = variables[index];
            if (!excluded[solverVariable.id]) {
                this.probe.variable = solverVariable;
                // The first accepted candidate must have a negative value at its highest nonzero
                // level. For example, level 8 at 0 and level 7 at -1 is accepted, but level 7 at
                // +1 or all zeros is skipped.
                if (best == -1) {
                    for (int level = 8; level >= 0; level--) {
                        float f = this.probe.variable.values[level];
                        if (f > 0.0f) {
                            break;
                        } else if (f < 0.0f) {
                            best = index;
                            break;
                        }
                    }
                } else {
                    // Compares the two vectors from level 8 down, and the first level that differs
                    // decides: a smaller value replaces best. Fully equal vectors keep the earlier
                    // index.
                    SolverVariable bestVariable = variables[best];
                    int level = 8;
                    while (true) {
                        if (level >= 0) {
                            float bestValue = bestVariable.values[level];
                            float value = this.probe.variable.values[level];
                            if (value == bestValue) {
                                level--;
                                continue;
                            } else if (value < bestValue) {
                                best = index;
                            }
                        }
                        break;
                    }
                }
            }
        }
        // Null when no allowed variable has a negative leading value.
        if (best == -1) {
            return null;
        }
        return this.heap[best];
    }

    @Override // unnamed.Row
    public final boolean isEmpty() {
        return this.count == 0;
    }

    @Override // unnamed.Row
    public final void updateWithRow(LinearSystem linearSystem, Row row, boolean z) {
        SolverVariable solverVariable = row.pivot;
        // A row without a pivot leaves the goal unchanged.
        if (solverVariable == null) {
            return;
        }
        float[] pivotValues = solverVariable.values;
        Row.RowVariables rowVariables = row.variables;
        int size = rowVariables.size();
        for (int i = 0; i < size; i++) {
            SolverVariable variable = rowVariables.getVariable(i);
            float f = rowVariables.get(i);
            Candidate candidate = this.probe;
            candidate.variable = variable;
            // For a variable already in the goal, the pivot values scaled by the row coefficient
            // are added, and any sum under 0.0001 in magnitude is snapped to 0. For example, 0.5 +
            // (-1 × 0.49995) = 0.00005 becomes 0. If all nine levels end at zero, the variable
            // leaves the goal.
            if (variable.inGoal) {
                boolean allZero = true;
                for (int level = 0; level < 9; level++) {
                    float[] values = candidate.variable.values;
                    float sum = values[level] + (pivotValues[level] * f);
                    values[level] = sum;
                    if (Math.abs(sum) < 0.0001f) {
                        candidate.variable.values[level] = 0.0f;
                    } else {
                        allZero = false;
                    }
                }
                if (allZero) {
                    Objective.this.removeVariable(candidate.variable);
                }
            } else {
                // For a variable not yet in the goal, its values are overwritten with the pivot
                // values times the coefficient, with tiny products zeroed. The variable is then
                // appended to the goal.
                for (int level = 0; level < 9; level++) {
                    if (pivotValues[level] != 0.0f) {
                        float product = pivotValues[level] * f;
                        if (Math.abs(product) < 0.0001f) {
                            product = 0.0f;
                        }
                        candidate.variable.values[level] = product;
                    } else {
                        candidate.variable.values[level] = 0.0f;
                    }
                }
                addVariable(variable);
            }
            // This runs once per row variable, so the goal constant gains the row constant times
            // each coefficient in turn.
            this.constant += row.constant * f;
        }
        // Removal of the pivot comes last, after every row variable has been applied.
        removeVariable(solverVariable);
    }

    public final void addVariable(SolverVariable solverVariable) {
        int i = this.count;
        SolverVariable[] variables = this.heap;
        // When the heap is full it doubles, and the sort buffer is rebuilt at twice the new
        // length. For example, 8 slots become 16 and the buffer becomes 32.
        if (i + 1 > variables.length) {
            SolverVariable[] grown = Arrays.copyOf(variables, variables.length * 2);
            this.heap = grown;
            this.sortBuffer = Arrays.copyOf(grown, grown.length * 2);
        }
        SolverVariable[] current = this.heap;
        int last = this.count;
        current[last] = solverVariable;
        int newCount = last + 1;
        this.count = newCount;
        // A sort through the buffer happens only when the appended id is smaller than its
        // predecessor, so appending in rising id order costs no sort.
        if (newCount > 1 && current[last - 1].id > solverVariable.id) {
            for (int k = 0; k < this.count; k++) {
                this.sortBuffer[k] = this.heap[k];
            }
            Arrays.sort(this.sortBuffer, 0, this.count, new ByPriorityComparator());
            for (int k = 0; k < this.count; k++) {
                this.heap[k] = this.sortBuffer[k];
            }
        }
        // This flag makes updateWithRow treat the variable as already present on later rows.
        solverVariable.inGoal = true;
        solverVariable.addToGoal(this);
    }

    public final void removeVariable(SolverVariable solverVariable) {
        // Finds the variable by identity and closes the gap by shifting later entries left, which
        // keeps id order. A variable that is not in the list leaves count and its flag untouched.
        for (int i = 0; i < this.count; i++) {
            if (this.heap[i] == solverVariable) {
                int position = i;
                while (true) {
                    int total = this.count;
                    if (position >= total - 1) {
                        this.count = total - 1;
                        solverVariable.inGoal = false;
                        return;
                    }
                    SolverVariable[] variables = this.heap;
                    variables[position] = variables[position + 1];
                    position++;
                }
            }
        }
    }

    @Override
    public final String toString() {
        Candidate candidate = this.probe;
        String str = " goal -> (" + this.constant + ") : ";
        for (int i = 0; i < this.count; i++) {
            candidate.variable = this.heap[i];
            str = str + candidate + " ";
        }
        return str;
    }

    /**
     * Scratch pointer to one variable; its toString prints that variable's nine values followed by
     * the variable itself.
     */
    public final class Candidate {
        public SolverVariable variable;

        @Override
        public final String toString() {
            String str;
            if (this.variable != null) {
                str = "[ ";
                for (int i = 0; i < 9; i++) {
                    str = str + this.variable.values[i] + " ";
                }
            } else {
                str = "[ ";
            }
            return str + "] " + this.variable;
        }
    }

    public Objective(Cache cache) {
        super(cache);
        // Starts with eight slots and a sixteen-slot sort buffer.
        this.heap = new SolverVariable[8];
        this.sortBuffer = new SolverVariable[this.heap.length * 2];
        this.probe = new Candidate();
    }
}
