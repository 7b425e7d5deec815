package app.error;

public final class IndexedCertData extends BaseCertData {
    public final int index;

    public IndexedCertData(byte[] certBytes, int index) {
        super(certBytes);
        this.index = index;
        this.tag = BaseCertData.DEFAULT_TAG;
    }
}
