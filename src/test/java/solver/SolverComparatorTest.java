package solver;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;

import app.util.ViewHeightMeasurer;
import callbacks.AppInstanceIdCallback;
import callbacks.CallbackOptions;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import common.ComparatorHolder;
import events.EventRecord;
import ordering.ClassOrder;
import ordering.Measurable;
import target.ReportState;
import target.TargetType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SolverComparatorTest {
    private static ViewHeightMeasurer measurer(int height) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.measure(View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        ViewHeightMeasurer measurer = new ViewHeightMeasurer();
        measurer.view = view;
        return measurer;
    }

    @Test
    public void eachKindOrdersItsOwnRecords() {
        SolverVariable a = new SolverVariable(1), b = new SolverVariable(1);
        a.id = 7;
        b.id = 2;
        assertEquals(5, new SolverComparator(null, 0).compare(a, b));
        assertEquals(2, new SolverComparator(null, 1).compare(new int[]{3}, new int[]{1}));
        SolverComparator events = new SolverComparator(null, 4);
        assertEquals(1, events.compare(new EventRecord(5), new EventRecord(3)));
        assertEquals(-1, events.compare(new EventRecord(Long.MIN_VALUE), new EventRecord(Long.MAX_VALUE)));
        assertEquals(0, events.compare(new EventRecord(3), new EventRecord(3)));
        SolverComparator heights = new SolverComparator(null, 6);
        assertEquals(1, heights.compare(measurer(10), measurer(20)));
        assertEquals(-1, heights.compare(measurer(20), measurer(10)));
        Measurable first = () -> 1, second = () -> 4;
        assertEquals(-3, new SolverComparator(null, 7).compare(first, second));
    }

    @Test
    public void buttonsDrawUncheckedThenUnpressedThenByIndex() {
        Context context = RuntimeEnvironment.getApplication();
        MaterialButtonToggleGroup group = new MaterialButtonToggleGroup(context);
        MaterialButton checked = new MaterialButton(context), pressed = new MaterialButton(context),
                later = new MaterialButton(context), earlier = new MaterialButton(context);
        for (MaterialButton button : Arrays.asList(checked, pressed, later, earlier)) group.addView(button);
        group.removeView(earlier);
        group.addView(earlier, 0);
        checked.checked = true;
        pressed.setPressed(true);
        List<MaterialButton> order = new ArrayList<>(Arrays.asList(checked, pressed, later, earlier));
        Collections.sort(order, new SolverComparator(group, 3));
        assertEquals(Arrays.asList(earlier, later, pressed, checked), order);
    }

    @Test
    public void callbacksGoThroughTheHeldComparatorAndOthersByClassRank() {
        TargetType type = new TargetType();
        ReportState byAttachment = (x, y) -> ((Integer) x.attachment).compareTo((Integer) y.attachment);
        SolverComparator callbacks = new SolverComparator(new ComparatorHolder(byAttachment), 5);
        assertEquals(1, callbacks.compare(new AppInstanceIdCallback(type, new CallbackOptions(9)), new AppInstanceIdCallback(type, new CallbackOptions(2))));

        SolverComparator ranked = new SolverComparator(new ClassOrder(String.class, Number.class), 2);
        assertEquals(-1, ranked.compare("s", 1));
        // Same rank: the class names decide.
        assertEquals(Integer.class.getName().compareTo(Long.class.getName()), ranked.compare(1, 2L));
        assertEquals(0, ranked.compare(1, 2));
    }
}
