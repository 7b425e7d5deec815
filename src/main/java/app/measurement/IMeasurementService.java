/*
 * Declares the measurement operations reachable over Binder; because it extends IInterface, every
 * method declares RemoteException. Most calls take the caller's AppMetadata to identify the app.
 * The exceptions are getEventsByOrigin, fetchRawEventData, recordSessionEvent and
 * getUserProperties, which take plain strings or an ActionMessage instead. Results come back as
 * return values (raw Lists, a String, a byte array or a BundleParcel) or through callback objects
 * such as EventCallback and ResultCallback.
 */
package app.measurement;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import java.util.List;

public interface IMeasurementService extends IInterface {
  void onAppInstall(AppMetadata appMetadata) throws RemoteException;
  void setUserProperty(UserAttributeParcel userAttributeParcel, AppMetadata appMetadata) throws RemoteException;
  void requestAppInstanceId(AppMetadata appMetadata, EventRecord eventMessagePayload) throws RemoteException;
  void storeEvent(ActionMessage actionMessage, AppMetadata appMetadata) throws RemoteException;
  void sendEventWithParams(AppMetadata appMetadata, Bundle bundle, EventCallback iStringResultCallback) throws RemoteException;
  void startCollection(AppMetadata appMetadata) throws RemoteException;
  void stopCollection(AppMetadata appMetadata) throws RemoteException;
  /**
   * Returns a raw List; this interface does not fix the element type.
   */
  List getConditionalUserProperties(String packageName, String appId, AppMetadata appMetadata) throws RemoteException;
  List getUserPropertiesForApp(String appId, String name, boolean includeInternal, AppMetadata appMetadata) throws RemoteException;
  void deleteAllUserData(AppMetadata appInfo) throws RemoteException;
  BundleParcel getAppInstanceStatus(AppMetadata appMetadata) throws RemoteException;
  List queryEventsByBundle(Bundle filterBundle, AppMetadata appMetadata) throws RemoteException;
  void registerEventListener(ConditionalProperty conditionalProperty, AppMetadata appMetadata) throws RemoteException;
  void setDefaultEventParameters(Bundle defaultEventParameters, AppMetadata appMetadata) throws RemoteException;
  void resetAnalyticsData(AppMetadata appMetadata) throws RemoteException;
  String getAppInstanceId(AppMetadata appMetadata) throws RemoteException;
  List getEventsByOrigin(String origin, String name, String messageName) throws RemoteException;
  byte[] fetchRawEventData(ActionMessage actionMessage, String messageName) throws RemoteException;
  void clearUserProperties(AppMetadata appMetadata) throws RemoteException;
  void clearEvents(AppMetadata appMetadata) throws RemoteException;
  /**
   * The answer arrives through the ResultCallback rather than a return value;
   * UploadBatchesCallbackProxy is one such callback that forwards over a binder.
   */
  void uploadBatch(AppMetadata appMetadata, IntListParcel batch, ResultCallback iResultCallback) throws RemoteException;
  void recordSessionEvent(long eventTime, String origin, String name, String value) throws RemoteException;
  List getUserProperties(String origin, String name, String messageName, boolean includeInternal) throws RemoteException;
}
