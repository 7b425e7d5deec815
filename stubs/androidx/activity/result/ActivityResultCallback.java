// Stand-in for AndroidX Activity's ActivityResultCallback (an AAR): onActivityResult gets
// the result.
package androidx.activity.result;

public interface ActivityResultCallback {
    void onActivityResult(Object result);
}
