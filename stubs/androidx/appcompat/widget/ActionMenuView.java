// Stand-in for AppCompat's ActionMenuView (an AAR) with the fields the code reads:
// mOnMenuItemClickListener = its item-click listener, mMenuBuilderCallback = its menu builder
// callback, mPresenter = its overflow presenter.
package androidx.appcompat.widget;

import android.content.Context;
import android.widget.LinearLayout;

import menu.ItemClickListener;
import menu.OverflowHandler;
import popup.MenuCallback;

public class ActionMenuView extends LinearLayout {
    public ItemClickListener mOnMenuItemClickListener;
    public MenuCallback mMenuBuilderCallback;
    public OverflowHandler mPresenter;

    public ActionMenuView(Context context) {
        super(context);
    }
}
