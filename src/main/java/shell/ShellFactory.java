package shell;

import java.io.IOException;

/**
 * Opens a shell session: a new "sh" process.
 */
public final class ShellFactory {
    private ShellFactory() {
    }

    public static ShellSession create() throws IOException {
        return new ShellSession(new ProcessBuilder("sh").redirectErrorStream(true).start());
    }
}
