/*
 * Plain mutable holder with no behaviour; data starts null, and size and cursor start at zero.
 */
package unnamed;

import java.util.ArrayList;

public final class ItemBuffer2 {
    public vw6 owner;
    public int width;
    public int height;
    public boolean wrapped;
    public int offset;
    public int count;
    public int capacity;
    public int[] data = null;
    public int size = 0;
    public int cursor = 0;
    public final ArrayList entities = new ArrayList<>();
}
