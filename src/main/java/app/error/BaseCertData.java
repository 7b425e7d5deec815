package app.error;

import java.lang.ref.WeakReference;

/**
 * Cert data whose bytes are held weakly in {@code tag} once asked for; DEFAULT_TAG is the empty
 * reference a new instance starts from.
 */
public abstract class BaseCertData extends CertData {
    public static final WeakReference<byte[]> DEFAULT_TAG = new WeakReference<>(null);

    public WeakReference<byte[]> tag;
    private final byte[] certBytes;

    public BaseCertData(byte[] certBytes) {
        super(certBytes);
        this.certBytes = certBytes;
        this.tag = DEFAULT_TAG;
    }

    @Override
    public final synchronized byte[] getBytes() {
        byte[] bytes = this.tag.get();
        if (bytes == null) {
            bytes = this.certBytes;
            this.tag = new WeakReference<>(bytes);
        }
        return bytes;
    }
}
