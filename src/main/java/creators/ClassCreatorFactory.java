/*
 * Builds FIDO extension and U2F objects from a parcel, one kind per creator instance. The kind,
 * fixed at construction, picks both the field layout passed to SafeParcelCreator.readFields and
 * the constructor those fields go to. newArray uses the same kind as an index into the class
 * table.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import java.lang.reflect.Array;
import java.util.ArrayList;

import app.fido.response.BooleanFlagHolder;
import app.fido.response.ByteArrayBundle;
import app.fido.response.ItemList;
import app.fido.response.SafeParcelCreator;
import app.fido.response.StringParcelable;

import fido.data.ChannelId;
import fido.data.RegisteredKey;
import fido.data.SignRequest;
import fido.data.SignResponse;

/**
 * The CREATOR of the FIDO extension parts and the U2F data, picked by kind: each kind reads its
 * class's fields back as its writeToParcel wrote them.
 */
public final class ClassCreatorFactory implements Parcelable.Creator {
    /**
     * Indexed by kind; the null slots at 3, 5, 8 and 10 match the kinds that createFromParcel has
     * no case for.
     */
    private static final Class[] CLASSES = {
            ByteArrayBundle.class, ItemList.class, BooleanFlagHolder.class, null, StringParcelable.class, null,
            ChannelId.class, RegisteredKey.class, null, SignResponse.class, null, SignRequest.class};

    private final int kind;

    public ClassCreatorFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object[] f;
        // Field arrays are read from index 1, or from index 2 for kinds 4, 6 and 11, as each
        // layout places them.
        switch (this.kind) {
            case 0:
                f = SafeParcelCreator.readFields(parcel, "jbbb");
                return new ByteArrayBundle((Long) f[1], (byte[]) f[2], (byte[]) f[3], (byte[]) f[4]);
            case 1:
                f = SafeParcelCreator.readFields(parcel, "r");
                return new ItemList((ArrayList) f[1]);
            case 2:
                f = SafeParcelCreator.readFields(parcel, "z");
                return new BooleanFlagHolder((Boolean) f[1]);
            case 4:
                f = SafeParcelCreator.readFields(parcel, "-s");
                return new StringParcelable((String) f[2]);
            case 6:
                f = SafeParcelCreator.readFields(parcel, "-iss");
                // ChannelId takes the string at index 3 first and the integer at index 2 second,
                // so read order and argument order differ.
                return new ChannelId((String) f[3], (Integer) f[2], (String) f[4]);
            case 7:
                f = SafeParcelCreator.readFields(parcel, "ibsr");
                return new RegisteredKey((Integer) f[1], (byte[]) f[2], (String) f[3], (ArrayList) f[4]);
            case 9:
                f = SafeParcelCreator.readFields(parcel, "isbs");
                return new SignResponse((Integer) f[1], (String) f[2], (byte[]) f[3], (String) f[4]);
            case 11:
                // The nested RegisteredKey is rebuilt with that class's own CREATOR, which is
                // passed to readFields.
                f = SafeParcelCreator.readFields(parcel, "-pss", RegisteredKey.CREATOR);
                return new SignRequest((RegisteredKey) f[2], (String) f[3], (String) f[4]);
            default:
                // Any kind without a case, such as 3 or 12, ends here.
                throw new IllegalStateException("No creator of kind " + this.kind);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        return (Object[]) Array.newInstance(CLASSES[this.kind], size);
    }
}
