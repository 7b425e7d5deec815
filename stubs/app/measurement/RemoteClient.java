// Stand-in for the measurement service's store of app records (Play services, not rebuilt), in
// memory.
package app.measurement;

import java.util.HashMap;
import java.util.Map;

public final class RemoteClient extends AppComponent {
    public final Map<String, MeasurementRecord> records = new HashMap<>();

    public RemoteClient(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final MeasurementRecord getMeasurementRecord(String appId) {
        return this.records.get(appId);
    }
}
