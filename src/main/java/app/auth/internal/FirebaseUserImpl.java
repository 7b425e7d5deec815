/*
 * Represents a user built from a list of provider profiles. setUserInfos makes the entry whose
 * provider id is "firebase" the main profile and records the other provider ids; getProviderId
 * reads that profile, and getTenantId reads the token in rawResponse. isAnonymous derives its
 * answer from the number of profiles and the token's sign-in provider, and caches it in
 * anonymousCache. writeToParcel stores the fields under ids 1 to 13 and calls isAnonymous, so the
 * parcel carries the computed flag.
 */
package app.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.internal.firebase_auth_api.zzagw;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import app.util.ParcelWriter;
import app.common.AppInstance;

import app.auth.AbstractUser;
import app.auth.EmailUserInfo;
import app.auth.MultiFactorInfo;
import app.auth.PhoneUserInfo;
import app.auth.ProviderUserInfo;
import app.auth.UserInfo;

public final class FirebaseUserImpl extends AbstractUser
{
    public static final Parcelable.Creator<FirebaseUserImpl> CREATOR = new AuthParcelCreator(5);

    public zzagw rawResponse;
    public EmailUserInfoImpl firebaseUserInfo;
    public String appName;
    public String providerId;
    public List userInfos; // This is for providerData
    public List providerIds; // This is for providerData's providerIds
    public String version;
    /**
     * Null until isAnonymous first runs. A cached true is recomputed on every call, while a cached
     * false is kept.
     */
    public Boolean anonymousCache;
    public UserMetadata metadata;
    public boolean newUser;
    public MultiFactorInfo enrollmentInfo;
    public ListPair multiFactorInfo;
    public List mfaEnrollments;

    public FirebaseUserImpl()
    {
    }

    /**
     * The app's name is read only after checkNotDeleted. The list must hold at least one entry,
     * and every entry must be an EmailUserInfoImpl, or setUserInfos fails.
     */
    public FirebaseUserImpl(AppInstance firebaseApp, ArrayList arrayList)
    {
        ParcelWriter.checkNotNull(firebaseApp);
        firebaseApp.checkNotDeleted();
        this.appName = firebaseApp.name;
        this.providerId = "com.google.firebase.auth.internal.DefaultFirebaseUser";
        this.version = "2";

        setUserInfos(arrayList);
    }


    @Override
    public final boolean isAnonymous()
    {
        String str;
        boolean anonymous;
        Boolean bool = this.anonymousCache;
        // Recomputes when nothing is cached yet or the cache says anonymous.
        if (bool == null || bool.booleanValue())
        {
            // With no raw response the provider is taken as an empty string. With one, it is the
            // sign_in_provider entry of the token's "firebase" claim, or null when that claim is
            // absent.
            zzagw response = this.rawResponse;
            if (response != null)
            {
                Map map = (Map) GetTokenResultFactory.fromToken(response.zzc()).claims.get("firebase");
                if (map != null)
                {
                    str = (String) map.get("sign_in_provider");
                }
                else
                {
                    str = null;
                }
            }
            else
            {
                str = "";
            }

            // Anonymous means at most one profile and a provider other than "custom". Example: one
            // profile with provider "anonymous" gives true, one profile with "custom" gives false,
            // and two profiles give false whatever the provider.
            if (this.userInfos.size() <= 1 && (str == null || !str.equals("custom")))
            {
                anonymous = true;
            }
            else
            {
                anonymous = false;
            }
            this.anonymousCache = Boolean.valueOf(anonymous);
        }
        return this.anonymousCache.booleanValue();
    }

    @Nullable
    @Override
    public final String getProviderId()
    {
        // Reads the main profile chosen by setUserInfos, so setUserInfos must have run first.
        return this.firebaseUserInfo.providerId;
    }

    @Nullable
    @Override
    public final String getTenantId()
    {
        // Returns the "tenant" entry of the token's "firebase" claim. It returns null when there
        // is no response, no token, or no such claim.
        zzagw response = this.rawResponse;
        if (response != null && response.zzc() != null)
        {
            Map map = (Map) GetTokenResultFactory.fromToken(this.rawResponse.zzc()).claims.get("firebase");
            if (map != null)
            {
                return (String) map.get("tenant");
            }
        }
        return null;
    }

