package executors;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Work done against a shell: it writes to the shell's input and reads its output.
 */
public interface SessionTask {
    void run(OutputStream shellInput, InputStream shellOutput) throws IOException;
}
