// Stand-in for AppCompat's Toolbar (an AAR) with the fields the code reads:
// mMenuView = its menu view, mMenuHostHelper = its menu host helper, the project's
// MultiTypeHolder made with the runnable that invalidates the toolbar's menu.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.FrameLayout;

import app.core.MultiTypeHolder;

public class Toolbar extends FrameLayout {
    public final ActionMenuView mMenuView;
    public final MultiTypeHolder mMenuHostHelper;

    public Toolbar(Context context) {
        super(context);
        mMenuView = new ActionMenuView(context);
        mMenuHostHelper = new MultiTypeHolder((Runnable) mMenuView::invalidate);
    }
}
