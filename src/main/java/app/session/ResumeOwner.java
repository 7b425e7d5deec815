package app.session;

import kotlin.coroutines.Continuation;

/**
 * A suspending step; a ResumeContinuation re-enters it with itself when the step resumes.
 */
public interface ResumeOwner {
    Object resume(Continuation continuation);
}
