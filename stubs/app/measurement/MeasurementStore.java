// Stand-in for the measurement service's database (Play services, not rebuilt): the conditional
// and user properties, trigger URIs and scripting configs of each app, in memory.
package app.measurement;

import android.text.TextUtils;

import core.DbRow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class MeasurementStore extends AppComponent {
    public final Map<String, List<ConditionalProperty>> conditionalProperties = new HashMap<>();
    public final Map<String, List<UserAttributeRecord>> userAttributes = new HashMap<>();
    /** The trigger URIs kept for each app. */
    public final Map<String, List<TimedValueParcel>> triggerUris = new HashMap<>();
    /** The stored scripting config of each app. */
    public final Map<String, byte[]> configs = new HashMap<>();

    public MeasurementStore(AppContext appContext) {
        super(appContext);
    }

    @Override
    public final boolean onInitialize() {
        return false;
    }

    /** The app's conditional properties of the origin (any when empty) whose name has the prefix. */
    public final List<ConditionalProperty> queryString(String appId, String origin, String namePrefix) {
        List<ConditionalProperty> result = new ArrayList<>();
        List<ConditionalProperty> stored = this.conditionalProperties.get(appId);
        if (stored != null) {
            for (ConditionalProperty property : stored) {
                if (matches(property.origin, property.userAttribute != null ? property.userAttribute.name : null, origin, namePrefix)) {
                    result.add(new ConditionalProperty(property));
                }
            }
        }
        return result;
    }

    /** The app's user properties of the origin (any when empty) whose name has the prefix. */
    public final List<UserAttributeParcel> queryValue(String appId, String origin, String namePrefix) {
        List<UserAttributeParcel> result = new ArrayList<>();
        List<UserAttributeRecord> stored = this.userAttributes.get(appId);
        if (stored != null) {
            for (UserAttributeRecord record : stored) {
                if (matches(record.origin, record.name, origin, namePrefix)) {
                    result.add(new UserAttributeParcel(record));
                }
            }
        }
        return result;
    }

    private static boolean matches(String origin, String name, String wantedOrigin, String namePrefix) {
        return (TextUtils.isEmpty(wantedOrigin) || wantedOrigin.equals(origin))
                && (TextUtils.isEmpty(namePrefix) || (name != null && name.startsWith(namePrefix)));
    }

    /** The app's stored config row, or null. */
    public final DbRow queryRow(String appId) {
        byte[] data = this.configs.get(appId);
        return data == null ? null : new DbRow(appId, data);
    }
}
