/*
 * Merges the list field that offset j locates from the second object into the first, and can
 * freeze that field's list.
 */
package unnamed;

import java.util.List;

public final class ProtoListMerger extends FieldMergerBase {
    @Override
    public final void mergeField(Object obj, long j, Object obj2) {
        ImmutableList2 immutableList2 = (ImmutableList2) FieldMerger.getObject(j, obj);
        List list = (ImmutableList2) FieldMerger.getObject(j, obj2);
        int size = immutableList2.size();
        int size2 = list.size();
        // When both lists are non-empty, an unmodifiable target is first replaced by a copy sized
        // for both (3 and 2 give capacity 5) and then gains the source items.
        if (size > 0 && size2 > 0) {
            if (!immutableList2.isModifiable()) {
                immutableList2 = immutableList2.withCapacity(size2 + size);
            }
            immutableList2.addAll(list);
        }
        // An empty target is replaced by the source's own list instance, so both objects then
        // share it.
        FieldMerger.putObject(obj, j, size > 0 ? immutableList2 : list);
    }

    @Override
    public final void makeImmutable(long j, Object obj) {
        ((ImmutableList2) FieldMerger.getObject(j, obj)).makeImmutable();
    }
}
