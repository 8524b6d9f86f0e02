/*
 * Node holding an integer range whose start is no greater than its end, a map of children and a
 * link to a next node. Its text form joins "Node" with its identity hash code.
 */
package unnamed;

import java.util.HashMap;

public final class IntervalNode
{
    public final HashMap children;
    public int start;
    public final int  end;

    public IntervalNode next;

    public IntervalNode(int start, int end)
    {
        children = new HashMap(0);
        // A reversed range is rejected, while equal bounds such as (5, 5) are allowed. start stays
        // mutable, and later changes to it are not checked against end.
        if (start > end)
        {
            GeneralUtils2.throwEmptyIllegalArgument();
            throw null;
        }
        this.start = start;
        this.end = end;
        next = null;

    }

    @Override
    public final String toString()
    {
        int i4 = System.identityHashCode(this);
        // The builder is sized to the hash's digit count plus four for the prefix. For example,
        // hash 12345 gives a capacity of 9.
        int length = String.valueOf(i4).length();
        return StringJoin.prefixInt(i4, "Node", new StringBuilder(length + 4));
    }
}
