/*
 * Callback receiving one request's outcome for an app id: status code, any error, response body
 * and headers.
 */
package app.measurement;

import java.util.Map;

public interface NetworkCallback {
    void onResult(String appId, int status, Throwable error, byte[] body, Map headers);
}
