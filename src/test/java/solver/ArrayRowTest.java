package solver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import pool.FixedArrayList;

public class ArrayRowTest {
    private static SolverVariable variable(int id, int kind) {
        SolverVariable v = new SolverVariable(kind);
        v.id = id;
        return v;
    }

    @Test
    public void marginRowsKeepTheMagnitudeAndFlipTheSigns() {
        SolverVariable a = variable(1, 1), b = variable(2, 1), s = variable(3, 3);
        ArrayRow greater = new ArrayRow(new FixedArrayList());
        greater.createRowGreaterThan(a, b, s, -5);
        assertEquals("0 = 5.0 + 1 - 2 - 3", greater.toString());
        ArrayRow lower = new ArrayRow(new FixedArrayList());
        lower.createRowLowerThan(a, b, s, 2);
        assertEquals("0 = 2.0 - 1 + 2 - 3", lower.toString());
    }

    @Test
    public void pivotSubstituteAndSolve() {
        LinearSystem system = new LinearSystem();
        SolverVariable x = variable(1, 1), y = variable(2, 1), z = variable(3, 1);
        ArrayRow definition = new ArrayRow(new FixedArrayList());
        definition.variable = x;
        assertEquals("1 = 0.0", definition.toString());
        definition.constant = 4;
        definition.variables.put(y, 2);
        definition.pivot(y);
        assertEquals("2 = -2.0 + 0.5 1", definition.toString());
        assertEquals(-1, x.rowIndex);

        ArrayRow row = new ArrayRow(new FixedArrayList());
        row.variable = z;
        row.constant = 1;
        row.variables.put(y, 3);
        row.addRow(system, definition, true);
        assertEquals("3 = -5.0 + 1.5 1", row.toString());
        assertFalse(y.rows.contains(row));
        assertFalse(system.hasSolvedRow);

        x.isFinal = true;
        x.value = 2;
        row.updateFromFinalVariable(system, x, true);
        assertEquals("3 = -2.0", row.toString());
        assertTrue(row.solved);
        assertTrue(system.hasSolvedRow);
    }

    @Test
    public void pivotCandidateIsTheMostNegativeSlackOrError() {
        LinearSystem system = new LinearSystem();
        ArrayRow row = new ArrayRow(new FixedArrayList());
        SolverVariable free = variable(5, 1), slack = variable(6, 3);
        row.variables.put(free, -9);
        row.variables.put(slack, -1);
        row.addSingleError(system, 2);
        SolverVariable plus = row.variables.variableAt(2), minus = row.variables.variableAt(3);
        assertEquals(4, plus.kind);
        assertEquals(-1f, row.variables.get(minus), 0f);
        row.variables.put(plus, -3);
        assertSame(plus, row.pickPivotCandidate(null, null));
        assertSame(slack, row.pickPivotCandidate(null, plus));
        boolean[] skip = new boolean[8];
        skip[slack.id] = true;
        assertSame(minus, row.pickPivotCandidate(skip, plus));
    }
}
