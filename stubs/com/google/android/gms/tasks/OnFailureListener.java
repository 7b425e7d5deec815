// Stand-in for Play services' OnFailureListener (play-services-tasks, served only from Google
// Maven): told of the exception a task failed with.
package com.google.android.gms.tasks;

public interface OnFailureListener {
    void onFailure(Exception e);
}
