package shell;

/**
 * A page whose content is reloaded on refresh().
 */
public final class ThirdPageFragment {
    public final Runnable reload;

    public ThirdPageFragment(Runnable reload) {
        this.reload = reload;
    }

    public void refresh() {
        reload.run();
    }
}
