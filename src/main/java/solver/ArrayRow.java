/*
 * Holds one row of a linear system: a basic variable, a constant and weighted variables kept in an
 * ArrayRowVariables bound to a shared pool. Rows are filled by the createRow methods or
 * addSingleError, re-solved for another variable by pivot, and simplified by addRow and
 * updateFromFinalVariable, which fold another row or a known value into the constant. When folding
 * leaves no terms, the row is flagged solved and the owning LinearSystem's hasSolvedRow is set.
 */
package solver;

import java.util.ArrayList;

import app.core.StringUtils;
import pool.FixedArrayList;

public class ArrayRow {

  public final RowVariables variables;
  /**
   * Basic variable the row is solved for; null means the row is not tied to one yet, and pivot
   * replaces it.
   */
  public SolverVariable variable = null;
  public float constant = 0.0f;
  public final ArrayList entries = new ArrayList();
  /**
   * Set once folding leaves no terms; no method here clears it again.
   */
  public boolean solved = false;

  public ArrayRow(FixedArrayList variablePool) {
    this.variables = new ArrayRowVariables(this, variablePool);
  }

  public void addRow(LinearSystem linearSystem, ArrayRow row, boolean b) {
    // The factor returned by applyRow also scales row's constant, so both sides stay balanced,
    // e.g. factor 2 and a row constant of 3 add 6 here.
    float amount = this.variables.applyRow(row, b);
    this.constant += row.constant * amount;

    // When b is set, row's basic variable records this row through attachRow.
    if (b) row.variable.attachRow(this);

    // Solved needs both a basic variable and no remaining terms.
    if (this.variable != null && this.variables.size() == 0) {
      this.solved = true;
      linearSystem.hasSolvedRow = true;
    }
  }

  /**
   * Adds two error variables created with index i, the first weighted +1 and the second -1.
   */
  public final void addSingleError(LinearSystem system, int i) {
    this.variables.put(system.createErrorVariable(i), 1.0f);
    this.variables.put(system.createErrorVariable(i), -1.0f);
  }

  public final void createRowGreaterThan(
          SolverVariable after,
          SolverVariable removed,
          SolverVariable before,
          int i) {
    // z marks a negative i: its magnitude goes into the constant and every sign is flipped, so the
    // constant set here is never negative, e.g. i = -5 gives constant 5 with after +1, removed -1,
    // before -1.
    boolean z = false;
    if (i != 0) {
      if (i < 0) {
        i *= -1;
        z = true;
      }
      this.constant = i;
      if (z) {
        this.variables.put(after, 1.0f);
        this.variables.put(removed, -1.0f);
        this.variables.put(before, -1.0f);
        return;
      }
    }
    // Reached for i >= 0; when i is 0 the constant is left as it was.
    this.variables.put(after, -1.0f);
    this.variables.put(removed, 1.0f);
    this.variables.put(before, 1.0f);
  }

  public final void createRowLowerThan(
          SolverVariable after,
          SolverVariable removed,
          SolverVariable before,
          int i) {
    // Mirrors createRowGreaterThan except that before takes the opposite sign: -1 for i >= 0, and
    // +1 for negative i with constant -i.
    boolean z = false;
    if (i != 0) {
      if (i < 0) {
        i *= -1;
        z = true;
      }
      this.constant = i;
      if (z) {
        this.variables.put(after, 1.0f);
        this.variables.put(removed, -1.0f);
        this.variables.put(before, 1.0f);
        return;
      }
    }
    this.variables.put(after, -1.0f);
    this.variables.put(removed, 1.0f);
    this.variables.put(before, -1.0f);
  }

  public SolverVariable getPivotCandidate(boolean[] zArr) {
    // No variable is excluded, so only the zArr flags and the kind filter apply.
    return pickPivotCandidate(zArr, null);
  }

