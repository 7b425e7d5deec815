/*
 * Carries an app's measurement metadata across a Parcel. Two constructors fill the same final
 * fields, and writeToParcel writes them as numbered fields between beginObjectHeader and
 * finishObjectHeader. The first constructor checks the package name, turns an empty instance id
 * into null and leaves appDomain null. The second stores every argument unchanged. Written ids run
 * from 2 to 38, but 1, 13, 17, 20 and 33 are not used, so any reader must look fields up by these
 * exact ids and not by position.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import app.fido.response.ParcelCreator;

import safeparcel.AbstractSafeParcelable;

import app.util.ParcelWriter;

public final class AppMetadata extends AbstractSafeParcelable {
  /**
   * Parcels are turned back into AppMetadata by ParcelCreator, constructed with 19; its reading
   * must agree with the ids writeToParcel uses.
   */
  public static final Parcelable.Creator<AppMetadata> CREATOR = new ParcelCreator(19);
  /**
   * Raw List; writeToParcel sends it as id 23 through writeStringList, so its elements are
   * expected to be strings.
   */
  public final List eventsList;
  public final boolean secondaryMeasurementEnabled;
  public final int appOpenCount;
  public final int eventCount;
  public final String packageName;
  public final String appInstanceId;
  public final String appId;
  public final String appVersion;
  public final String adId;
  public final String appLocale;
  public final String appDomain;
  public final String campaignName;
  public final String campaignSource;
  public final String gmpVersion;
  public final String appBuildId;
  public final String countryCode;
  public final String installerPackage;
  public final String deviceModel;
  public final boolean measurementEnabled;
  public final boolean collectionEnabled;
  public final boolean analyticsEnabled;
  public final boolean dataCollectionEnabled;
  public final int daysSinceInstall;
  public final int sessionCount;
  public final long firstOpenTimestamp;
  public final long trialStart;
  public final long sessionStartTime;
  public final long sessionTimestamp;
  public final long lastEventTime;
  public final long bundleSequence;
  public final long eventEndTime;
  public final long lastSeenTime;
  /**
   * Boxed rather than primitive so that an absent setting can be told apart from false; written
   * through writeBooleanObject as id 21.
   */
  public final Boolean debugEnabled;
  /** The app's storage consent settings as ConsentState.of reads them; null when it gave none. */
  public String storageConsent;

  /**
   * Builds metadata from live values and is the only constructor that validates its input. Note
   * the parameter order differs from the second constructor: here firstOpenTimestamp comes fourth,
   * and there is no appDomain parameter.
   */
  public AppMetadata(String packageName, String appInstanceId, String appId, long firstOpenTimestamp, String appVersion, long sessionStartTime, long sessionTimestamp, String adId, boolean analyticsEnabled, boolean measurementEnabled, String countryCode, long trialStart, int daysSinceInstall, boolean dataCollectionEnabled, boolean secondaryMeasurementEnabled, String appLocale, Boolean debugEnabled, long lastEventTime, List eventsList, String installerPackage, String appBuildId, String gmpVersion, boolean collectionEnabled, long eventEndTime, int sessionCount, String deviceModel, int appOpenCount, long bundleSequence, String campaignName, String campaignSource, long lastSeenTime, int eventCount) {
    // Runs ParcelWriter.checkNotEmpty on packageName before any field is assigned.
    ParcelWriter.checkNotEmpty(packageName);

    this.packageName = packageName;
    // TextUtils.isEmpty is true for both null and "", so an instance id of "" is stored as null
    // and both cases look the same to readers.
    this.appInstanceId = TextUtils.isEmpty(appInstanceId) ? null: appInstanceId;
    this.appId = appId;
    this.firstOpenTimestamp = firstOpenTimestamp;
    this.appVersion = appVersion;
    this.sessionStartTime = sessionStartTime;
    this.sessionTimestamp = sessionTimestamp;
    this.adId = adId;
    this.analyticsEnabled = analyticsEnabled;
    this.measurementEnabled = measurementEnabled;
    this.countryCode = countryCode;
    this.trialStart = trialStart;
    this.daysSinceInstall = daysSinceInstall;
    this.dataCollectionEnabled = dataCollectionEnabled;
    this.secondaryMeasurementEnabled = secondaryMeasurementEnabled;
    this.appLocale = appLocale;
    this.debugEnabled = debugEnabled;
    this.lastEventTime = lastEventTime;
    this.eventsList = eventsList;
    this.appDomain = null;// not passed to this constructor
    this.installerPackage = installerPackage;
    this.appBuildId = appBuildId;
    this.gmpVersion = gmpVersion;
    this.collectionEnabled = collectionEnabled;
    this.eventEndTime = eventEndTime;
    this.sessionCount = sessionCount;
    this.appOpenCount = appOpenCount;
    this.deviceModel = deviceModel;
    this.bundleSequence = bundleSequence;
    this.campaignName = campaignName;
    this.campaignSource = campaignSource;
    this.lastSeenTime = lastSeenTime;
    this.eventCount = eventCount;
  }

  /**
   * Stores each argument exactly as given, with no package-name check and no empty-string
   * handling. Its order differs from the first constructor: firstOpenTimestamp follows
   * measurementEnabled and appDomain follows eventsList. Callers passing positional arguments must
   * match this signature precisely.
   */
  public AppMetadata(String packageName, String appInstanceId, String appId, String appVersion, long sessionStartTime, long sessionTimestamp, String adId, boolean analyticsEnabled, boolean measurementEnabled, long firstOpenTimestamp, String countryCode, long trialStart, int daysSinceInstall, boolean dataCollectionEnabled, boolean secondaryMeasurementEnabled, String appLocale, Boolean debugEnabled, long lastEventTime, ArrayList eventsList, String appDomain, String installerPackage, String appBuildId, String gmpVersion, boolean collectionEnabled, long eventEndTime, int sessionCount, String deviceModel, int appOpenCount, long bundleSequence, String campaignName, String campaignSource, long lastSeenTime, int eventCount) {
    this.packageName = packageName;
    this.appInstanceId = appInstanceId;
    this.appId = appId;
    this.firstOpenTimestamp = firstOpenTimestamp;
    this.appVersion = appVersion;
    this.sessionStartTime = sessionStartTime;
    this.sessionTimestamp = sessionTimestamp;
    this.adId = adId;
    this.analyticsEnabled = analyticsEnabled;
    this.measurementEnabled = measurementEnabled;
    this.countryCode = countryCode;
    this.trialStart = trialStart;
    this.daysSinceInstall = daysSinceInstall;
    this.dataCollectionEnabled = dataCollectionEnabled;
    this.secondaryMeasurementEnabled = secondaryMeasurementEnabled;
    this.appLocale = appLocale;
    this.debugEnabled = debugEnabled;
    this.lastEventTime = lastEventTime;
    this.eventsList = eventsList;
    this.appDomain = appDomain;
    this.installerPackage = installerPackage;
    this.appBuildId = appBuildId;
    this.gmpVersion = gmpVersion;
    this.collectionEnabled = collectionEnabled;
    this.eventEndTime = eventEndTime;
    this.sessionCount = sessionCount;
    this.appOpenCount = appOpenCount;
    this.deviceModel = deviceModel;
    this.bundleSequence = bundleSequence;
    this.campaignName = campaignName;
    this.campaignSource = campaignSource;
    this.lastSeenTime = lastSeenTime;
    this.eventCount = eventCount;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    // The position returned here is kept for finishObjectHeader at the end; every field write must
    // happen between the two calls.
    int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);
    ParcelWriter.writeString(parcel, 2, this.packageName, false);
    ParcelWriter.writeString(parcel, 3, this.appInstanceId, false);
    ParcelWriter.writeString(parcel, 4, this.appId, false);
    ParcelWriter.writeString(parcel, 5, this.appVersion, false);

    // Each primitive field is a header followed by the raw value, and the header's size argument
    // matches the value written: 8 before each writeLong, 4 before each writeInt.
    ParcelWriter.writeHeader(parcel, 6, 8);
    parcel.writeLong(this.sessionStartTime);

    ParcelWriter.writeHeader(parcel, 7, 8);
    parcel.writeLong(this.sessionTimestamp);

    ParcelWriter.writeString(parcel, 8, this.adId, false);

    ParcelWriter.writeHeader(parcel, 9, 4);
    // Booleans are written as ints, 1 for true and 0 for false.
    parcel.writeInt(this.analyticsEnabled ? 1 : 0);

    ParcelWriter.writeHeader(parcel, 10, 4);
    parcel.writeInt(this.measurementEnabled ? 1 : 0);

    ParcelWriter.writeHeader(parcel, 11, 8);
    parcel.writeLong(this.firstOpenTimestamp);

    ParcelWriter.writeString(parcel, 12, this.countryCode, false);

    // Id 13 is skipped; the ids jump from 12 to 14.
    ParcelWriter.writeHeader(parcel, 14, 8);
    parcel.writeLong(this.trialStart);

    ParcelWriter.writeHeader(parcel, 15, 4);
    parcel.writeInt(this.daysSinceInstall);

    ParcelWriter.writeHeader(parcel, 16, 4);
    parcel.writeInt(this.dataCollectionEnabled ? 1 : 0);

    // Id 17 is skipped between 16 and 18.
    ParcelWriter.writeHeader(parcel, 18, 4);
    parcel.writeInt(this.secondaryMeasurementEnabled ? 1 : 0);

    ParcelWriter.writeString(parcel, 19, this.appLocale, false);
    // Id 20 is skipped before this Boolean object field.
    ParcelWriter.writeBooleanObject(parcel, 21, this.debugEnabled);

    ParcelWriter.writeHeader(parcel, 22, 8);
    parcel.writeLong(this.lastEventTime);

    ParcelWriter.writeStringList(parcel, 23, this.eventsList);
    ParcelWriter.writeString(parcel, 24, this.appDomain, false);
    ParcelWriter.writeString(parcel, 25, this.installerPackage, false);
    ParcelWriter.writeString(parcel, 26, this.appBuildId, false);
    ParcelWriter.writeString(parcel, 27, this.gmpVersion, false);

    ParcelWriter.writeHeader(parcel, 28, 4);
    parcel.writeInt(this.collectionEnabled ? 1 : 0);

    ParcelWriter.writeHeader(parcel, 29, 8);
    parcel.writeLong(this.eventEndTime);

    ParcelWriter.writeHeader(parcel, 30, 4);
    parcel.writeInt(this.sessionCount);

    ParcelWriter.writeString(parcel, 31, this.deviceModel, false);

    ParcelWriter.writeHeader(parcel, 32, 4);
    parcel.writeInt(this.appOpenCount);

    // Id 33 is skipped between 32 and 34.
    ParcelWriter.writeHeader(parcel, 34, 8);
    parcel.writeLong(this.bundleSequence);

    ParcelWriter.writeString(parcel, 35, this.campaignName, false);
    ParcelWriter.writeString(parcel, 36, this.campaignSource, false);

    ParcelWriter.writeHeader(parcel, 37, 8);
    parcel.writeLong(this.lastSeenTime);

    ParcelWriter.writeHeader(parcel, 38, 4);
    parcel.writeInt(this.eventCount);

    // Closes the header using the saved position, so no field may be written after this call.
    ParcelWriter.finishObjectHeader(headerPosition, parcel);
  }
}
