package androidx.lifecycle;

import app.extras.CreationExtras;

/**
 * Stand-in for AndroidX Lifecycle's ViewModelProvider.Factory (obfuscated name): OooO0o0 creates
 * a view model of the given class; OooO0o, the form with creation extras, hands on to it.
 */
public interface o0000O_2 {
    o0000O0O_2 OooO0o0(Class modelClass);

    default o0000O0O_2 OooO0o(Class modelClass, CreationExtras extras) {
        return OooO0o0(modelClass);
    }
}
