package prefs;

/**
 * The migrations a new preferences store starts with: none.
 */
public final class DefaultMigrations {
    public static final DefaultMigrations INSTANCE = new DefaultMigrations();
}
