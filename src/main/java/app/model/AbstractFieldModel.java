/*
 * Gives FieldContainer lookups defaults of no value and no primitive field set, and bases equality
 * and hashing on the field mappings that FieldModel supplies.
 */
package app.model;

import app.safeparcel.FieldContainer;

import app.util.ObjectEquality;

import app.util.ParcelWriter;

public abstract class AbstractFieldModel extends FieldModel implements FieldContainer {
    @Override
    public Object getValueObject(String resultName) {
        return null;
    }

    @Override
    public boolean isPrimitiveFieldSet(String name) {
        return false;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        if (this == other) {
            return true;
        }
        // The other object must be an instance of this object's runtime class.
        if (!getClass().isInstance(other)) {
            return false;
        }
        FieldModel fieldModel = (FieldModel) other;
        for (FieldMapping field : getFieldMappings().values()) {
            // Every mapping must be set in both objects or in neither, and values that are set
            // must match under ObjectEquality.equal.
            if (isFieldSet(field)) {
                if (!fieldModel.isFieldSet(field) || !ObjectEquality.equal(getFieldValue(field), fieldModel.getFieldValue(field))) {
                    return false;
                }
            } else if (fieldModel.isFieldSet(field)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public int hashCode() {
        int hash = 0;
        // The hash folds set values in the order values() yields them; for hashes 3 then 5 it
        // gives (0*31+3)*31+5 = 98. Unset fields add nothing, and a set field with a null value
        // throws at value.hashCode().
        for (FieldMapping field : getFieldMappings().values()) {
            if (isFieldSet(field)) {
                Object value = getFieldValue(field);
                ParcelWriter.checkNotNull(value);
                hash = (hash * 31) + value.hashCode();
            }
        }
        return hash;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }
}
