// Stand-in for AppCompat's Toolbar (an AAR) with the obfuscated fields the code reads:
// OooOO0o = its menu view, OoooO0 = its menu host helper, the project's MultiTypeHolder made with
// the runnable that invalidates the toolbar's menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.core.MultiTypeHolder;

public class Toolbar extends FrameLayout {
    public final ActionMenuView OooOO0o;
    public final MultiTypeHolder OoooO0;

    public Toolbar(Context context) {
        super(context);
        OooOO0o = new ActionMenuView(context);
        OoooO0 = new MultiTypeHolder((Runnable) OooOO0o::invalidate);
    }
}
