package popup;

/**
 * A submenu shown by a cascading popup, with the menu it shows.
 */
public class CertLongId {
    public final CertCheckCache owner;

    public CertLongId(CertCheckCache owner) {
        this.owner = owner;
    }
}
