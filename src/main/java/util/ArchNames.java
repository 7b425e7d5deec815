package util;

import android.content.Context;

import app.codec.CompatUtils;

/**
 * Reads a flag from the preferences file whose name is hidden in the two byte arrays.
 */
public final class ArchNames {
    public static boolean getBoolean(byte[] data, byte[] key, Context context, String name, boolean defaultValue) {
        return context.getSharedPreferences(CompatUtils.xorToString(data, key), Context.MODE_PRIVATE).getBoolean(name, defaultValue);
    }
}
