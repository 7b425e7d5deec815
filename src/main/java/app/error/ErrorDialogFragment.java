/*
 * A dialog fragment that returns a dialog stored in its field when one is set. Otherwise it builds
 * an empty alert dialog from the fragment's context and keeps it for later calls. Cancel events go
 * to an optional listener.
 */
package app.error;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import app.util.ParcelWriter;

public class ErrorDialogFragment extends androidx.fragment.app.DialogFragment {
    public AlertDialog alertDialog;
    public DialogInterface.OnCancelListener cancelListener;
    public Dialog dialog;

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog OoooO0O() {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // o00O0O is cleared only on this fallback path, not when a dialog was set.
            this.o00O0O = false;
            if (this.alertDialog == null) {
                Context context = OooOO0o();
                ParcelWriter.checkNotNull(context);
                // The alert dialog is cached, so repeated calls return the same instance.
                this.alertDialog = new AlertDialog.Builder(context).create();
            }
            dialog = this.alertDialog;
        }
        return dialog;
    }

    @Override // androidx.fragment.app.DialogFragment, android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        // With no listener set, a cancel does nothing more here.
        DialogInterface.OnCancelListener onCancelListener = this.cancelListener;
        if (onCancelListener != null) {
            onCancelListener.onCancel(dialogInterface);
        }
    }
}
