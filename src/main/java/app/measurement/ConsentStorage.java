package app.measurement;

/**
 * The consent settings an app can give, by the key it uses in a consent bundle.
 */
public enum ConsentStorage {
    AD_STORAGE("ad_storage"),
    ANALYTICS_STORAGE("analytics_storage"),
    AD_USER_DATA("ad_user_data");

    public final String key;

    ConsentStorage(String key) {
        this.key = key;
    }
}
