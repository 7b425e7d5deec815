package app.session;

import app.coroutines.AppInstanceStatus;

/**
 * A suspending step; a ResumeContinuation re-enters it with itself when the step resumes.
 */
public interface ResumeOwner {
    Object resume(AppInstanceStatus continuation);
}
