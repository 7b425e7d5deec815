package android.support.v4.media;

import common.CalendarItemStyle;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Paint;
import android.os.Build;

import com.google.android.material.datepicker.OooOo_2;

import java.util.ArrayList;

import backend.BackendFactoryHolder;

import appinfo.AppInfoProvider;

import session.ThemeAttributes;

import app.resources.AttrIds;

import me.selrilor.esp.R;

import app.util.ObjectEquality;

public final class OooO0O0_2 {
    public Object OooO00o;
    public Object OooO0oO;
    public Object OooO0O0;
    public Object OooO0OO;
    public Object OooO0Oo;
    public Object OooO0o0;
    public Object OooO0o;
    public Object OooO0oo;

    // Reads the styled attributes resolved from the theme and loads each referenced resource.
    public OooO0O0_2(Context context) {
        // The attributes are read from the style that the theme attribute resolves to, so missing
        // entries return the defaults given below.
        TypedArray typedArray = context.obtainStyledAttributes(
                ThemeAttributes.resolveAttribute(
                        R.attr.materialCalendarStyle,
                        context,
                        OooOo_2.class.getCanonicalName()).data,
                AttrIds.ATTR_IDS_13);
        // Each entry falls back to resource id 0 when the style does not set it.
        OooO00o = CalendarItemStyle.create(context, typedArray.getResourceId(4, 0));
        OooO0oO = CalendarItemStyle.create(context, typedArray.getResourceId(2, 0));
        OooO0O0 = CalendarItemStyle.create(context, typedArray.getResourceId(3, 0));
        OooO0OO = CalendarItemStyle.create(context, typedArray.getResourceId(5, 0));
        ColorStateList colorStateList = ObjectEquality.getColorStateList(context, typedArray, 7);
        OooO0Oo = CalendarItemStyle.create(context, typedArray.getResourceId(9, 0));
        OooO0o0 = CalendarItemStyle.create(context, typedArray.getResourceId(8, 0));
        OooO0o = CalendarItemStyle.create(context, typedArray.getResourceId(10, 0));
        Paint paint = new Paint();
        this.OooO0oo = paint;
        // Only the default colour of the list is kept; state-specific colours are dropped.
        paint.setColor(colorStateList.getDefaultColor());
        // Recycle must come after the last read; reading from a recycled TypedArray throws.
        typedArray.recycle();
    }

    // Builds an instance holding the given values together with the installed package's version details.
    public static OooO0O0_2 OooO00o(Context context, AppInfoProvider appInfoProvider, String primary, String secondary, ArrayList list, BackendFactoryHolder backendFactoryHolder) throws PackageManager.NameNotFoundException {
        // Package name and app id are read before the lookup, so a NameNotFoundException leaves no
        // partial result.
        String packageName = context.getPackageName();
        String appId = appInfoProvider.getAppId();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = packageManager.getPackageInfo(packageName, 0);
        // From API 28 getLongVersionCode also carries the major version in its upper 32 bits;
        // earlier releases only have the int versionCode.
        String versionCode = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? Long.toString(packageInfo.getLongVersionCode()) : Integer.toString(packageInfo.versionCode);
        String versionName = packageInfo.versionName;
        // The manifest may omit versionName, so "0.0" keeps the field non-null.
        if (versionName == null) {
            versionName = "0.0";
        }
        // The same fields hold different kinds of values here than in the Context constructor.
        OooO0O0_2 result = new OooO0O0_2();
        result.OooO00o = primary;
        result.OooO0O0 = secondary;
        result.OooO0OO = list;
        result.OooO0Oo = appId;
        result.OooO0o0 = packageName;
        result.OooO0o = versionCode;
        result.OooO0oO = versionName;
        result.OooO0oo = backendFactoryHolder;
        return result;
    }

    /**
     * Leaves every field null; the factory fills them in.
     */
    public OooO0O0_2() {}
}
