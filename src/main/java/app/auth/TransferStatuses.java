/*
 * Holds five string lists grouped by transfer state, plus a version code, as a field model. It
 * does not track which fields are set: it reports every field as set, and writeToParcel writes the
 * version and all five lists each time. The setter replaces a whole list chosen by field id.
 * FIELD_MAPPINGS maps the external names to those ids.
 */
package app.auth;

import app.collect.StringLongMap;

import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.media.AccountTransferCreator;

import app.model.AbstractFieldModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.model.FieldMapping;

import app.util.ParcelWriter;

public final class TransferStatuses extends AbstractFieldModel {
    public static final Parcelable.Creator<TransferStatuses> CREATOR = new AccountTransferCreator(25);
    public static final StringLongMap FIELD_MAPPINGS;
    public final int versionCode;
    public List registered;
    public List inProgress;
    public List success;
    public List failed;
    public List escrowed;

    public TransferStatuses(int versionCode, ArrayList registered, ArrayList inProgress, ArrayList success, ArrayList failed,
                            ArrayList escrowed) {
        this.versionCode = versionCode;
        this.registered = registered;
        this.inProgress = inProgress;
        this.success = success;
        this.failed = failed;
        this.escrowed = escrowed;
    }

    @Override
    public final Map getFieldMappings() {
        return FIELD_MAPPINGS;
    }

    @Override
    public final Object getFieldValue(FieldMapping field) {
        // Ids 1 to 6 match the order in which writeToParcel writes the fields; any other id
        // throws.
        switch (field.id) {
            case 1:
                return this.versionCode;

            case 2:
                return this.registered;

            case 3:
                return this.inProgress;

            case 4:
                return this.success;

            case 5:
                return this.failed;

            case 6:
                return this.escrowed;

            default:
                throw new IllegalStateException("Unknown SafeParcelable id=" + field.id);
        }
    }

    @Override
    public final boolean isFieldSet(FieldMapping field) {
        // Returns true for any field, even one whose list is null.
        return true;
    }

    @Override
    public final void setStringsInternal(FieldMapping field, String key, ArrayList value) {
        // Stores the given list object itself in place of the current one and records nothing,
        // since isFieldSet is constant; id 1 has no case, so versionCode cannot be set this way.
        switch (field.id) {
            case 2:
                this.registered = value;
                return;

            case 3:
                this.inProgress = value;
                return;

            case 4:
                this.success = value;
                return;

            case 5:
                this.failed = value;
                return;

            case 6:
                this.escrowed = value;
                return;

            default:
                throw new IllegalArgumentException(String.format("Field with id=%d is not known to be a string list.", field.id));
        }
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // There is no presence check: the version and then every list are written under ids 1 to 6
        // in order, between beginHeader and finishHeader.
        int x = ParcelWriter.beginHeader(20293, out);
        ParcelWriter.writeHeader(out, 1, 4);
        out.writeInt(this.versionCode);
        ParcelWriter.writeStringList(out, 2, this.registered);
        ParcelWriter.writeStringList(out, 3, this.inProgress);
        ParcelWriter.writeStringList(out, 4, this.success);
        ParcelWriter.writeStringList(out, 5, this.failed);
        ParcelWriter.writeStringList(out, 6, this.escrowed);
        ParcelWriter.finishHeader(x, out);
    }

    static {
        // Keys follow the external names, so the inProgress list is reached under "in_progress";
        // versionCode has no entry.
        StringLongMap fieldMapping = new StringLongMap();
        FIELD_MAPPINGS = fieldMapping;
        fieldMapping.put("registered", FieldMapping.of(2, "registered"));
        FIELD_MAPPINGS.put("in_progress", FieldMapping.of(3, "in_progress"));
        FIELD_MAPPINGS.put("success", FieldMapping.of(4, "success"));
        FIELD_MAPPINGS.put("failed", FieldMapping.of(5, "failed"));
        FIELD_MAPPINGS.put("escrowed", FieldMapping.of(6, "escrowed"));
    }
}
