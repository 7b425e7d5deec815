package popup;

import android.os.Handler;

import java.util.ArrayList;
import java.util.List;

/**
 * A cascading popup: its handler runs the delayed submenu dispatches, and entries holds the
 * submenus shown, outermost first.
 */
public class TaskAwaiter {
    public final Handler handler;
    public final List<CascadingMenuInfo> entries = new ArrayList<>();

    public TaskAwaiter(Handler handler) {
        this.handler = handler;
    }
}
