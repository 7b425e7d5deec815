/*
 * Turns a Parcel back into the FIDO2 objects of this package, with one switch case per kind.
 * Field-tagged kinds go through readFields, which walks the object's field headers and stores each
 * value at the index of its field id; the case then casts chosen elements into the class's
 * constructor. Nested objects and lists are read by the CREATOR of their own class, which for
 * classes of this package is another SafeParcelCreator, so decoding recurses through the same
 * switch. The type string and creator list of each case must match the ids that its class's
 * writeToParcel uses.
 */
package app.fido.response;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.ArrayList;

import app.util.ObjectEquality;

import creators.ClassCreatorFactory;

/**
 * The CREATOR of the FIDO2 parcelables of this package, picked by kind: each kind reads its
 * class's fields back as its writeToParcel wrote them. The credential type (kind 8) is a bare
 * string and the COSE algorithm (kind 29) a bare int; every other kind is a field-tagged object.
 */
public final class SafeParcelCreator implements Parcelable.Creator {
    /**
     * Indexed by kind for newArray, so each class sits at its kind number, for example
     * AuthenticationExtensions at 19 and BrowserCreationOptions at 27; kinds 10, 11, 14 and 16
     * hold null.
     */
    private static final Class[] CLASSES = {
            StringValue.class, ByteArrayPairs.class, CreationOptions.class, PublicKeyCredentialResponse.class,
            PublicKeyCredentialDescriptor.class, PublicKeyCredentialParameters.class, RequestOptions.class,
            UserEntity.class, PublicKeyCredentialType.class, CredentialEntity.class, null, null,
            TokenBinding.class, BooleanValue2.class, null, UvmEntries.class, null, UvmEntry.class,
            AuthenticationExtensionsClientOutputs.class, AuthenticationExtensions.class, BooleanFlagBox.class, ByteArrayPair.class,
            BooleanAndBytes.class, AssertionResponse.class, AttestationResponse.class, ErrorResponse.class,
            AuthenticatorSelectionCriteria.class, BrowserCreationOptions.class, BrowserRequestOptions.class,
            CoseAlgorithmIdentifier.class};

    /**
     * Fixed at construction; it selects both the decoding case and the array class.
     */
    private final int kind;

