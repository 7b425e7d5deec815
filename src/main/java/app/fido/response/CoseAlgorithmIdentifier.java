/*
 * Wraps a COSE algorithm as a HasCode constant taken from StandardCoseAlgorithm or
 * ExtendedCoseAlgorithm. fromCoseValue turns an integer code into such a wrapper. Equality
 * compares only the numeric codes, and writeToParcel writes that code as a bare int.
 */
package app.fido.response;

import app.core.StringUtils;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class CoseAlgorithmIdentifier implements Parcelable {
    public static final Parcelable.Creator<CoseAlgorithmIdentifier> CREATOR =
            new SafeParcelCreator(29);

    public final HasCode algorithm;

    public CoseAlgorithmIdentifier(HasCode algorithm) {
        this.algorithm = algorithm;
    }

    /**
     * Searches StandardCoseAlgorithm first, then ExtendedCoseAlgorithm, and takes the first
     * constant whose code matches, so a code present in both resolves to the standard one. For a
     * value v found in neither, it throws UnsupportedAlgorithmException with the message
     * "Algorithm with COSE value v not supported".
     */
    public static CoseAlgorithmIdentifier fromCoseValue(int value)
            throws UnsupportedAlgorithmException {
        HasCode algorithm;
        // -262 is mapped to RS1 without a table lookup
        if (value == -262) {
            algorithm = StandardCoseAlgorithm.RS1;
        } else {
            algorithm = null;
            for (StandardCoseAlgorithm candidate : StandardCoseAlgorithm.values()) {
                if (candidate.code == value) {
                    algorithm = candidate;
                    break;
                }
            }
            if (algorithm == null) {
                for (ExtendedCoseAlgorithm candidateValue : ExtendedCoseAlgorithm.values()) {
                    if (candidateValue.code == value) {
                        algorithm = candidateValue;
                        break;
                    }
                }
            }
            if (algorithm == null) {
                throw new UnsupportedAlgorithmException(
                        StringUtils.concat("Algorithm with COSE value ", value, " not supported"));
            }
        }
        return new CoseAlgorithmIdentifier(algorithm);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof CoseAlgorithmIdentifier)) {
            return false;
        }
        CoseAlgorithmIdentifier that = (CoseAlgorithmIdentifier) o;
        // Two wrappers whose constants differ but share a numeric code compare equal.
        return this.algorithm.getCode() == that.algorithm.getCode();
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(
                new Object[] {
                    this.algorithm,
                });
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // Writes only the raw code, with no object header, unlike the header-framed writers in the
        // other classes here.
        parcel.writeInt(algorithm.getCode());
    }
}
