package app.measurement;

/**
 * Where a consent setting came from, with the one-character code it is written with.
 */
public enum CertCheckKey {
    UNSET('0'),
    MANIFEST('3'),
    INITIALIZATION('4'),
    API('5'),
    TCF('7');

    public final char code;

    CertCheckKey(char code) {
        this.code = code;
    }
}
