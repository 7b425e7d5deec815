/*
 * Two lookup tables map the ordinals of zzfw.zzd.zzb and zzfw.zzf.zzb to case numbers starting at
 * 1, so switches over those enums can branch on an int. Unlisted ordinals stay 0.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzfw;

public abstract class FilterSwitchMap {
    /**
     * Sized by the enum's value count, so each ordinal has a slot; the four comparison kinds get 1
     * to 4.
     */
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzd$zzb = new int[zzfw.zzd.zzb.values().length];
    public static final int[] $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzf$zzb;

    static {
        // Each store is wrapped so that a constant absent at run time throws NoSuchFieldError,
        // which is caught and leaves that slot 0 instead of failing class loading.
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzd$zzb[zzfw.zzd.zzb.LESS_THAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzd$zzb[zzfw.zzd.zzb.GREATER_THAN.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzd$zzb[zzfw.zzd.zzb.EQUAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzd$zzb[zzfw.zzd.zzb.BETWEEN.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // The second table is built here, after the first one's stores; the six match kinds get 1
        // to 6 in listed order.
        $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzf$zzb = new int[zzfw.zzf.zzb.values().length];
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzf$zzb[zzfw.zzf.zzb.REGEXP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzf$zzb[zzfw.zzf.zzb.BEGINS_WITH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzf$zzb[zzfw.zzf.zzb.ENDS_WITH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzf$zzb[zzfw.zzf.zzb.PARTIAL.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzf$zzb[zzfw.zzf.zzb.EXACT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$google$android$gms$internal$measurement$zzfw$zzf$zzb[zzfw.zzf.zzb.IN_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
