/*
 * Runs one of three jobs on a worker thread; each constructor fixes which one through kind. Kind 0
 * is an HTTP upload that reports through a MeasurementWorkerTask, kind 1 is an HTTP upload that
 * reports through deliverResult, and kind 2 is a blocking query to the measurement service. The
 * generic fields are reused per kind: for the service query, the url, body, callback and headers
 * slots hold a lock reference, an origin, a name and app metadata. Both HTTP paths gzip any body,
 * send it with a fixed length, read the response and post one result to a scheduler, whether the
 * request succeeded or failed. The service query stores its answer in a shared AtomicReference and
 * notifies a thread waiting on it.
 */
package app.measurement;

import app.service.ServiceContext;

import android.os.RemoteException;
import android.text.TextUtils;

import androidx.fragment.app.MeasurementWorkerTask;

import com.google.android.gms.internal.measurement.zzda;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.zip.GZIPOutputStream;

import app.util.ParcelWriter;

/**
 * A task that either uploads data over HTTP
 * or fetches conditional properties from the measurement service
 */
public final class UploadTask implements Runnable {

  /**
   * Selects the branch in run: 0 and 1 are HTTP uploads, and 2 falls to the default branch that
   * queries the service.
   */
  public final int kind;

  public final ServiceContext context;

  /**
   * A URL for the HTTP kinds; for kind 2, the AtomicReference that receives the result and serves
   * as the lock that waiters block on.
   */
  public final Serializable url;

  public final String appId;

  public final Serializable body;

  /**
   * An UploadCallback for kind 0, a NetworkCallback for kind 1, or the name string for kind 2.
   */
  public final Object callback;

  /**
   * A header map for the HTTP kinds, or the AppMetadata passed to the service for kind 2.
   */
  public final Object headers;

  /**
   * Rejects an empty app id and a null URL up front, before the task is queued.
   */
  public UploadTask(NetworkUploader networkUploader, String appId, URL url, byte[] body, Map headers, UploadCallback callback) {
    this.kind = 0;
    this.context = networkUploader;
    ParcelWriter.checkNotEmpty(appId);
    ParcelWriter.checkNotNull(url);
    this.url = url;
    this.body = body;
    this.callback = callback;
    this.appId = appId;
    this.headers = headers;
  }

  /**
   * Unlike the kind 0 constructor, this one checks only the app id, so a null URL is not rejected
   * here.
   */
  public UploadTask(UrlFetcher urlFetcher, String appId, URL url, byte[] body, HashMap headers, NetworkCallback callback) {
    this.kind = 1;
    this.context = urlFetcher;
    ParcelWriter.checkNotEmpty(appId);
    this.url = url;
    this.body = body;
    this.callback = callback;
    this.appId = appId;
    this.headers = headers;
  }

  /**
   * Leaves appId null, so run takes the empty-id branch and asks the service for conditional user
   * properties with the origin, name and metadata.
   */
  public UploadTask(MeasurementWrapper serviceClient, AtomicReference reference, String origin,
                    String name, AppMetadata appMetadata) {
    this.kind = 2;
    this.url = reference;
    this.appId = null;
    this.body = origin;
    this.callback = name;
    this.headers = appMetadata;
    this.context = serviceClient;
  }

  /**
   * Notify the caller with the HTTP request result
   *
   * @param code    HTTP response code
   * @param error   Error if applicable
   * @param body    Response body, if successful
   * @param headers Response headers
   */
  public final void deliverResult(int code, IOException error, byte[] body, Map headers) {
    // Casts the context to UrlFetcher, so only the kind 1 branch can call this; the result goes to
    // that fetcher's scheduler rather than being handled on the network thread.
    RequestQueue queue = ((UrlFetcher) this.context).getScheduler();
    ResultNotifier notifier = new ResultNotifier();
    notifier.listener = this;
    notifier.code = code;
    notifier.error = error;
    notifier.body = body;
    notifier.headers = headers;
    queue.post(notifier);
  }

