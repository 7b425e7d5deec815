// Stand-in for the app's native bridge (a library that acts on the game, a host that can't be had
// here): it keeps the last value handed to each slot, so that a run can show what reached it.
package me.selrilor.esp.ipc;

import java.util.HashMap;
import java.util.Map;

public final class NativeLN {
    public static final Map<Integer, Boolean> espValues = new HashMap<>();
    public static final Map<Integer, Integer> intValues = new HashMap<>();
    public static final Map<Integer, Integer> colorValues = new HashMap<>();
    public static final Map<Integer, Integer> triggerPositions = new HashMap<>();

    public static void SetESPValue(int slot, boolean value) {
        espValues.put(slot, value);
    }

    public static void SetESPValue(int slot, int value) {
        intValues.put(slot, value);
    }

    public static void SetColorValue(int slot, int color) {
        colorValues.put(slot, color);
    }

    public static void setTriggerPos(int slot, int position) {
        triggerPositions.put(slot, position);
    }
}
