/*
 * Callback that receives an upload's app id, status code, error, body and headers.
 */
package app.measurement;

import java.util.Map;

public interface UploadCallback {
  void onResult(String appId, int code, Throwable error, byte[] body, Map headers);
}
