package app.measurement;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * The digest used to hash advertising ids.
 */
public final class Md5Digest {
    private Md5Digest() {
    }

    /** An MD5 digest, or null when the platform has none. */
    public static MessageDigest getMessageDigest() {
        try {
            return MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
    }
}
