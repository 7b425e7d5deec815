package attachment;

/**
 * A value that is resolved on demand, in one of two forms chosen by a flag.
 */
public interface AuthenticatorAttachment {
    Object resolve(boolean flag);
}
