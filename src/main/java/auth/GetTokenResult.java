package auth;

import java.util.Map;

/**
 * An ID token with the claims read from it.
 */
public class GetTokenResult {
    public String token;
    public Map claims;
}
