// Stand-in for AndroidX Fragment's LaunchedFragmentInfo (an AAR): mWho is the
// who of the fragment that launched a request, mRequestCode its request code.
package androidx.fragment.app;

public final class LaunchedFragmentInfo {
    public final String mWho;
    public final int mRequestCode;

    public LaunchedFragmentInfo(String who, int requestCode) {
        this.mWho = who;
        this.mRequestCode = requestCode;
    }
}