    public SafeParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Kinds 8 and 29 are bare values with no object header, so they are handled before any
        // field-tagged reading.
        try {
            switch (this.kind) {
                case 8:
                    return PublicKeyCredentialType.fromString(parcel.readString());
                case 29:
                    return CoseAlgorithmIdentifier.fromCoseValue(parcel.readInt());
                default:
                    break;
            }
        } catch (UnsupportedTypeException | UnsupportedAlgorithmException e) {
            // createFromParcel cannot throw checked exceptions, so an unknown type string or
            // algorithm value surfaces as IllegalArgumentException.
            throw new IllegalArgumentException(e);
        }
        Object[] f;
        switch (this.kind) {
            case 0:
                f = readFields(parcel, "s");
                return new StringValue((String) f[1]);
            case 1:
                f = readFields(parcel, "B");
                return new ByteArrayPairs((byte[][]) f[1]);
            case 2:
                // The seven p or l codes take the seven creators in order: id 2 UserEntity, id 3
                // CredentialEntity, id 5 a list of PublicKeyCredentialParameters, id 7 a list of
                // descriptors, id 8 the selection criteria, id 10 TokenBinding and id 12 the
                // extensions.
                f = readFields(parcel, "-ppblDlpIpsp", UserEntity.CREATOR, CredentialEntity.CREATOR,
                        PublicKeyCredentialParameters.CREATOR, PublicKeyCredentialDescriptor.CREATOR,
                        AuthenticatorSelectionCriteria.CREATOR, TokenBinding.CREATOR, AuthenticationExtensions.CREATOR);
                return new CreationOptions((UserEntity) f[2], (CredentialEntity) f[3], (byte[]) f[4], (ArrayList) f[5],
                        (Double) f[6], (ArrayList) f[7], (AuthenticatorSelectionCriteria) f[8], (Integer) f[9],
                        (TokenBinding) f[10], (String) f[11], (AuthenticationExtensions) f[12]);
            case 3:
                // There is no leading '-', so field 1 holds the first string; ids 4 to 7 take the
                // four creators in order.
                f = readFields(parcel, "ssbpppps", AttestationResponse.CREATOR, AssertionResponse.CREATOR,
                        ErrorResponse.CREATOR, AuthenticationExtensionsClientOutputs.CREATOR);
                return new PublicKeyCredentialResponse((String) f[1], (String) f[2], (byte[]) f[3],
                        (AttestationResponse) f[4], (AssertionResponse) f[5], (ErrorResponse) f[6],
                        (AuthenticationExtensionsClientOutputs) f[7], (String) f[8]);
            case 4:
                f = readFields(parcel, "-sbr");
                return new PublicKeyCredentialDescriptor((String) f[2], (byte[]) f[3], (ArrayList) f[4]);
            case 5:
                f = readFields(parcel, "-si");
                return new PublicKeyCredentialParameters((String) f[2], (Integer) f[3]);
            case 6:
                f = readFields(parcel, "-bDslIpspL", PublicKeyCredentialDescriptor.CREATOR, TokenBinding.CREATOR,
                        AuthenticationExtensions.CREATOR);
                // Ids 6 (I) and 10 (L) are nullable wrappers, so an absent field reaches the
                // constructor as null rather than 0.
                return new RequestOptions((byte[]) f[2], (Double) f[3], (String) f[4], (ArrayList) f[5], (Integer) f[6],
                        (TokenBinding) f[7], (String) f[8], (AuthenticationExtensions) f[9], (Long) f[10]);
            case 7:
                f = readFields(parcel, "-sss");
                return new UserEntity((String) f[2], (String) f[3], (String) f[4]);
            case 9:
                f = readFields(parcel, "-bsss");
                // Id 2 holds the bytes, but the constructor takes the three strings first, so f[2]
                // goes last.
                return new CredentialEntity((String) f[3], (String) f[4], (String) f[5], (byte[]) f[2]);
            case 12:
                f = readFields(parcel, "-ss");
                return new TokenBinding((String) f[2], (String) f[3]);
            case 13:
                f = readFields(parcel, "z");
                return new BooleanValue2((Boolean) f[1]);
            case 15:
                f = readFields(parcel, "l", UvmEntry.CREATOR);
                return new UvmEntries((ArrayList) f[1]);
            case 17:
                f = readFields(parcel, "iii");
                // Ids 2 and 3 are read as int and narrowed to short, which keeps the low 16 bits:
                // 70000 becomes 4464.
                return new UvmEntry((Integer) f[1], (short) (int) (Integer) f[2], (short) (int) (Integer) f[3]);
            case 18:
                f = readFields(parcel, "pppp", UvmEntries.CREATOR, ByteArrayPair.CREATOR, BooleanFlagBox.CREATOR,
                        BooleanAndBytes.CREATOR);
                return new AuthenticationExtensionsClientOutputs((UvmEntries) f[1], (ByteArrayPair) f[2], (BooleanFlagBox) f[3],
                        (BooleanAndBytes) f[4]);
            case 19:
                // Ids 2 to 11 are all parcelables, in the order
                // AuthenticationExtensions.writeToParcel writes them, so the creators follow id
                // order.
                f = readFields(parcel, "-pppppppppp", StringParcelable.CREATOR, ItemList.CREATOR, BooleanValue2.CREATOR,
                        BooleanFlagAlt.CREATOR, LongValue.CREATOR, BooleanFlagWrapper.CREATOR, BooleanFlagHolder.CREATOR,
                        StringValue.CREATOR, BooleanValue.CREATOR, ByteArrayPairs.CREATOR);
                return new AuthenticationExtensions((StringParcelable) f[2], (ItemList) f[3], (BooleanValue2) f[4],
                        (BooleanFlagAlt) f[5], (LongValue) f[6], (BooleanFlagWrapper) f[7], (BooleanFlagHolder) f[8],
                        (StringValue) f[9], (BooleanValue) f[10], (ByteArrayPairs) f[11]);
            case 20:
                f = readFields(parcel, "z");
                return new BooleanFlagBox((Boolean) f[1]);
            case 21:
                f = readFields(parcel, "bb");
                return new ByteArrayPair((byte[]) f[1], (byte[]) f[2]);
            case 22:
                f = readFields(parcel, "zb");
                return new BooleanAndBytes((Boolean) f[1], (byte[]) f[2]);
            case 23:
                f = readFields(parcel, "-bbbbb");
                return new AssertionResponse((byte[]) f[2], (byte[]) f[3], (byte[]) f[4], (byte[]) f[5], (byte[]) f[6]);
            case 24:
                f = readFields(parcel, "-bbbS");
                return new AttestationResponse((byte[]) f[2], (byte[]) f[3], (byte[]) f[4], (String[]) f[5]);
            case 25:
                f = readFields(parcel, "-isi");
                return new ErrorResponse((Integer) f[2], (String) f[3], (Integer) f[4]);
            case 26:
                f = readFields(parcel, "-sZss");
                // Id 3 uses Z, so an absent flag stays null instead of becoming false.
                return new AuthenticatorSelectionCriteria((String) f[2], (Boolean) f[3], (String) f[4], (String) f[5]);
            case 27:
                f = readFields(parcel, "-ppb", CreationOptions.CREATOR, Uri.CREATOR);
                // The constructor's checks run again on read, so a decoded clientDataHash that is
                // not 32 bytes, or an origin without a scheme, fails here.
                return new BrowserCreationOptions((CreationOptions) f[2], (Uri) f[3], (byte[]) f[4]);
            case 28:
                f = readFields(parcel, "-ppb", RequestOptions.CREATOR, Uri.CREATOR);
                return new BrowserRequestOptions((RequestOptions) f[2], (Uri) f[3], (byte[]) f[4]);
            default:
                // Kinds without a case, including 10, 11, 14 and 16, end here.
                throw new IllegalStateException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Builds an array typed as CLASSES[kind], the class this kind decodes.
        return (Object[]) Array.newInstance(CLASSES[this.kind], size);
    }

