package fido.api;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.common.api.OooOOO0_2;
import com.google.android.gms.common.api.OooOOO_2;
import com.google.android.gms.common.api.OooO_2;
import com.google.android.gms.common.api.OooOo00_2;
import com.google.android.gms.common.api.OooOo_2;
import com.google.android.gms.internal.fido.zzo;

/**
 * Client for the FIDO2 API.
 */
public final class Fido2Client extends OooOo_2 {
    /**
     * Built once when the class loads, so every client shares this API object.
     */
    public static final OooOOO_2 API;

    static {
        OooOOO0_2 clientKey = new OooOOO0_2();

        // The key made just above is used here and nowhere else.
        API = new OooOOO_2("Fido.FIDO2_API", new zzo(), clientKey);
    }

    /**
     * Every argument goes to the superclass unchanged; nothing is checked here.
     */
    public Fido2Client(Context context, Activity activity, OooOOO_2 api,
                       OooO_2 options, OooOo00_2 settings) {
        super(context, activity, api, options, settings);
    }
}
