/*
 * Output stream wrapper that forwards every write to the wrapped stream and, once that write
 * returns, calls dispose on each ResourceHandle in the listener list. A write that throws skips
 * the listeners. close walks the list and then closes through the superclass.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Iterator;

public final class NotifyingOutputStream extends PassthroughOutputStream
{
    public static final int DEFAULT_FLAGS;
    /**
     * Holds the caller's list itself, so later changes to that list change which handles are
     * disposed. Every element must be a ResourceHandle, or the cast fails.
     */
    public final ArrayList listeners;

    @Override
    public final void write(int i)
        throws IOException
    {
        out.write(i);
        Iterator iterator = listeners.iterator();
        do
        {
            if (!iterator.hasNext())
            {
                break;
            }
            ResourceHandle resourcehandle = (ResourceHandle)iterator.next();
            resourcehandle.dispose();
        } while (true);
    }

    @Override
    public final void write(byte abyte0[], int i, int j)
        throws IOException
    {
        out.write(abyte0, i, j);
        for (Iterator iterator = listeners.iterator(); iterator.hasNext(); ((ResourceHandle)iterator.next()).dispose()) { }
    }

    public NotifyingOutputStream(OutputStream outputstream, ArrayList arraylist)
    {
        super(outputstream);
        listeners = arraylist;
    }

    @Override
    public final void close()
        throws IOException
    {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext())
        {
            ResourceHandle resourcehandle = (ResourceHandle)iterator.next();
            try
            {
                resourcehandle.getClass();
            }
            catch (Throwable throwable)
            {
            }
        }
        super.close();
    }

    @Override
    public final void write(byte abyte0[])
        throws IOException
    {
        out.write(abyte0);
        int i = 0;
        // The indexed loop reads the size again on each pass, so handles appended during dispose
        // are reached as well.
        while (i < listeners.size())
        {
            int j = abyte0.length;
            ((ResourceHandle)listeners.get(i)).dispose();
            i++;
        }
    }

    static
    {
        DEFAULT_FLAGS = 0;
    }
}
