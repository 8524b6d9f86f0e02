/*
 * Wraps each ListItem2 in the ListItemModel subtype that matches its runtime class, keeps
 * iteration order, and throws on any item it does not recognise.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class ViewModelListMapper {
    public static final ArrayList<ListItemModel> toViewModelList(Collection<ListItem2> $this$toViewModelList) {
        // The capacity is only a size hint; the list still grows if needed.
        ArrayList<ListItemModel> arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault($this$toViewModelList, 10));
        Iterator it = $this$toViewModelList.iterator();
        while (it.hasNext()) {
            ListItem2 it2 = (ListItem2) it.next();
            ListItemModel model;
            // The checks run in this order, so an item matching several types becomes the first
            // one listed. A null item matches none and reaches the exception.
            if (it2 instanceof TitleItem) {
                model = new ListItemModel.HeadingItem((TitleItem) it2);
            } else if (it2 instanceof LabelViewModel) {
                model = new ListItemModel.LabelItem((LabelViewModel) it2);
            } else if (it2 instanceof PillViewModel) {
                model = new ListItemModel.PillItem((PillViewModel) it2);
            } else if (it2 instanceof InfoLabelState) {
                model = new ListItemModel.InfoItem((InfoLabelState) it2);
            } else if (it2 instanceof SavingsPillViewModel) {
                model = new ListItemModel.SavingsPillItem((SavingsPillViewModel) it2);
            } else {
                // One unknown item aborts the whole mapping, and no partial list is returned.
                throw new IllegalStateException("Unknown ViewModel " + it2);
            }
            arrayList.add(model);
        }
        return arrayList;
    }
}
