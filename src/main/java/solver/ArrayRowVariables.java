/*
 * Keeps a row's terms as two parallel lists, variable and coefficient at the same index, so order
 * is insertion order and lookups scan linearly with indexOf. put and add treat near-zero
 * coefficients as removal, and applyRow uses add to fold a defining row's terms into this one.
 */
package solver;

import java.util.ArrayList;

import pool.FixedArrayList;

/**
 * A row's terms in the order they were first put. A coefficient that comes to (nearly) zero drops
 * its term; each variable keeps the rows whose terms use it. The solver's cache is not needed for
 * this list.
 */
public class ArrayRowVariables implements RowVariables {

    /**
     * Coefficients strictly between -0.001 and 0.001 count as zero; putting 0.0005 drops the term
     * instead of storing it.
     */
    private static final float EPSILON = 0.001f;

    private final ArrayRow row;
    /**
     * Index i here always matches index i in values; every insert and removal touches both lists
     * together.
     */
    private final ArrayList<SolverVariable> variables = new ArrayList<>();
    private final ArrayList<Float> values = new ArrayList<>();

    public ArrayRowVariables(ArrayRow row, FixedArrayList cache) {
        this.row = row;
    }

    @Override
    public int size() {
        return variables.size();
    }

    @Override
    public SolverVariable variableAt(int i) {
        return variables.get(i);
    }

    @Override
    public float valueAt(int i) {
        return values.get(i);
    }

    @Override
    public float get(SolverVariable variable) {
        int i = variables.indexOf(variable);
        return i < 0 ? 0.0f : values.get(i);
    }

    @Override
    public void put(SolverVariable variable, float value) {
        if (value > -EPSILON && value < EPSILON) {
            remove(variable, true);
            return;
        }
        int i = variables.indexOf(variable);
        if (i >= 0) {
            values.set(i, value);
        } else {
            variables.add(variable);
            values.add(value);
            // Only a newly added term registers this row with the variable, so overwriting an
            // existing coefficient adds no duplicate entry.
            variable.rows.add(row);
        }
    }

    private void add(SolverVariable variable, float value, boolean removeFromDefinition) {
        // Example: an existing 0.5 plus -0.4995 sums to 0.0005, inside EPSILON, so the term is
        // removed rather than kept.
        float sum = get(variable) + value;
        if (sum > -EPSILON && sum < EPSILON) {
            remove(variable, removeFromDefinition);
        } else {
            put(variable, sum);
        }
    }

    @Override
    public float remove(SolverVariable variable, boolean removeFromDefinition) {
        int i = variables.indexOf(variable);
        if (i < 0) {
            return 0.0f;
        }
        variables.remove(i);
        float value = values.remove(i);
        if (removeFromDefinition) {
            variable.rows.remove(row);
        }
        return value;
    }

    @Override
    public float applyRow(ArrayRow definition, boolean removeFromDefinition) {
        // Example: this row holds x:1, y:2 and the definition for y holds a:1, b:3; y's
        // coefficient 2 is removed, then a:2 and b:6 are added to whatever terms exist.
        float value = remove(definition.variable, removeFromDefinition);
        RowVariables terms = definition.variables;
        for (int i = 0; i < terms.size(); i++) {
            add(terms.variableAt(i), terms.valueAt(i) * value, removeFromDefinition);
        }
        return value;
    }

    @Override
    public void divideBy(float amount) {
        // Coefficients are divided in place; a result that falls inside EPSILON is not dropped
        // here.
        for (int i = 0; i < values.size(); i++) {
            values.set(i, values.get(i) / amount);
        }
    }
}
