/*
 * Writes a DeviceSnapshot's six readings into a MessageWriter, each under its fixed
 * FieldDescriptor name. Each reading goes through the add method that matches its Java type:
 * addObject for the boxed batteryLevel, and addInt, addBoolean or addLong for the rest. key must
 * be a DeviceSnapshot and obj a MessageWriter, otherwise a cast throws ClassCastException.
 */
package app.codec;

import java.io.IOException;

public final class DeviceStateEncoder implements encoding.MessageCodec {

    public static final DeviceStateEncoder INSTANCE = new DeviceStateEncoder();
    public static final encoding.FieldDescriptor BATTERY_LEVEL_KEY = encoding.FieldDescriptor.of("batteryLevel");
    public static final encoding.FieldDescriptor BATTERY_VELOCITY_KEY = encoding.FieldDescriptor.of("batteryVelocity");
    public static final encoding.FieldDescriptor PROXIMITY_ON_KEY = encoding.FieldDescriptor.of("proximityOn");
    public static final encoding.FieldDescriptor ORIENTATION_KEY = encoding.FieldDescriptor.of("orientation");
    public static final encoding.FieldDescriptor RAM_USED_KEY = encoding.FieldDescriptor.of("ramUsed");
    public static final encoding.FieldDescriptor DISK_USED_KEY = encoding.FieldDescriptor.of("diskUsed");

    @Override
    public final void encode(Object key, Object obj) throws IOException {
        DeviceState it = (DeviceState)key;
        encoding.MessageWriter encoder = (encoding.MessageWriter)obj;
        // batteryLevel is a boxed Double that can hold null, so it goes through addObject rather
        // than a primitive adder.
        Double batteryLevel = ((DeviceSnapshot)it).batteryLevel;
        encoder.addObject(BATTERY_LEVEL_KEY, batteryLevel);
        int batteryVelocity = ((DeviceSnapshot)it).batteryVelocity;
        encoder.addInt(BATTERY_VELOCITY_KEY, batteryVelocity);
        boolean proximityOn = ((DeviceSnapshot)it).proximityOn;
        encoder.addBoolean(PROXIMITY_ON_KEY, proximityOn);
        int orientation = ((DeviceSnapshot)it).orientation;
        encoder.addInt(ORIENTATION_KEY, orientation);
        long ramUsed = ((DeviceSnapshot)it).ramUsed;
        encoder.addLong(RAM_USED_KEY, ramUsed);
        long diskUsed = ((DeviceSnapshot)it).diskUsed;
        encoder.addLong(DISK_USED_KEY, diskUsed);
    }

}
