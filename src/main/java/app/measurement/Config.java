package app.measurement;

/**
 * One measurement setting with its default value; the settings without a server override read
 * as their defaults.
 */
public final class Config<T> {
    /** How long a stored deep-link event stays current. */
    public static final Config<Long> TIMEOUT_MS = new Config<>("measurement.deferred_event_timeout_ms", 5000L);
    /** A gap between foreground checks longer than this starts a new session. */
    public static final Config<Long> SESSION_TIMEOUT_MS = new Config<>("measurement.session_timeout_ms", 1800000L);
    /** Session timers restart on a resume only after the app went to the background. */
    public static final Config<Boolean> DEFERRED_TRACKING = new Config<>("measurement.session.deferred_tracking", true);
    /** Default event parameters go to the service as a parcel. */
    public static final Config<Boolean> DEFAULT_EVENT_PARAMS_FLAG = new Config<>("measurement.default_event_params_parcel", true);
    /** Screens are tracked per activity. */
    public static final Config<Boolean> SCREEN_SERVICE = new Config<>("measurement.screen_service", true);
    /** Engagement timers run in every session, not only after the app was in the background. */
    public static final Config<Boolean> ENGAGEMENT_ALWAYS = new Config<>("measurement.engagement_always", false);
    /** How long a looked-up advertising id is kept. */
    public static final Config<Long> AD_ID_CACHE_MS = new Config<>("measurement.ad_id_cache_time", 10000L);
    /** How long past its expiry a kept advertising id serves while Play services is missing. */
    public static final Config<Long> AD_ID_RETRY_MS = new Config<>("measurement.ad_id_retry_time", 3600000L);
    /** The first upload retry delay, doubled per retry up to the cap. */
    public static final Config<Long> BACKOFF_BASE = new Config<>("measurement.upload.retry_time", 1800000L);
    public static final Config<Long> BACKOFF_CAP = new Config<>("measurement.upload.max_retry_time", 21600000L);
    /** A batch holds events of one hour up to this many bytes and this many events. */
    public static final Config<Integer> MAX_BATCH_SUM = new Config<>("measurement.upload.max_batch_size", 65536);
    public static final Config<Integer> MAX_BATCH_EVENTS = new Config<>("measurement.upload.max_events_per_bundle", 1000);
    /** Audience lists keep each time once. */
    public static final Config<Boolean> LIST_FEATURE_FLAG = new Config<>("measurement.audience.dedupe_list_values", true);
    /** Where sGTM batches go, before any regional prefix. */
    public static final Config<String> UPLOAD_URL = new Config<>("measurement.sgtm.upload_url", "https://app-measurement.com/a");
    /** Comma-separated names allowed to upload through sGTM. */
    public static final Config<String> ALLOWLIST = new Config<>("measurement.sgtm.allowlist", "");
    /** Trigger URIs are asked of the service with a callback rather than waited for. */
    public static final Config<Boolean> DEFAULT_CONSENT_FLAG = new Config<>("measurement.rb.attribution.client.async", true);
    /** Test settings an app can read back, one per type. */
    public static final Config<Boolean> CONSENT_BOOL_FLAG = new Config<>("measurement.test.boolean_flag", false);
    public static final Config<String> CONSENT_STRING_FLAG = new Config<>("measurement.test.string_flag", "---");
    public static final Config<Long> CONSENT_LONG_FLAG = new Config<>("measurement.test.long_flag", -1L);
    public static final Config<Integer> CONSENT_INT_FLAG = new Config<>("measurement.test.int_flag", -2);
    public static final Config<String> CONSENT_LIST_FLAG = new Config<>("measurement.test.cached_list_flag", "");
    /** The longest screen name kept, in characters. */
    public static final Config<Integer> MAX_SCREEN_NAME_LENGTH = new Config<>("measurement.max_screen_name_length", 100);
    /** The consent under which the service reads an app's stored scripting config. */
    /** Failed upload statuses, comma-separated, after which an sgtm upload backs off. */
    public static final Config<String> SGTM_BACKOFF_CODES = new Config<>("measurement.sgtm.backoff_codes", "429,503");
    /** Whether a successful upload starts the next one at once while more rows are queued. */
    public static final Config<Boolean> UPLOAD_PENDING_IMMEDIATELY = new Config<>("measurement.upload.pending_immediately", true);

    public static final ConsentType type = ConsentType.STORAGE;

    public final String key;
    public final T defaultValue;

    public Config(String key, T defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }

    /** The given value, or the default when it is null. */
    public final T get(Object value) {
        if (value == null) {
            return this.defaultValue;
        }
        @SuppressWarnings("unchecked")
        T typed = (T) value;
        return typed;
    }
}