    /**
     * Sorts the given entries into the two lists of the multi factor information.
     */
    @Override
    public final void setMultiFactor(@NonNull ArrayList arrayList)
    {
        ListPair listPair;

        // An empty input sets multiFactorInfo to null instead of a pair of empty lists. Entries
        // that are neither EmailUserInfo nor PhoneUserInfo are dropped, and each list keeps input
        // order.
        if (arrayList.isEmpty())
        {
            listPair = null;
        }
        else
        {
            ArrayList arrayList2 = new ArrayList();
            ArrayList arrayList3 = new ArrayList();

            Iterator it = arrayList.iterator();
            while (it.hasNext())
            {
                UserInfo multiFactorInfo = (UserInfo) it.next();
                if (multiFactorInfo instanceof EmailUserInfo)
                {
                    arrayList2.add((EmailUserInfo) multiFactorInfo);
                }
                else if (multiFactorInfo instanceof PhoneUserInfo)
                {
                    arrayList3.add((PhoneUserInfo) multiFactorInfo);
                }
            }

            // The email entries form the first list and the phone entries the second.
            listPair = new ListPair(arrayList2, arrayList3);
        }

        this.multiFactorInfo = listPair;
    }

    /**
     * Both lists are rebuilt from scratch on each call. firebaseUserInfo is not cleared first, so
     * a list without a "firebase" entry keeps a main profile chosen earlier instead of falling
     * back to the first entry.
     */
    @NonNull
    @Override
    public final synchronized FirebaseUserImpl setUserInfos(@NonNull List list)
    {
        ProviderUserInfo providerUserInfo;
        ParcelWriter.checkNotNull(list);

        this.userInfos = new ArrayList(list.size());
        this.providerIds = new ArrayList(list.size());

        for (int i = 0; i < list.size(); i++)
        {
            providerUserInfo = (ProviderUserInfo) list.get(i);
            // The "firebase" entry becomes the main profile and is kept out of providerIds, but it
            // is still added to userInfos. Each getProviderId here must be non-null.
            if (providerUserInfo.getProviderId().equals("firebase"))
            {
                this.firebaseUserInfo = (EmailUserInfoImpl) providerUserInfo;
            }
            else
            {
                this.providerIds.add(providerUserInfo.getProviderId());
            }
            this.userInfos.add((EmailUserInfoImpl) providerUserInfo);
        }

        // With no "firebase" entry the first entry is used, so an empty list throws here.
        if (this.firebaseUserInfo == null)
        {
            this.firebaseUserInfo = (EmailUserInfoImpl) this.userInfos.get(0);
        }
        return this;
    }

    /**
     * Controls how the FirebaseUserImpl is serialized.
     */
    public final void writeToParcel(Parcel parcel, int i)
    {
        int headerPosition = ParcelWriter.beginObjectHeader(20293, parcel);

        ParcelWriter.writeParcelable(parcel, 1, this.rawResponse, i, false);
        ParcelWriter.writeParcelable(parcel, 2, this.firebaseUserInfo, i, false);
        ParcelWriter.writeString(parcel, 3, this.appName, false);
        ParcelWriter.writeString(parcel, 4, this.providerId, false);
        ParcelWriter.writeTypedList(parcel, 5, this.userInfos, false);
        ParcelWriter.writeStringList(parcel, 6, this.providerIds);
        ParcelWriter.writeString(parcel, 7, this.version, false);
        // The flag comes from isAnonymous, which may fill anonymousCache as a side effect of
        // writing.
        ParcelWriter.writeBoolean(parcel, 8, isAnonymous());
        ParcelWriter.writeParcelable(parcel, 9, this.metadata, i, false);
        // newUser is framed by hand as field 10 with size 4, followed by the int 1 or 0.
        ParcelWriter.writeHeader(parcel, 10, 4);
        parcel.writeInt(this.newUser ? 1 : 0);
        ParcelWriter.writeParcelable(parcel, 11, this.enrollmentInfo, i, false);
        ParcelWriter.writeParcelable(parcel, 12, this.multiFactorInfo, i, false);
        ParcelWriter.writeTypedList(parcel, 13, this.mfaEnrollments, false);
        ParcelWriter.finishObjectHeader(headerPosition, parcel);
    }

}
