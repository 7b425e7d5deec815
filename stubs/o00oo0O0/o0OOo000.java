// Stand-in for Kotlin's Function1 under an obfuscated name (kotlin-stdlib has no such name): a
// view-model initializer, called with the CreationExtras and giving the view model.
package o00oo0O0;

import kotlin.jvm.functions.Function1;

public interface o0OOo000 extends Function1 {
}
