package app.strictmode;

import androidx.fragment.app.Fragment;

import checks.ArgChecks;

/**
 * A violation tied to the fragment that caused it, with its message.
 */
public abstract class FragmentViolation extends RuntimeException {

    public final Fragment fragment;

    public FragmentViolation(Fragment fragment, String message) {
        super(message);
        ArgChecks.checkParam(fragment, "fragment");
        this.fragment = fragment;
    }

}
