/*
 * Parcelable holding a required flag, a challenge byte array and a label, with equality based on
 * content. When the flag is true, the array and the label must both be non-null. When it is false,
 * either may be null.
 */
package app.auth.signin;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import app.creator.ParcelCreator;
import safeparcel.AbstractSafeParcelable;
import app.util.ParcelWriter;

public final class ChallengeData extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ChallengeData> CREATOR = new ParcelCreator(12);
    public final boolean requireChallenge;
    public final byte[] challenge;
    public final String challengeLabel;

    public ChallengeData(boolean requireChallenge, byte[] challenge, String challengeLabel) {
        if (requireChallenge) {
            // Checked only when a challenge is required, so ChallengeData(false, null, null) is
            // valid. The array is stored as given, not copied.
            ParcelWriter.requireNonNull(challenge);
            ParcelWriter.requireNonNull(challengeLabel);
        }
        this.requireChallenge = requireChallenge;
        this.challenge = challenge;
        this.challengeLabel = challengeLabel;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ChallengeData)) return false;
        ChallengeData o = (ChallengeData) other;
        // Arrays.equals compares byte contents, so two distinct arrays holding the same bytes
        // produce equal objects.
        return requireChallenge == o.requireChallenge
                && Arrays.equals(challenge, o.challenge)
                && (challengeLabel == o.challengeLabel || challengeLabel != null && challengeLabel.equals(o.challengeLabel));
    }

    @Override
    public final int hashCode() {
        // Multiplies the hash of the flag and label by 31 and adds the content hash of the array,
        // so objects that are equal under the content comparison get equal hashes.
        return Arrays.hashCode(new Object[]{Boolean.valueOf(requireChallenge), challengeLabel}) * 31
                + Arrays.hashCode(challenge);
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        int start = ParcelWriter.beginHeader(20293, dest);
        ParcelWriter.writeFieldHeader(dest, 1, 4);
        dest.writeInt(requireChallenge ? 1 : 0);
        ParcelWriter.writeByteArray(dest, 2, challenge, false);
        ParcelWriter.writeString(dest, 3, challengeLabel, false);
        ParcelWriter.finishHeader(start, dest);
    }
}
