/*
 * Keeps a cursor over a list of AddressGroup objects. advance steps to the next address and rolls
 * over to the next group when one runs out. seekAddress jumps the cursor to a given address, and
 * reset returns it to the start. getCurrentAddress reads the address under the cursor. The mode is
 * fixed at construction. Mode 2 only changes how a null list is handled. Mode 1 only differs in
 * getCurrentAddress, which skips the bounds check there. The cursor fields are public and change
 * with every call.
 */
package app.util;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.common.AddressGroup;

/**
 * Walks addresses group by group. The position is (groupIndex, addressIndex), and each list
 * element is cast to AddressGroup to reach its addresses.
 */
public final class AddressGroupIterator {
    public final int mode;

    public List addressGroups;
    /**
     * Both indexes start at 0 by Java default, which is the first address of the first group.
     */
    public int groupIndex;
    public int addressIndex;

    /**
     * In modes other than 2, a null list is stored as it is, and later calls to size() or get() on
     * it throw NullPointerException.
     */
    public AddressGroupIterator(int mode, List addressGroups) {
        this.mode = mode;
        switch (mode) {
            case 2:
                // Mode 2 substitutes an empty list for a missing one.
                if (addressGroups == null) {
                    addressGroups = Collections.emptyList();
                }
                this.addressGroups = addressGroups;
                break;
            default:
                this.addressGroups = addressGroups;
                break;
        }
    }


    /**
     * With the empty list, hasCurrentGroup is false at once, so advance returns false and
     * getCurrentAddress throws.
     */
    public AddressGroupIterator() {
        this.mode = 0;
        addressGroups = new ArrayList();
    }

    /**
     * For example, with group sizes [2, 1] starting at (0,0): advance moves to (0,1) and returns
     * true. The next call gives addressIndex 2 >= 2, so it moves to (1,0) and returns true. The
     * call after that reaches (2,0) and returns false.
     */
    public final boolean advance() {
        switch (mode) {
            default:
                if (!hasCurrentGroup()) {
                    return false;
                }
                AddressGroup current = (AddressGroup) addressGroups.get(groupIndex);
                addressIndex++;
                if (addressIndex >= current.addresses.size()) {
                    groupIndex++;
                    addressIndex = 0;
                    return groupIndex < addressGroups.size();
                }
                return true;
            case 1:
                if (!hasCurrentGroup()) {
                    return false;
                }
                AddressGroup group = (AddressGroup) addressGroups.get(groupIndex);
                addressIndex++;
                if (addressIndex >= group.addresses.size()) {
                    groupIndex++;
                    addressIndex = 0;
                    return groupIndex < addressGroups.size();
                }
                return true;
        }
    }

    /**
     * In mode 1 there is no hasCurrentGroup check, so a past-the-end cursor surfaces as the List's
     * own IndexOutOfBoundsException rather than IllegalStateException.
     */
    public final SocketAddress getCurrentAddress() {
        switch (mode) {
            case 1:
                return (SocketAddress) ((AddressGroup) addressGroups.get(groupIndex)).addresses.get(addressIndex);
            default:
                if (!hasCurrentGroup()) {
                    throw new IllegalStateException("Index is past the end of the address group list");
                }
                return (SocketAddress) ((AddressGroup) addressGroups.get(groupIndex)).addresses.get(addressIndex);
        }
    }

    public final boolean hasCurrentGroup() {
        switch (mode) {
            case 1:
                return groupIndex < addressGroups.size();
            default:
                return groupIndex < addressGroups.size();
        }
    }

    public final void reset() {
        switch (mode) {
            case 1:
                groupIndex = 0;
                addressIndex = 0;
                break;
            default:
                groupIndex = 0;
                addressIndex = 0;
                break;
        }
    }

    /**
     * Searches groups in list order and addresses within each group with List.indexOf, which uses
     * equals(), so the first match wins. On no match, the cursor is left where it was and the
     * method returns false.
     */
    public final boolean seekAddress(SocketAddress address) {
        switch (mode) {
            case 1:
                for (int i2 = 0; i2 < addressGroups.size(); i2++) {
                    AddressGroup addressGroup = (AddressGroup) addressGroups.get(i2);
                    int indexOf = addressGroup.addresses.indexOf(address);
                    if (indexOf != -1) {
                        groupIndex = i2;
                        addressIndex = indexOf;
                        return true;
                    }
                }
                return false;
            default:
                for (int j = 0; j < addressGroups.size(); j++) {
                    AddressGroup group = (AddressGroup) addressGroups.get(j);
                    int idx = group.addresses.indexOf(address);
                    if (idx != -1) {
                        groupIndex = j;
                        addressIndex = idx;
                        return true;
                    }
                }
                return false;
        }
    }
}