  // Picks the kind 3 or 4 variable with the most negative coefficient,
  // skipping variables flagged in zArr and the excluded one.
  public final SolverVariable pickPivotCandidate(
          boolean[] zArr, SolverVariable removed) {
    // f starts at 0, so only negative coefficients qualify; the strict comparison keeps the
    // earliest of equal minima, and null comes back when none qualify. zArr, when given, is
    // indexed by variable id.
    int variablesSize = this.variables.size();
    SolverVariable solverVariable = null;
    float f = 0.0f;
    for (int i = 0; i < variablesSize; ++i) {
      float variableValue = this.variables.valueAt(i);
      if (variableValue < 0.0f) {
        SolverVariable variable = this.variables.variableAt(i);
        if ((zArr == null || !zArr[variable.id])
                && variable != removed
                && (variable.kind == 3 || variable.kind == 4)
                && variableValue < f) {
          f = variableValue;
          solverVariable = variable;
        }
      }
    }
    return solverVariable;
  }

  public boolean isEmpty() {
    return this.variable == null && this.constant == 0.0f && this.variables.size() == 0;
  }

  public final void pivot(SolverVariable solverVariable) {
    // The old basic variable moves into the terms with -1 and loses its row index, turning
    // variable = constant + terms into 0 = constant + terms - old.
    SolverVariable solverVariable2 = this.variable;
    if (solverVariable2 != null) {
      this.variables.put(solverVariable2, -1.0f);
      this.variable.rowIndex = -1;
      this.variable = null;
    }
    // Removing the new variable's coefficient c and negating it gives amount = -c; dividing the
    // constant and terms by it solves for the new variable, e.g. c = -2 and constant 6 give amount
    // 2 and constant 3.
    float amount =
            this.variables.remove(solverVariable, true) * -1.0f;
    this.variable = solverVariable;
    // With amount 1 the division would change nothing, so it is skipped.
    if (amount == 1.0f) {
      return;
    }
    this.constant /= amount;
    this.variables.divideBy(amount);
  }

  public final void updateFromFinalVariable(
          LinearSystem linearSystem,
          SolverVariable solverVariable,
          boolean z) {
    // Only final variables have a fixed value to substitute; any other leaves the row unchanged.
    if (solverVariable == null) return;
    if (!solverVariable.isFinal) return;

    float amount = this.variables.get(solverVariable);
    // The coefficient is read before removal and times the known value joins the constant, e.g.
    // coefficient 2 and value 3 add 6.
    this.constant += solverVariable.value * amount;
    this.variables.remove(solverVariable, z);
    if (z) solverVariable.attachRow(this);

    // Unlike addRow, this marks the row solved even without a basic variable.
    if (this.variables.size() == 0) {
      this.solved = true;
      linearSystem.hasSolvedRow = true;
    }
  }

  @Override
  public String toString() {
    // Builds text like "x = - a + 2.0 b": the left side is 0 without a basic variable, z records
    // whether anything follows "=", a negative first term gets a "- " prefix, later terms get " +
    // " or " - ", and unit coefficients are left out.
    String str = StringUtils.concat(this.variable == null ? "0" : this.variable + "", " = ");
    boolean z = false;
    if (this.constant != 0.0f) {
      str = StringUtils.newBuilder(str).append(this.constant).toString();
      z = true;
    }
    int iVariablesSize = this.variables.size();
    for (int i = 0; i < iVariablesSize; ++i) {
      SolverVariable variable = this.variables.variableAt(i);
      if (variable != null) {
        float variableValue = this.variables.valueAt(i);
        if (variableValue != 0.0f) {
          String vs2 = variable.toString();
          if (!z) {
            if (variableValue < 0.0f) {
              str = StringUtils.concat(str, "- ");
              variableValue *= -1.0f;
            }
          } else if (variableValue > 0.0f) {
            str = StringUtils.concat(str, " + ");
          } else {
            str = StringUtils.concat(str, " - ");
            variableValue *= -1.0f;
          }
          if (variableValue == 1.0f) {
            str = StringUtils.concat(str, vs2);
          } else {
            str = str + variableValue + " " + vs2;
          }
          z = true;
        }
      }
    }
    // With no nonzero constant or term written, the right side reads "0.0".
    return !z ? StringUtils.concat(str, "0.0") : str;
  }
}
