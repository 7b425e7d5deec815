package app.error;

import java.util.Arrays;

public final class ByteCertData extends CertData {
    public final byte[] bytes;

    public ByteCertData(byte[] certBytes) {
        super(Arrays.copyOfRange(certBytes, 0, 25));
        this.bytes = certBytes;
    }

    @Override // app.error.CertData
    public final byte[] getBytes() {
        return this.bytes;
    }
}
