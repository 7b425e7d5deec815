package cert;

/**
 * The source half of a pair of certificate data.
 */
public interface CertSource {
}
