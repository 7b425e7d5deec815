package app.value;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Opens the transport store's database under the given name at the given schema version.
 */
public final class SchemaManager extends SQLiteOpenHelper {
    public SchemaManager(int schemaVersion, Context context, String name) {
        super(context, name, null, schemaVersion);
    }

    /** No table is read or written through this helper in the app, so a new database stays empty. */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
