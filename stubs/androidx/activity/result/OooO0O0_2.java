// Stand-in for AndroidX Activity's ActivityResultCallback (an AAR, obfuscated name): OooO0o gets
// the result.
package androidx.activity.result;

public interface OooO0O0_2 {
    void OooO0o(Object result);
}
