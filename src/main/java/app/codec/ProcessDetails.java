package app.codec;

/**
 * One process's name, pid and importance, and whether it is the app's default process, read by
 * ProcessInfoEncoder.
 */
public final class ProcessDetails extends ProcessInfo {

    public final String processName;
    public final int pid;
    public final int importance;
    public final boolean defaultProcess;

    public ProcessDetails(String processName, int pid, int importance, boolean defaultProcess) {
        this.processName = processName;
        this.pid = pid;
        this.importance = importance;
        this.defaultProcess = defaultProcess;
    }
}
