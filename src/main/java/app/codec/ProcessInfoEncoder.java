/*
 * Writes a ProcessDetails' name, pid, importance and default-process flag into a MessageWriter
 * under fixed FieldDescriptor names. It picks addObject, addInt or addBoolean by each field's
 * type. key must be a ProcessDetails and obj a MessageWriter, or a cast throws ClassCastException.
 */
package app.codec;

import java.io.IOException;

public final class ProcessInfoEncoder implements encoding.MessageCodec {

    public static final ProcessInfoEncoder INSTANCE = new ProcessInfoEncoder();
    public static final encoding.FieldDescriptor PROCESS_NAME_KEY = encoding.FieldDescriptor.of("processName");
    public static final encoding.FieldDescriptor PID_KEY = encoding.FieldDescriptor.of("pid");
    public static final encoding.FieldDescriptor IMPORTANCE_KEY = encoding.FieldDescriptor.of("importance");
    public static final encoding.FieldDescriptor DEFAULT_PROCESS_KEY = encoding.FieldDescriptor.of("defaultProcess");

    @Override
    public final void encode(Object key, Object obj) throws IOException {
        ProcessInfo it = (ProcessInfo)key;
        encoding.MessageWriter encoder = (encoding.MessageWriter)obj;
        String processName = ((ProcessDetails)it).processName;
        encoder.addObject(PROCESS_NAME_KEY, processName);
        int pid = ((ProcessDetails)it).pid;
        encoder.addInt(PID_KEY, pid);
        int importance = ((ProcessDetails)it).importance;
        encoder.addInt(IMPORTANCE_KEY, importance);
        boolean defaultProcess = ((ProcessDetails)it).defaultProcess;
        encoder.addBoolean(DEFAULT_PROCESS_KEY, defaultProcess);
    }

}
