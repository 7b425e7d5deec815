/*
 * Groups consent storage settings by kind: STORAGE covers ad and analytics storage, and DMA covers
 * ad user data.
 */
package app.measurement;

public enum ConsentType {
   STORAGE(ConsentStorage.AD_STORAGE, ConsentStorage.ANALYTICS_STORAGE),
   DMA(new ConsentStorage[]{ConsentStorage.AD_USER_DATA});

   public final ConsentStorage[] storages;

   private ConsentType(ConsentStorage... settings) {
      this.storages = settings;
   }
}
