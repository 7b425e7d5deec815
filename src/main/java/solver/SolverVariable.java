package solver;

import java.util.ArrayList;

/**
 * One variable of the linear system. kind: 1 unrestricted, 2 constant, 3 slack, 4 error, 5
 * unknown. It keeps the rows whose terms use it.
 */
public class SolverVariable {

    public int id = -1;
    public final int kind;
    public float value;
    public boolean isFinal;
    public int rowIndex = -1;
    public final float[] strengthVector = new float[9];
    public final ArrayList<ArrayRow> rows = new ArrayList<>();

    public SolverVariable(int kind) {
        this.kind = kind;
    }

    /**
     * Called when the row has dropped its term of this variable (it was substituted away): the row
     * no longer counts among the rows using it.
     */
    public final void attachRow(ArrayRow row) {
        rows.remove(row);
    }

    @Override
    public String toString() {
        return String.valueOf(id);
    }
}
