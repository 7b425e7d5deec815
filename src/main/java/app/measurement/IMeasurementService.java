package app.measurement;

import android.os.Bundle;
import android.os.IInterface;

import java.util.List;

/**
 * Binder interface to the measurement service. Most calls pass the caller's AppMetadata. Some
 * results are returned directly, and others arrive later through the callback argument.
 */
public interface IMeasurementService extends IInterface {
  void onAppInstall(AppMetadata appMetadata);
  void setUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata);
  void requestAppInstanceId(AppMetadata appMetadata, EventRecord eventMessagePayload);
  void storeEvent(ActionMessage actionMessage, AppMetadata appMetadata);
  void sendEventWithParams(AppMetadata appMetadata, Bundle bundle, BatchResultCallback iStringResultCallback);
  void startCollection(AppMetadata appMetadata);
  void stopCollection(AppMetadata appMetadata);
  List getConditionalUserProperties(String packageName, String appId, AppMetadata appMetadata);
  List getUserPropertiesForApp(String appId, String name, boolean includeInternal, AppMetadata appMetadata);
  void deleteAllUserData(AppMetadata appInfo);
  BundleParcel getAppInstanceStatus(AppMetadata appMetadata);
  List queryEventsByBundle(Bundle filterBundle, AppMetadata appMetadata);
  void registerEventListener(ConditionalProperty conditionalProperty, AppMetadata appMetadata);
  void setDefaultEventParameters(Bundle defaultEventParameters, AppMetadata appMetadata);
  void resetAnalyticsData(AppMetadata appMetadata);
  String getAppInstanceId(AppMetadata appMetadata);
  /**
   * This call, fetchRawEventData, recordSessionEvent and getUserProperties take no AppMetadata.
   * They are keyed only by the strings passed in.
   */
  List getEventsByOrigin(String origin, String name, String messageName);
  byte[] fetchRawEventData(ActionMessage actionMessage, String messageName);
  void clearUserProperties(AppMetadata appMetadata);
  void clearEvents(AppMetadata appMetadata);
  /**
   * The outcome is reported through iResultCallback rather than a return value.
   */
  void uploadBatch(AppMetadata appMetadata, IntListParcel batch, ResultCallback iResultCallback);
  void recordSessionEvent(long eventTime, String origin, String name, String value);
  List getUserProperties(String origin, String name, String messageName, boolean includeInternal);
}
