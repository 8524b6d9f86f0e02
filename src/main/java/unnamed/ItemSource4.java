/*
 * Supplies items as a raw, mutable ArrayList.
 */
package unnamed;

import java.util.ArrayList;

public interface ItemSource4 {
    ArrayList getItems();
}
