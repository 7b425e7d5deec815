// Stand-in for Play services' OnCompleteListener (play-services-tasks, served only from Google
// Maven): told when a task has finished, whether it succeeded or failed.
package com.google.android.gms.tasks;

public interface OnCompleteListener<T> {
    void onComplete(Task<T> task);
}
