package actionbar;

import menu.ItemClickListener;

/**
 * The item-click listener a toolbar gives its menu view; host is the toolbar.
 */
public class Scheduler implements ItemClickListener {
    public final Object host;

    public Scheduler(Object host) {
        this.host = host;
    }
}
