/*
 * Component whose static readFully copies an HttpURLConnection's response body into a byte array,
 * 1 KB at a time; isDeferred returns false.
 */
package app.measurement;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;

public final class UrlFetcher extends CoreComponent {
    public UrlFetcher(MeasurementContext measurementContext) {
        super(measurementContext);
    }

    public static byte[] readFully(HttpURLConnection httpURLConnection) throws IOException {
        InputStream inputStream = null;
        byte[] byteArray;
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            inputStream = httpURLConnection.getInputStream();
            byte[] buffer = new byte[1024];
            while (true) {
                // The loop ends at the first read that returns no bytes, -1 at end of stream, so
                // an empty body gives an empty array.
                int read = inputStream.read(buffer);
                if (read <= 0) {
                    byteArray = byteArrayOutputStream.toByteArray();
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, read);
            }
        } catch (Throwable th) {
            if (inputStream != null) {
                inputStream.close();
            }
            throw th;
        }
        inputStream.close();
        return byteArray;
    }

    @Override
    public final boolean isDeferred() {
        return false;
    }
}
