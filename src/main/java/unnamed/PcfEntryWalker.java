/*
 * Writes each entry of a cached value, a String key mapped to a Set, to a writer: the key is
 * written once per set element, or once with a null value when the set is empty. Null data writes
 * nothing.
 */
package unnamed;

import java.util.Map;
import java.util.Set;

public final class PcfEntryWalker extends BaseListWriter {

    public PcfEntryWalker(String name, Class cls, boolean generics, boolean stringDoubler) {
        super(name, cls, generics, stringDoubler);
    }

    @Override
    public final void walkEntries(Object data, ContextLogWriter writer) {
        CachedValue cdata = (CachedValue) data;
        if (cdata != null) {
            EntryView entryView = cdata.delegate.entries;
            int i = 0;
            while (i < entryView.end() - entryView.start()) {
                if (i >= entryView.end() - entryView.start()) {
                    IteratorErrors.noSuchElement();
                    return;
                }
                EntryTable table = entryView.source;
                // i counts from the view's start, so a view with start 4 and end 7 visits slots 4,
                // 5 and 6.
                int index = entryView.start() + i;
                i++;
                Map.Entry e = (Map.Entry) table.slots[index];
                // An empty set still produces one field with a null value, so the key still
                // appears in the output.
                if (((Set) e.getValue()).isEmpty()) {
                    writer.writeField(null, (String) e.getKey());
                } else {
                    for (Object o : (Set) e.getValue()) {
                        writer.writeField(o, (String) e.getKey());
                    }
                }
            }
        }
    }
}
