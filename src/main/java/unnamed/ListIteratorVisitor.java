/*
 * Callback that receives a ListIterator over FieldEntry items to walk.
 */
package unnamed;

import java.util.ListIterator;

public interface ListIteratorVisitor {
    void visit(ListIterator<FieldEntry> listIterator);
}
