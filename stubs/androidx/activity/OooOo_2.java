// Stand-in for AndroidX Activity's ReportFullyDrawnExecutor (an AAR, obfuscated name): the
// runnable waiting to run on the next frame (OooOOO0), or null.
package androidx.activity;

public class OooOo_2 {
    public Runnable OooOOO0;
}
