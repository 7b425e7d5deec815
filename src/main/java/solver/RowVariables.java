package solver;

/**
 * The terms of one row: coefficient by variable.
 */
public interface RowVariables {
    int size();

    SolverVariable variableAt(int i);

    float valueAt(int i);

    float get(SolverVariable variable);

    void put(SolverVariable variable, float value);

    /** Drops the variable's term and answers its coefficient (0 when absent). */
    float remove(SolverVariable variable, boolean removeFromDefinition);

    /**
     * Replaces the term of the row's variable by that row's terms, scaled by its coefficient, which
     * is answered.
     */
    float applyRow(ArrayRow definition, boolean removeFromDefinition);

    void divideBy(float amount);
}
