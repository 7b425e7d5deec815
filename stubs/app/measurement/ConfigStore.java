// Stand-in for the measurement service's upload settings (Play services, not rebuilt).
package app.measurement;

public final class ConfigStore extends AppComponent {
    public ConfigStore(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }
}
