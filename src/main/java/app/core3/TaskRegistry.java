/*
 * Holds four raw-typed HashMaps, each created empty for every instance and exposed as a public
 * final field for callers to fill.
 */
package app.core3;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class TaskRegistry {
    public final HashMap firstMap = new HashMap();
    public final HashMap secondMap = new HashMap();
    public final HashMap thirdMap = new HashMap();
    public final HashMap fourthMap = new HashMap();

    // The executor is accepted but not kept.
    public TaskRegistry(Executor executor) {
    }
}
