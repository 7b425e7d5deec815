package app.measurement;

import java.util.HashMap;
import java.util.Map;

/**
 * The service-side store of app records; the measurement service fills it, and it is not rebuilt here.
 */
public final class RemoteClient extends InitializableComponent3 {
    public final Map<String, MeasurementRecord> records = new HashMap<>();

    public RemoteClient(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean cancelUpload() {
        return false;
    }

    public final MeasurementRecord getMeasurementRecord(String appId) {
        return this.records.get(appId);
    }
}
