package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

/**
 * Stand-in for AndroidX's DialogFragment (androidx.fragment, an AAR; this build calls it by
 * obfuscated names): whether it shows its dialog, the dialog it makes, and its host context. No
 * fragment host is rebuilt here, so it is never attached and OooOO0o (requireContext) throws.
 */
public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener {
    /** showsDialog. */
    public boolean o00O0O = true;

    /** onCreateDialog. */
    public Dialog OoooO0O() {
        return new Dialog(OooOO0o());
    }

    /** requireContext. */
    public final Context OooOO0o() {
        throw new IllegalStateException("Fragment " + this + " not attached to a context.");
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }
}
