// Stand-in for AppCompat's ActionMenuView (an AAR) with the obfuscated fields the code reads:
// Oooo0o0 = its item-click listener, Oooo00O = its menu builder callback, OooOooo = its overflow
// presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.ItemClickListener;
import menu.OverflowHandler;
import popup.MenuCallback;

public class ActionMenuView extends LinearLayout {
    public ItemClickListener Oooo0o0;
    public MenuCallback Oooo00O;
    public OverflowHandler OooOooo;

    public ActionMenuView(Context context) {
        super(context);
    }
}
