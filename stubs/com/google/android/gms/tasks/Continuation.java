// Stand-in for Play services' Continuation: the next step, given the settled task before it.
package com.google.android.gms.tasks;

public interface Continuation<T, R> {
    R then(Task<T> task) throws Exception;
}
