/*
 * Iterator adapter whose `transform` casts each element to Map.Entry and returns its value; a
 * non-entry throws ClassCastException.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class ValuesIterator extends TransformingIterator {

    @Override
    public final Object transform(Object obj) {
        Map.Entry entry = (Map.Entry)obj;
        return entry.getValue();
    }

    public ValuesIterator(Iterator iterator) {
        super(iterator);
    }
}
