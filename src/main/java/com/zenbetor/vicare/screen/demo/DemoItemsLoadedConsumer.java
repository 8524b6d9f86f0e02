/*
 * Turns a loaded installation list into the demo entries shown by the presenter's view. Demo types
 * are first filtered by region, keeping the saving-assistant demo only for EU countries. A type is
 * then kept only when its installation id matches a loaded installation. The kept types are sorted
 * with BoundsOrderComparator(1) and wrapped in DemoSelectionItems that carry a
 * DemoTypeSelectedAction bound to the presenter. The list is stored on the presenter before the
 * view is updated, and an empty result shows the empty state instead.
 */
package com.zenbetor.vicare.screen.demo;

import android.util.Log;

import com.zenbetor.viconnect.logic.installation.value.Installation;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import unnamed.CollectionUtils;
import unnamed.DemoSelectionItem;
import unnamed.DemoSelectionPresenter;
import unnamed.DemoSelectionView;
import unnamed.BoundsOrderComparator;
import io.reactivex.functions.Consumer;

public final class DemoItemsLoadedConsumer implements Consumer {
    public final DemoSelectionPresenter presenter;

    public DemoItemsLoadedConsumer(DemoSelectionPresenter demoSelectionPresenter) {
        this.presenter = demoSelectionPresenter;
    }

    @Override
    public final void accept(Object value) {

        // The value is treated as a List of Installation; elements of another type fail later at
        // the Installation cast.
        List installations = (List) value;

        installations.getClass();

        DemoSelectionPresenter dsp = presenter;

        DemoSelectionView view = (DemoSelectionView) dsp.view;
        // The EU check runs once per emission, before any filtering.
        boolean allowSaving = dsp.euCountryChecker.isEuCountry();
        Iterable demoTypes = DemoSelectionType.getEntries();

        Collection typesA = new ArrayList();
        Iterator iterator1 = demoTypes.iterator();

        Object element;
        DemoSelectionType type;

        while (iterator1.hasNext()) {
            element = iterator1.next();

            type = (DemoSelectionType) element;
            // DemoSavingAssistant is dropped outside the EU; every other type passes this first
            // filter.
            if (type == DemoSelectionType.DemoSavingAssistant && !allowSaving) {
                continue;
            }
            typesA.add(element);

        }
        Collection typesB = new ArrayList();
        Iterator iterator2 = ((Iterable) typesA).iterator();

        while (iterator2.hasNext()) {
            element = iterator2.next();
            type = (DemoSelectionType) element;

            Iterable installationList = installations;

            // Installation ids are collected again for each demo type. The list is presized with
            // collectionSizeOrDefault, with 10 as the fallback argument.
            Collection installationKeys = new ArrayList(CollectionUtils.collectionSizeOrDefault(installationList, 10));
            Iterator installationIterator = installations.iterator();

            while (installationIterator.hasNext()) {
                Object item = installationIterator.next();
                Installation installation = (Installation) item;
                installationKeys.add(installation.getId());
            }
            // For example, with installations A and B, a type tied to C is removed here.
            if (installationKeys.contains(type.getInstallationId())) {
                typesB.add(element);
            }
        }
        List availableDemoTypes = (List) typesB;
        // The sorted result is a new list; typesB itself is left in filter order.
        Iterable sortedTypes = (Iterable) kotlin.collections.CollectionsKt.sortedWith((List) availableDemoTypes, new BoundsOrderComparator(1));

        List demoItems = new ArrayList(CollectionUtils.collectionSizeOrDefault(sortedTypes, 10));

        Iterator sortedIterator = sortedTypes.iterator();
        while (sortedIterator.hasNext()) {
            Object item = sortedIterator.next();
            DemoSelectionType demoSelectionType = (DemoSelectionType) item;
            demoItems.add(new DemoSelectionItem(demoSelectionType, new DemoTypeSelectedAction(dsp)));
        }
        // Stored before the empty check, so the presenter also keeps an empty list when nothing
        // remains.
        dsp.demoScreens = demoItems;

        // When the list is empty, the view gets no items and setLoading(false) is not called here;
        // the empty state goes through demoScreenSource.
        if (dsp.demoScreens.isEmpty()) {
            Log.e("DemoSelectionPresenter", "No demo items to show");
            dsp.demoScreenSource.showEmptyState();
            return;
        } else {
            view.showDemoItems(dsp.demoScreens);
            view.setLoading(false);
        }
    }
}
