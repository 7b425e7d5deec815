// Stand-in for AndroidX Lifecycle's Lifecycle.Event (obfuscated name; lifecycle-common's jar has
// no such name): the events the process owner dispatches.
package androidx.lifecycle;

public enum OooOo_2 {
    ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY
}
