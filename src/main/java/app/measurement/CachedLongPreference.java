/*
 * Wraps one long entry in SharedPreferences: the stored value is read on the first getValue call
 * and then cached in memory. setValue writes through with an asynchronous apply and also updates
 * the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.util.ParcelWriter;

public final class CachedLongPreference {
   public final String key;
   public final long defaultValue;
   public final PrefsProvider store;
   public boolean loaded;
   public long value;

   public CachedLongPreference(PrefsProvider prefs, String key, long defaultValue) {
      // The key must be non-empty, and this is checked before any field is assigned.
      ParcelWriter.checkNotEmpty(key);
      this.store = prefs;
      this.key = key;
      this.defaultValue = defaultValue;
   }

   public final long getValue() {
      if (!this.loaded) {
         this.loaded = true;
         this.value = this.store.getPreferences().getLong(this.key, this.defaultValue);
      }

      return this.value;
   }

   public final void setValue(long value) {
      SharedPreferences.Editor editor = this.store.getPreferences().edit();
      editor.putLong(this.key, value);
      editor.apply();
      this.value = value;
   }
}
