/*
 * Builds a GetTokenResult from a raw token string, paired with the claims decoded from it.
 */
package app.auth.internal;

import auth.GetTokenResult;

import com.google.android.gms.internal.firebase_auth_api.zzzp;

import java.util.HashMap;
import java.util.Map;

import app.log.TaggedLogger;

/**
 * Util class to create {@link GetTokenResult}.
 *
 */
public abstract class GetTokenResultFactory {
  public static final TaggedLogger logger = new TaggedLogger("GetTokenResultFactory");

  public static GetTokenResult fromToken(String token) {
    Map claims;
    try {
      claims = JsonParser.decodeTokenClaims(token);
    } catch (zzzp e) {
      logger.formatMessage("Error parsing token claims");
      claims = new HashMap();
    }
    GetTokenResult getTokenResult = new GetTokenResult();
    getTokenResult.token = token;
    getTokenResult.claims = claims;
    return getTokenResult;
  }
}
