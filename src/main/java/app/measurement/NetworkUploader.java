/*
 * Queues measurement batches for HTTP upload, reads HTTP response bodies into memory and checks
 * whether the device has a connected network. uploadBatch parses the config's name as the target
 * URL, serializes the batch and adds an UploadTask with the headers to the RequestQueue from
 * getScheduler; a URL that fails to parse is logged and the batch is dropped.
 */
package app.measurement;

import app.core.MultiTypeHolder;

import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.google.android.gms.internal.measurement.zzgg;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.Collections;
import java.util.Map;

public final class NetworkUploader extends AppComponent {

    public NetworkUploader(AppContext appContext) {
        super(appContext);
    }
    
    @Override
    public final boolean onInitialize() {
        return false;
    }

    public final void uploadBatch(String str, EventConfig config, zzgg.zzj batch, MultiTypeHolder multiTypeHolder) {
        URL httpUrl;
        byte[] byteArray;
        String url = config.name;
        Map<String, String> headers;

        checkThread();
        checkInitialized();

        try {
            // Bad syntax throws URISyntaxException, a relative URI makes toURL throw
            // IllegalArgumentException, and an unknown protocol throws MalformedURLException; all
            // three are caught below, so nothing is queued.
            httpUrl = new URI(url).toURL();
            checkInitialized();
            byteArray = batch.zzce();
            RequestQueue queue = getScheduler();
            headers = config.params;
            // A null params map becomes an empty map, so the task is never handed null headers.
            if (headers == null) {
                headers = Collections.emptyMap();
            }
            queue.add(new UploadTask(this, str, httpUrl, byteArray, headers, multiTypeHolder));
        } catch (IllegalArgumentException | MalformedURLException | URISyntaxException e) {
            getLogger().errorLogger.log("Failed to parse URL. Not uploading MeasurementBatch. appId", MeasurementLogger.wrapString(str), url);
        }
    }
    
    public static byte[] readResponseBytes(HttpURLConnection connection) throws IOException {
        InputStream inputStream = null;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = connection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                // read returns -1 at end of stream; the 1024-byte buffer is never empty, so a
                // result of 0 does not occur and the loop ends only at end of stream.
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
            return byteArrayOutputStream.toByteArray();
        } finally {
            // inputStream stays null if getInputStream throws, so it is closed only when it was
            // opened.
            if (inputStream != null) {
                inputStream.close();
            }
        }
    }
    
    public final boolean isNetworkConnected() {
        NetworkInfo activeNetworkInfo;
        checkInitialized();
        ConnectivityManager connectivityManager = (ConnectivityManager) getContext().getSystemService("connectivity");
        activeNetworkInfo = null;
        if (connectivityManager != null) {
            try {
                activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
                // Missing network-state permission: treat as not connected
            }
        }
        // No connectivity service or a SecurityException leaves the info null, which reads as not
        // connected.
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }
    
}
