/*
 * Orders values for several callers through one Comparator: the constructor fixes comparatorKind
 * and a context object, and compare casts both arguments to the type that kind expects. The
 * context is read only by kind 3, kind 5 and the default branch, where it must be a
 * MaterialButtonToggleGroup, a ComparatorHolder whose comparator is a ReportState, or a ClassOrder
 * respectively. Any kind without its own case, including 2, falls to the class-order rule.
 */
package solver;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;

import java.util.Comparator;

import common.CharTable;
import common.ComparatorHolder;

import events.EventRecord;

import target.ReportState;
import target.TargetKey;
import target.TargetType;

import app.util.ViewHeightMeasurer;

import ordering.ClassOrder;
import ordering.Measurable;

import callbacks.AppInstanceIdCallback;

// Compares objects with the strategy selected by comparatorKind.
public final class SolverComparator implements Comparator {

  /**
   * Fixed at construction; arguments that don't match the kind's casts fail with
   * ClassCastException.
   */
  public final int comparatorKind;
  public final Object context;

  public SolverComparator(Object obj, int i) {
    this.comparatorKind = i;
    this.context = obj;
  }

  @Override
  public final int compare(Object obj, Object obj2) {
    int i = this.comparatorKind;
    Object obj3 = this.context;
    switch (i) {
      case 0:
        // Ascending solver variable id.
        SolverVariable solverVariable = (SolverVariable) obj;
        SolverVariable solverVariable2 = (SolverVariable) obj2;
        return solverVariable.id - solverVariable2.id;
      case 1:
        // Ascending by the first element of each int array, so the arrays must be non-empty.
        return ((int[]) obj)[0] - ((int[]) obj2)[0];
      case 3:
        MaterialButton materialButton = (MaterialButton) obj;
        MaterialButton materialButton2 = (MaterialButton) obj2;
        // Boolean ordering puts false first, so unchecked buttons come before checked ones, then
        // unpressed before pressed, and finally the group's child index keeps layout order.
        boolean z = materialButton.checked;
        int iCompareTo = Boolean.valueOf(z).compareTo(Boolean.valueOf(materialButton2.checked));
        if (iCompareTo != 0) {
          return iCompareTo;
        }
        int iCompareTo2 =
                Boolean.valueOf(materialButton.isPressed())
                        .compareTo(Boolean.valueOf(materialButton2.isPressed()));
        if (iCompareTo2 != 0) {
          return iCompareTo2;
        }
        MaterialButtonToggleGroup materialButtonToggleGroup =
                (MaterialButtonToggleGroup) obj3;
        return Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton))
                .compareTo(Integer.valueOf(materialButtonToggleGroup.indexOfChild(materialButton2)));
      case 4:
        EventRecord eventRecord = (EventRecord) obj;
        EventRecord eventRecord2 = (EventRecord) obj2;
        long j = eventRecord.timestamp;
        long j2 = eventRecord2.timestamp;
        char[] cArr = CharTable.CHARS;
        // Ascending timestamp, compared directly rather than subtracted, since a long difference
        // would not fit the int result.
        if (j < j2) {
          return -1;
        } else {
          return j == j2 ? 0 : 1;
        }
      case 5:
        AppInstanceIdCallback appInstanceIdCallback =
                (AppInstanceIdCallback) obj;
        AppInstanceIdCallback appInstanceIdCallback2 =
                (AppInstanceIdCallback) obj2;
        if (appInstanceIdCallback.targetType != null) {
          TargetType targetType = appInstanceIdCallback2.targetType;
        }
        char[] cArr2 = CharTable.CHARS;
        Object targetKeyOf = TargetKey.DEFAULT;
        // Each callback becomes a TargetKey from its targetType and options.attachment, and the
        // ReportState comparator held in the context decides the order.
        TargetKey targetKeyOf2 =
                new TargetKey(
                        appInstanceIdCallback.targetType, appInstanceIdCallback.options.attachment);
        TargetKey targetKeyOf3 =
                new TargetKey(
                        appInstanceIdCallback2.targetType, appInstanceIdCallback2.options.attachment);
        return ((ReportState) ((ComparatorHolder) obj3).comparator).compare(targetKeyOf2, targetKeyOf3);
      case 6:
        // Sorted by height, largest first.
        ViewHeightMeasurer viewHeightMeasurer = (ViewHeightMeasurer) obj;
        ViewHeightMeasurer viewHeightMeasurer2 = (ViewHeightMeasurer) obj2;
        // measureHeight runs again on every comparison, up to four times per pair, so it must give
        // a stable result during a sort.
        if (viewHeightMeasurer.measureHeight() > viewHeightMeasurer2.measureHeight()) {
          return -1;
        }
        return viewHeightMeasurer.measureHeight() >= viewHeightMeasurer2.measureHeight() ? 0 : 1;
      case 7:
        Measurable measurable = (Measurable) obj;
        Measurable measurable2 = (Measurable) obj2;
        // Ascending by order().
        return measurable.order() - measurable2.order();
      default:
        // Ranked order first, then class name as a tie-breaker.
        ClassOrder classOrder = (ClassOrder) obj3;
        // Objects of the same class with equal rank compare as 0.
        int rankDifference = classOrder.rankOf(obj) - classOrder.rankOf(obj2);
        return rankDifference == 0 ? obj.getClass().getName().compareTo(obj2.getClass().getName()) : rankDifference;
    }
  }
}
