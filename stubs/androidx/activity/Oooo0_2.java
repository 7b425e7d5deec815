// Stand-in for AndroidX Activity's FullyDrawnReporter (an AAR, obfuscated name): OooO0O0 reports
// "fully drawn" once, when no reporter holds it back (OooOO0o is the count of those that do).
package androidx.activity;

public class Oooo0_2 {
    public int OooOO0o;
    public boolean OooOOO0;

    public static void OooO0O0(Oooo0_2 reporter) {
        synchronized (reporter) {
            if (reporter.OooOO0o == 0 && !reporter.OooOOO0) {
                reporter.OooOOO0 = true;
            }
        }
    }
}
