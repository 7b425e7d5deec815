package app.measurement;

/**
 * The service-side upload settings; the measurement service fills them, and it is not rebuilt here.
 */
public final class ConfigStore extends InitializableComponent3 {
    public ConfigStore(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean cancelUpload() {
        return false;
    }
}
