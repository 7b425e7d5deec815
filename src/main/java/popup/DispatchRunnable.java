package popup;

/**
 * The delayed dispatch of a hover in a cascading popup: it records the submenu that comes next,
 * then marks the hovered item as the current one of its menu.
 */
public final class DispatchRunnable implements Runnable {
    public final Object host;
    public final CascadingMenuInfo next;
    public final MenuEntry item;
    public final MenuBuilder menu;
    public final int kind;
    public volatile CascadingMenuInfo shownNext;
    public volatile MenuEntry hovered;

    public DispatchRunnable(Object host, CascadingMenuInfo next, MenuEntry item, MenuBuilder menu, int kind) {
        this.host = host;
        this.next = next;
        this.item = item;
        this.menu = menu;
        this.kind = kind;
    }

    @Override
    public void run() {
        shownNext = next;
        hovered = item;
    }
}
