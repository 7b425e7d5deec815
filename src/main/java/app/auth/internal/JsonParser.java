/*
 * Turns org.json values into plain Java collections and reads the claims segment of a JWT.
 * jsonObjectToMap and jsonArrayToList call each other, so nested objects become StringLongMap and
 * nested arrays become ArrayList at any depth. parseJsonToMap is the entry point from text, and
 * decodeTokenClaims passes it the decoded second segment of a token.
 */
package app.auth.internal;

import app.collect.StringLongMap;

import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.internal.firebase_auth_api.zzv;
import com.google.android.gms.internal.firebase_auth_api.zzzp;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.log.TaggedLogger;

import app.util.ParcelWriter;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** Converts JSON values into maps and lists and decodes JWT claims. */
public abstract class JsonParser {
  public static final TaggedLogger logger = new TaggedLogger("JSONParser");

  public static ArrayList jsonArrayToList(JSONArray jsonArray) throws JSONException {
    ArrayList ret = new ArrayList();
    for (int i = 0; i < jsonArray.length(); i++) {
      // Values that are neither arrays nor objects, such as strings, numbers, booleans and
      // JSONObject.NULL, are added unchanged.
      Object value = jsonArray.get(i);
      if (value instanceof JSONArray) {
        value = jsonArrayToList((JSONArray) value);
      } else if (value instanceof JSONObject) {
        value = jsonObjectToMap((JSONObject) value);
      }
      ret.add(value);
    }
    return ret;
  }

  public static StringLongMap jsonObjectToMap(JSONObject jsonObject) throws JSONException {
    StringLongMap ret = new StringLongMap();
    Iterator<String> keyIter = jsonObject.keys();
    while (keyIter.hasNext()) {
      String key = keyIter.next();
      Object value = jsonObject.get(key);
      if (value instanceof JSONArray) {
        value = jsonArrayToList((JSONArray) value);
      } else if (value instanceof JSONObject) {
        value = jsonObjectToMap((JSONObject) value);
      }
      ret.put(key, value);
    }
    return ret;
  }

  /**
   * Parse jwt token to claims
   *
   * @param jwtToken idToken/OAuthCredential to decode
   * @return Map of Claims
   */
  public static Map decodeTokenClaims(String jwtToken) {
    ParcelWriter.checkNotEmpty(jwtToken);

    List<String> tokenTokens = zzv.zza('.').zza((CharSequence) jwtToken);
    // A token with no '.' separator, such as "abc", gives one part and so has no claims segment,
    // and an empty map is returned.
    if (tokenTokens.size() < 2) {
      logger.formatMessage("Invalid idToken");
      return new HashMap();
    }

    String claimsJson = tokenTokens.get(1);
    try {
      Map tokenData =
          JsonParser.parseJsonToMap(
              new String(
                  claimsJson == null
                      ? null
                      : Base64.decode(
                          claimsJson, Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP),
                  "UTF-8"));
      // Empty decoded text makes parseJsonToMap return null, which becomes an empty map here.
      // Malformed JSON surfaces as zzzp, which this method does not catch.
      return (tokenData == null) ? new HashMap() : tokenData;
    } catch (UnsupportedEncodingException e) {
      logger.formatMessage("Unable to decode token");
      return new HashMap();
    }
  }

  public static StringLongMap parseJsonToMap(String jsonString) {
    // Null or empty input gives null rather than an exception.
    if (TextUtils.isEmpty(jsonString)) {
      return null;
    }
    try {
      JSONObject jsonObject = new JSONObject(jsonString);
      if (jsonObject != JSONObject.NULL) {
        return jsonObjectToMap(jsonObject);
      }
      return null;
    } catch (Exception e) {
      // Any parse or conversion failure, including JSONException, is wrapped in zzzp. zzzp is
      // unchecked, since this method declares no throws clause.
      throw new zzzp(e);
    }
  }
}
