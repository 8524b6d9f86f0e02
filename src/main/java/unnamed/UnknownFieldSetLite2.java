/*
 * Keeps fields in protocol buffer wire form as parallel tags and values arrays, of which only the
 * first count entries are live. addField appends while the set is mutable, and ensureCapacity
 * grows both arrays. writeTo emits each field to the writer's MessageOutput by its wire type,
 * while getSerializedSize computes the byte total once and caches it in memoizedSize. equals and
 * hashCode compare live entries in order, so the same fields added in a different order make
 * unequal sets.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzacr;
import com.google.android.gms.internal.measurement.zzaeg;

import java.io.IOException;
import java.util.Arrays;

public final class UnknownFieldSetLite2
{
    /**
     * Shared empty instance with zero-length arrays and mutable set to false, so addField never
     * appends to it.
     */
    public static final UnknownFieldSetLite2 EMPTY = new UnknownFieldSetLite2(0, new int[0], new Object[0], false);
    public int count;
    public boolean mutable;
    /**
     * -1 means the size has not been computed yet; getSerializedSize stores its first result here
     * and returns it from then on.
     */
    public int memoizedSize;
    public int[] tags;
    public Object[] values;

    /**
     * Starts mutable with room for eight fields, as newInstance does.
     */
    public UnknownFieldSetLite2()
    {
        this(0, new int[8], new Object[8], true);
    }

    /**
     * Keeps the given arrays as they are; count must not exceed their length.
     */
    public UnknownFieldSetLite2(int count, int[] tags, Object[] values, boolean mutable)
    {
        memoizedSize = -1;
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.mutable = mutable;
    }

    public static UnknownFieldSetLite2 newInstance()
    {
        return new UnknownFieldSetLite2(0, new int[8], new Object[8], true);
    }

    public final void writeTo(MessageWriter messagewriter)
        throws IOException
    {
        MessageOutput messageoutput = messagewriter.output;
        if (count != 0)
        {
            int i = 0;
            while (i < count)
            {
                int j = tags[i];
                Object obj = values[i];
                // low three bits hold the wire type, the rest the field number
                int k = j & 7;
                j >>>= 3;
                if (k != 0)
                {
                    if (k != 1)
                    {
                        if (k != 2)
                        {
                            if (k != 3)
                            {
                                if (k == 5)
                                {
                                    messageoutput.writeFixed32(j, ((Integer)obj).intValue());
                                } else
                                {
                                    FunctionalHelper.rethrowUnchecked(new zzaeg());
                                    return;
                                }
                            } else
                            {
                                // A group is framed by a start tag of type 3 and an end tag of
                                // type 4, with the nested set written between them by recursion on
                                // the same writer.
                                messageoutput.writeTag(j, 3);
                                ((UnknownFieldSetLite2)obj).writeTo(messagewriter);
                                messageoutput.writeTag(j, 4);
                            }
                        } else
                        {
                            messageoutput.writeBytes(j, (zzacr)obj);
                        }
                    } else
                    {
                        messageoutput.writeFixed64(j, ((Long)obj).longValue());
                    }
                } else
                {
                    messageoutput.writeVarint64(j, ((Long)obj).longValue());
                }
                i++;
            }
        }
    }

    /**
     * For each field it adds the tag size to the value size: 8 bytes for type 1, 4 for type 5 and
     * a varint size for type 0. A type 3 field counts two tags around the nested set's own size.
     * The tag size is taken from the field number shifted left by three, with the type bits left
     * zero.
     */
    public final int getSerializedSize()
    {
        int i = memoizedSize;
        if (i != -1)
        {
            return i;
        }
        int j = 0;
        for (int k = 0; k < count; k++)
        {
            int l = tags[k];
            int i1 = l >>> 3;
            l &= 7;
            if (l == 0)
            {
                long l1 = ((Long)values[k]).longValue();
                j += MessageOutput.computeVarint32Size(i1 << 3) + MessageOutput.computeVarint64Size(l1);
            } else
            if (l == 1)
            {
                ((Long)values[k]).longValue();
                j += MessageOutput.computeVarint32Size(i1 << 3) + 8;
            } else
            if (l == 2)
            {
                zzacr bytes = (zzacr)values[k];
                l = MessageOutput.computeVarint32Size(i1 << 3);
                i1 = bytes.b();
                j = StringBuilders.sumWithOffset(i1, i1, l, j);
            } else
            if (l == 3)
            {
                // start and end group tags plus the nested set
                l = MessageOutput.computeVarint32Size(i1 << 3);
                j += l + l + ((UnknownFieldSetLite2)values[k]).getSerializedSize();
            } else
            if (l == 5)
            {
                ((Integer)values[k]).intValue();
                j += MessageOutput.computeVarint32Size(i1 << 3) + 4;
            } else
            {
                // Any other wire type, including 4, fails with an IllegalStateException and is not
                // counted.
                throw new IllegalStateException(new zzaeg());
            }
        }
        memoizedSize = j;
        return j;
    }

    /**
     * Appends one tag/value pair at index count. On an immutable set it calls
     * DeviceHelper.throwNoInstances instead.
     */
    public final void addField(int i, Object obj)
    {
        if (mutable)
        {
            ensureCapacity(count + 1);
            int ai[] = tags;
            int k = count;
            ai[k] = i;
            values[k] = obj;
            count = k + 1;
            return;
        } else
        {
            DeviceHelper.throwNoInstances();
            return;
        }
    }

    /**
     * Grows both arrays to at least i, choosing 1.5 times count when that is larger and never
     * fewer than 8; with count 8 and i 9 the new length is 12. Arrays.copyOf keeps the existing
     * entries.
     */
    public final void ensureCapacity(int i)
    {
        int ai[] = tags;
        if (i > ai.length)
        {
            int j = count;
            int k = j + (j / 2);
            if (k >= i)
            {
                i = k;
            }
            if (i < 8)
            {
                i = 8;
            }
            tags = Arrays.copyOf(ai, i);
            values = Arrays.copyOf(values, i);
        }
    }

    /**
     * Two sets are equal when they have the same count, identical tags in the same order and
     * pairwise equal values; spare capacity beyond count is ignored.
     */
    @Override
    public final boolean equals(Object obj)
    {
        boolean flag = true;
        if (this != obj)
        {
            if (obj == null)
            {
                flag = false;
            } else
            if (obj instanceof UnknownFieldSetLite2)
            {
                obj = (UnknownFieldSetLite2)obj;
                int i = count;
                if (i == ((UnknownFieldSetLite2) (obj)).count)
                {
                    int ai[] = tags;
                    int ai1[] = ((UnknownFieldSetLite2) (obj)).tags;
                    int j = 0;
                    do
                    {
                label0:
                        {
                            if (j < i)
                            {
                                if (ai[j] == ai1[j])
                                {
                                    j++;
                                    continue;
                                }
                                break label0;
                            }
                            Object aobj[] = values;
                            Object aobj1[] = ((UnknownFieldSetLite2) (obj)).values;
                            for (i = 0; i < count;)
                            {
                                if (aobj[i].equals(aobj1[i]))
                                {
                                    i++;
                                } else
                                {
                                    return false;
                                }
                            }

                            break;
                        }
                        return false;
                    } while (true);
                } else
                {
                    return false;
                }
            } else
            {
                return false;
            }
        }
        return flag;
    }

    /**
     * Mixes count, a 31-based hash of the live tags and another of the live values, which matches
     * equals. An empty set hashes to (527*31 + 17)*31 + 17 = 506991.
     */
    @Override
    public final int hashCode()
    {
        int i = count;
        int j = i + 527;
        int ai[] = tags;
        int k = 17;
        for (int l = 0; l < i; l++)
        {
            k = k * 31 + ai[l];
        }

        int result = (j * 31 + k) * 31;
        Object aobj[] = values;
        int i1 = count;
        int valuesHash = 17;
        for (int j1 = 0; j1 < i1; j1++)
        {
            valuesHash = valuesHash * 31 + aobj[j1].hashCode();
        }

        return result + valuesHash;
    }
}
