/*
 * Delivers a stored HTTP outcome, together with the UploadTask's app id, to the NetworkCallback
 * held in that task's callback field; any other callback type fails the cast.
 */
package app.measurement;

import java.util.Map;

public final class ResultNotifier implements Runnable {
    public int code;
    public byte[] body;
    public UploadTask listener;
    public Exception error;
    public Map headers;

    @Override
    public final void run() {
        UploadTask uploadTask = this.listener;
        ((NetworkCallback) uploadTask.callback).onResult(uploadTask.appId, this.code, this.error, this.body, this.headers);
    }
}
