package views;

import android.view.ViewGroup;

/**
 * Calls made on view groups that older platforms may lack.
 */
public final class ViewGroupHelper {
    public static void setTransitionGroup(ViewGroup viewGroup, boolean isTransitionGroup) {
        viewGroup.setTransitionGroup(isTransitionGroup);
    }
}