    /**
     * Reads one field-tagged object. The n-th char of types gives the type of field id n (or '-'
     * for an id that is not used): s String, b byte[], B byte[][], S String[], i int, j long,
     * z boolean, I Integer, L Long, D Double, Z Boolean, o IBinder, r list, t string list, d Bundle,
     * p a parcelable and l a typed list, these two read by the next of the given creators. The
     * result holds each field at its id, and the int version (field 1000) at 0; an absent field is
     * null, or 0 or false for the primitive types. Unknown ids are skipped.
     */
    public static Object[] readFields(Parcel parcel, String types, Parcelable.Creator... creators) {
        // Reads the object header first; the position where the object ends is passed on as end.
        return readFields(parcel, ObjectEquality.readObjectHeader(parcel), types, creators);
    }

    /** As above, for an object whose header was read already: end is where it ends. */
    public static Object[] readFields(Parcel parcel, int end, String types, Parcelable.Creator... creators) {
        // There is one slot per type char plus slot 0, so each index equals its field id and slot
        // 0 holds the version from id 1000.
        Object[] fields = new Object[types.length() + 1];
        Parcelable.Creator[] byId = new Parcelable.Creator[fields.length];
        for (int id = 1, next = 0; id < fields.length; id++) {
            char type = types.charAt(id - 1);
            // Primitive codes start as 0, 0L or false, so unboxing casts such as (Integer) f[1]
            // still work when the field is absent; other codes start as null.
            fields[id] = type == 'i' ? (Object) 0 : type == 'j' ? (Object) 0L : type == 'z' ? (Object) false : null;
            if (type == 'p' || type == 'l') {
                // Creators are bound to ids in the order p and l appear: for "-ppb" with the
                // CreationOptions and Uri creators, id 2 gets the first and id 3 the second. Fewer
                // creators than such codes throws ArrayIndexOutOfBoundsException.
                byId[id] = creators[next++];
            }
        }
        // Fields may arrive in any order; each is dispatched by the id in its header until the
        // position reaches end.
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            int id = ObjectEquality.getFieldId(header);
            // Id 1000 maps to 'v', and ids outside 1 to types.length() map to '-' and are skipped,
            // so a stray id never indexes past the array.
            char type = id == 1000 ? 'v' : id >= 1 && id < fields.length ? types.charAt(id - 1) : '-';
            switch (type) {
                case 's': fields[id] = ObjectEquality.readString(header, parcel); break;
                case 'b': fields[id] = ObjectEquality.readByteArray(header, parcel); break;
                case 'S': fields[id] = ObjectEquality.readStringArray(header, parcel); break;
                case 'i': fields[id] = ObjectEquality.readInt(header, parcel); break;
                case 'j': fields[id] = ObjectEquality.readLong(header, parcel); break;
                case 'z': fields[id] = ObjectEquality.readBoolean(header, parcel); break;
                case 'I': fields[id] = ObjectEquality.readIntegerObject(header, parcel); break;
                case 'L': fields[id] = ObjectEquality.readLongObject(header, parcel); break;
                case 'D': fields[id] = ObjectEquality.readDoubleObject(header, parcel); break;
                case 'Z': fields[id] = ObjectEquality.readBooleanObject(header, parcel); break;
                case 'o': fields[id] = ObjectEquality.readBinder(header, parcel); break;
                case 'r': fields[id] = ObjectEquality.readList(parcel, header); break;
                case 't': fields[id] = ObjectEquality.readStringList(header, parcel); break;
                case 'd': fields[id] = ObjectEquality.readBundle(header, parcel); break;
                // The version goes to slot 0, not slot 1000.
                case 'v': fields[0] = ObjectEquality.readInt(header, parcel); break;
                case 'p': fields[id] = ObjectEquality.readParcelable(parcel, header, byId[id]); break;
                case 'l': fields[id] = ObjectEquality.readTypedList(parcel, header, byId[id]); break;
                case 'B': {
                    // A zero-size field leaves the slot null; otherwise an array count precedes
                    // that many byte arrays, so a count of 2 makes two createByteArray calls.
                    int size = ObjectEquality.readSize(header, parcel);
                    if (size != 0) {
                        byte[][] arrays = new byte[parcel.readInt()][];
                        for (int i = 0; i < arrays.length; i++) {
                            arrays[i] = parcel.createByteArray();
                        }
                        fields[id] = arrays;
                    }
                    break;
                }
                default:
                    // Covers '-' and every code not listed above by jumping over the field by its
                    // header's size.
                    ObjectEquality.skipUnknownField(header, parcel);
            }
        }
        // Runs after every field up to end has been consumed.
        ObjectEquality.finishObjectHeader(end, parcel);
        return fields;
    }
}
