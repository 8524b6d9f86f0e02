/*
 * Joins four lists into one in the order second, first, third, fourth argument. The inputs stay
 * unchanged because CollectionsKt.plus returns a new list each time, and an argument that is not a
 * List throws ClassCastException.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function4;

public final class ListConcatenator implements Function4 {
    @Override
    public final Object invoke(Object o, Object o2, Object o3, Object o4) {
        List item = (List) o;
        List paragraphStyle = (List) o2;
        List spanStyle = (List) o3;
        List stringAnnotation = (List) o4;

        // Concatenate the lists
        List concatenatedList = CollectionsKt.plus((Collection) paragraphStyle, (Iterable) item);
        concatenatedList = CollectionsKt.plus((Collection) concatenatedList, (Iterable) spanStyle);
        concatenatedList = CollectionsKt.plus((Collection) concatenatedList, (Iterable) stringAnnotation);

        return concatenatedList;
    }
}
