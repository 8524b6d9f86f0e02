/*
 * Kind 0 turns EverestData into an analysis data set with the stored list, while other kinds gate
 * a collection on whether that list is empty.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class ListFilter implements Function1 {
    public final List items;
    public final int kind;

    public ListFilter(List list, int n) {
        kind = n;
        items = list;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = kind;
        List list = items;
        switch (n) {
            default:
                obj.getClass();
                // For example, an empty stored list and input [a] give an empty list, while a
                // non-empty stored list or an empty input returns the input unchanged.
                if (list.isEmpty() && !((Collection)obj).isEmpty()) {
                    return EmptyList.INSTANCE;
                }
                return obj;
            case 0:
                return AnalysisDataMapper.toAnalysisDataSet((AnalysisDataWrapper) java.util.Objects.requireNonNull(((EverestData)obj).getData()), list);
        }
    }
}
