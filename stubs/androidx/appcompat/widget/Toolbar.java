// Stand-in for AppCompat's Toolbar (an AAR) with the obfuscated fields the code reads:
// OooOO0o = its menu view, OoooO0 = its menu host helper (OooOOO = the menu providers, Oooo0o0
// asks each whether it handles the selected item).
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.fragment.app.o00000OO_2;

import java.util.concurrent.CopyOnWriteArrayList;

public class Toolbar extends FrameLayout {
    /** The menu providers of a toolbar. */
    public static class MenuHost {
        public final CopyOnWriteArrayList<o00000OO_2> OooOOO = new CopyOnWriteArrayList<>();

        public boolean Oooo0o0() {
            for (o00000OO_2 provider : OooOOO) {
                if (provider.OooO00o.OooOOOO()) {
                    return true;
                }
            }
            return false;
        }
    }

    public final ActionMenuView OooOO0o;
    public final MenuHost OoooO0 = new MenuHost();

    public Toolbar(Context context) {
        super(context);
        OooOO0o = new ActionMenuView(context);
    }
}
