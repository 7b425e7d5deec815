/*
 * Holds a list whose items are read as PageClickListener, ProviderEntry or ActivityContract
 * depending on the method. createStrategy and hasSingleEnabledItem look at the first item's
 * enabled state. getProviderFor returns the report of the first entry whose supported class covers
 * a class. collectAssignable matches entries by host and target class. The two lookup methods
 * synchronize on the instance.
 */
package app.extras;

import java.util.ArrayList;
import java.util.List;

import report.ReportState;

import source.ItemSource;

import contract.ActivityContract;

import listener.PageClickListener;

import screen.AdScreenView;
import screen.ExceptionRecord;
import screen.IndexedCertData;

import provider.ProviderEntry;

public final class ProviderList implements ItemSource {

    public List items;

    public ProviderList(int demand) {
        switch (demand) {
            // With demand 3, items stays null until assigned.
            case 3:
                // this variant leaves the list unset
                break;
            case 4:
                items = new ArrayList(20);
                break;
            default:
                items = new ArrayList();
                break;
        }
    }

    public ProviderList() {
        items = new ArrayList();
    }

    public ProviderList(ArrayList items) {
        this.items = items;
    }

    @Override
    public AdScreenView createStrategy() {
        List list = items;

        // Only the first item decides the strategy, so the list must hold at least one item.
        if (((PageClickListener) list.get(0)).isEnabled()) {
            return new ExceptionRecord(1, list);
        }

        return new IndexedCertData(list);
    }

    @Override
    public List getItems() {
        return items;
    }

    @Override
    public boolean hasSingleEnabledItem() {
        return items.size() == 1 && ((PageClickListener) items.get(0)).isEnabled();
    }

    public synchronized ReportState getProviderFor(Class cls) {
        int size = items.size();
        for (int i = 0; i < size; i++) {
            ProviderEntry entry = (ProviderEntry) items.get(i);
            if (entry.supportedClass.isAssignableFrom(cls)) {
                return entry.report;
            }
        }
        return null;
    }

    public synchronized ArrayList collectAssignable(Class targetClass, Class providerClass) {
        ArrayList result = new ArrayList();
        // When the provider class already covers the target class, it is returned alone and items
        // is not scanned.
        if (providerClass.isAssignableFrom(targetClass)) {
            result.add(providerClass);
            return result;
        }
        for (ActivityContract entry : (List<ActivityContract>) items) {
            if (entry.hostClass.isAssignableFrom(targetClass) && providerClass.isAssignableFrom(entry.targetClass)) {
                // providerClass is added once per matching entry, so the result can hold it
                // several times.
                result.add(providerClass);
            }
        }
        return result;
    }
}
