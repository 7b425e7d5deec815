package app.solver;

import solver.ArrayRow;
import pool.FixedArrayList;

/**
 * The goal row of the solver: the row it minimizes, whose variables are ranked by strength.
 */
public class GoalRow extends ArrayRow {
    public GoalRow(FixedArrayList variablePool) {
        super(variablePool);
    }
}
