package solver;

import java.util.ArrayList;

/**
 * The linear system the rows belong to: it numbers the variables it makes (from 1) and is told
 * when a row has been solved.
 */
public class LinearSystem {

    public boolean hasSolvedRow;
    public final ArrayList<SolverVariable> variables = new ArrayList<>();

    /**
     * A new error variable of the given strength (an index into its strength vector).
     */
    public SolverVariable createErrorVariable(int strength) {
        SolverVariable variable = new SolverVariable(4);
        variables.add(variable);
        variable.id = variables.size();
        variable.strengthVector[strength] = 1.0f;
        return variable;
    }
}