  @Override
  public final void run() {
    switch (this.kind) {
      default:
        // Holding the reference's monitor is required for the notify in finally; without it,
        // notify throws IllegalMonitorStateException.
        synchronized ((AtomicReference) this.url) {
          try {
            MeasurementWrapper serviceClient = (MeasurementWrapper) this.context;
            IMeasurementService measurementService = serviceClient.service;
            // When not connected, the result is an empty list, and the return still passes through
            // finally, so a waiter is woken.
            if (measurementService == null) {
              serviceClient.getLogger().errorLogger.log("(legacy) Failed to get conditional properties; not connected to service", MeasurementLogger.wrapString(this.appId), (String) this.body, (String) this.callback);
              ((AtomicReference) this.url).set(Collections.emptyList());
              return;
            }
            // An empty app id selects the conditional-properties call, which requires non-null
            // metadata; otherwise events are looked up by app id.
            if (TextUtils.isEmpty(this.appId)) {
              ParcelWriter.checkNotNull((AppMetadata) this.headers);
              ((AtomicReference) this.url).set(measurementService.getConditionalUserProperties((String) this.body, (String) this.callback, (AppMetadata) this.headers));
            } else {
              ((AtomicReference) this.url).set(measurementService.getEventsByOrigin(this.appId, (String) this.body, (String) this.callback));
            }

            MeasurementWrapper serviceClient1 = (MeasurementWrapper) this.context;
            // Reached only after a successful service call, not on the early return or a remote
            // exception.
            serviceClient1.onServiceActivity();
          } catch (RemoteException remoteException) {
            ((MeasurementWrapper) context).getLogger().errorLogger.log("(legacy) Failed to get conditional properties; remote exception", MeasurementLogger.wrapString(this.appId), (String) this.body, remoteException);
            ((AtomicReference) this.url).set(Collections.emptyList());
          } finally {
            AtomicReference reference = (AtomicReference) this.url;
            // Wakes one thread waiting on this reference on every exit path, including the
            // empty-list results.
            reference.notify();
          }
        }
        return;

      case 1: {
        String appId = this.appId;
        UrlFetcher urlFetcher = (UrlFetcher) this.context;
        ServiceContext serviceContext = urlFetcher;
        // The request queue must exist, and the current thread is checked against it before any
        // network work starts.
        RequestQueue queue = serviceContext.host.requestQueue;
        MeasurementContext.checkNotNull(queue);
        queue.verifyThread();
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        IOException error = null;
        Map<String, List<String>> responseHeaders = null;
        int responseCode = 0;
        byte[] response = null;
        // set once the response has been read; otherwise the finally block reports the failure
        boolean completed = false;
        try {
          URL requestUrl = (URL) this.url;

          URLConnection connector = zzda.zza().zza(requestUrl, "client-measurement");
          // A connection that is not HTTP is turned into an IOException, so it is reported like
          // any other network failure.
          if (!(connector instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
          }
          connection = (HttpURLConnection) connector;
          connection.setDefaultUseCaches(false);
          // Connect timeout is 60000 ms and read timeout is 61000 ms, one second longer.
          connection.setConnectTimeout(60000);
          connection.setReadTimeout(61000);
          // Redirects are not followed, so a 3xx status reaches the callback as the response code.
          connection.setInstanceFollowRedirects(false);
          connection.setDoInput(true);

          Object headers = this.headers;
          // Each entry is appended with addRequestProperty, so existing values for a key are kept;
          // keys and values must be strings, or the cast throws.
          if ((Map) headers != null) {
            for (Object entry : ((Map) headers).entrySet()) {
              connection.addRequestProperty((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
            }
          }

          byte[] payload = (byte[]) this.body;
          if (payload != null) {
            byte[] gzippedPayload;
            try {
              ByteArrayOutputStream gzippedPayloadStream = new ByteArrayOutputStream();
              OutputStream gzipStream = new GZIPOutputStream(gzippedPayloadStream);
              gzipStream.write(payload);
              // The gzip stream must be closed before toByteArray so its trailer is written into
              // the buffer.
              gzipStream.close();
              gzippedPayloadStream.close();
              gzippedPayload = gzippedPayloadStream.toByteArray();
            } catch (IOException ioe) {
              urlFetcher.getLogger().errorLogger.log("Failed to gzip post request content", ioe);
              // Rethrown so the outer catch records it as the request error.
              throw ioe;
            }

            urlFetcher.getLogger().verboseLogger.log("Uploading data. size", gzippedPayload.length);
            connection.setDoOutput(true);

            connection.addRequestProperty("Content-Encoding", "gzip");
            // The fixed length must be set before connect; for example, a payload gzipped to 40
            // bytes is sent with a Content-Length of 40.
            connection.setFixedLengthStreamingMode(gzippedPayload.length);
            connection.connect();

            outputStream = connection.getOutputStream();
            outputStream.write(gzippedPayload);
            outputStream.close();
            // Cleared after a normal close so the finally block does not close the stream a second
            // time.
            outputStream = null;
          }

          responseCode = connection.getResponseCode();
          responseHeaders = connection.getHeaderFields();
          response = UrlFetcher.readFully(connection);
          // Set only after the body is read, so any exception before this leaves it false,
          // including unchecked ones, which still propagate after finally posts a result.
          completed = true;
        } catch (IOException ioe) {
          error = ioe;
        } finally {
          // On failure, the stream and connection are released, and the result carries the error,
          // no body, and whatever code and headers were read; the code stays 0 if the failure came
          // before the response.
          if (!completed) {
            if (outputStream != null) {
              try {
                outputStream.close();
              } catch (IOException e) {
                MeasurementLogger logger = serviceContext.getLogger();
                SafeString safeString = MeasurementLogger.wrapString(appId);
                logger.errorLogger.log("Error closing HTTP compressed POST connection output stream. appId", safeString, e);
              }
            }
            if (connection != null)
              connection.disconnect();
            deliverResult(responseCode, error, null, responseHeaders);
          }
        }
        // The failure result was already posted in finally, so returning here avoids a second
        // delivery.
        if (!completed) {
          return;
        }
        // On success the body is already in memory, so the connection can be closed before
        // reporting.
        connection.disconnect();
        deliverResult(responseCode, null, response, responseHeaders);
        return;
      }

      case 0: {
        String appId = this.appId;
        // Kind 0 mirrors kind 1 but gzips through the uploader's utilities and reports by posting
        // a MeasurementWorkerTask with the UploadCallback instead of calling deliverResult.
        byte[] payload = (byte[]) this.body;

        UploadCallback callback = (UploadCallback) this.callback;
        NetworkUploader networkUploader = (NetworkUploader) this.context;
        ServiceContext serviceContext = networkUploader;
        RequestQueue queue = serviceContext.host.requestQueue;
        MeasurementContext.checkNotNull(queue);
        queue.verifyThread();
        HttpURLConnection connection = null;
        OutputStream outputStream = null;
        IOException error = null;
        Map<String, List<String>> responseHeaders = null;
        int responseCode = 0;
        byte[] response = null;
        // set once the response has been read; otherwise the finally block reports the failure
        boolean completed = false;
        try {
          URL requestUrl = (URL) this.url;

          URLConnection connector = zzda.zza().zza(requestUrl, "client-measurement");
          if (!(connector instanceof HttpURLConnection)) {
            throw new IOException("Failed to obtain HTTP connection");
          }
          connection = (HttpURLConnection) connector;
          connection.setDefaultUseCaches(false);
          connection.setConnectTimeout(60000);
          connection.setReadTimeout(61000);
          connection.setInstanceFollowRedirects(false);
          connection.setDoInput(true);

          Object headers = this.headers;
          if ((Map) headers != null) {
            for (Object entry : ((Map) headers).entrySet()) {
              connection.addRequestProperty((String) ((Map.Entry) entry).getKey(), (String) ((Map.Entry) entry).getValue());
            }
          }

          if (payload != null) {
            byte[] gzippedPayload = networkUploader.getUtils().gzip(payload);
            networkUploader.getLogger().verboseLogger.log("Uploading data. size", gzippedPayload.length);
            connection.setDoOutput(true);

            connection.addRequestProperty("Content-Encoding", "gzip");
            connection.setFixedLengthStreamingMode(gzippedPayload.length);
            connection.connect();

            outputStream = connection.getOutputStream();
            outputStream.write(gzippedPayload);
            outputStream.close();
            outputStream = null;
          }

          responseCode = connection.getResponseCode();
          responseHeaders = connection.getHeaderFields();
          response = NetworkUploader.readResponseBytes(connection);
          completed = true;
        } catch (IOException ioe) {
          error = ioe;
        } finally {
          if (!completed) {
            if (outputStream != null) {
              try {
                outputStream.close();
              } catch (IOException e) {
                MeasurementLogger logger = serviceContext.getLogger();
                SafeString safeString = MeasurementLogger.wrapString(appId);
                logger.errorLogger.log("Error closing HTTP compressed POST connection output stream. appId", safeString, e);
              }
            }
            if (connection != null)
              connection.disconnect();
            // Posted with a null body so the callback gets the error plus any status and headers
            // read before the failure.
            serviceContext.getScheduler().post(new MeasurementWorkerTask(this.appId, callback, responseCode, error, null, responseHeaders));
          }
        }
        if (!completed) {
          return;
        }
        connection.disconnect();
        // The success result has a null error, the response body and the headers, and is posted on
        // the same scheduler as failures.
        serviceContext.getScheduler().post(new MeasurementWorkerTask(this.appId, callback, responseCode, null, response, responseHeaders));
        return;
      }

    }
  }
}
