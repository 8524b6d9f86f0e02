/*
 * A list of strings backed by an ArrayList whose entries may be String, zzht or byte[]. Reads
 * convert an entry to a String using UTF-8 and, under a condition that depends on the entry type,
 * write the String back so later reads skip the conversion. Every structural change calls
 * ensureMutable first and then increments modCount. addAll from another ProtoList3 copies its raw
 * entries without converting them.
 */
package unnamed;

import com.google.android.gms.internal.vision.zzht;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

public final class LazyStringArrayList extends ArrayListBase implements ProtoList3, RandomAccess {
    /**
     * Raw storage holding Strings, zzht values or byte arrays; getRaw and getRawList expose
     * entries without converting them.
     */
    public final ArrayList values;

    static {
        new LazyStringArrayList(10).isMutable = false;
    }

    public LazyStringArrayList(int i) {
        this(new ArrayList<Object>(i));
    }

    @Override
    public final boolean addAll(Collection collection) {
        return addAll(this.values.size(), collection);
    }

    @Override
    public final ImmutableList2 withCapacity(int i) {
        // Copies the entries into a new list with capacity i. A capacity below the current size
        // goes to ArgumentChecks.fail; for example, asking for 2 while 3 entries are held.
        ArrayList arrayList = this.values;
        if (i >= arrayList.size()) {
            ArrayList arrayList2 = new ArrayList(i);
            arrayList2.addAll(arrayList);
            return new LazyStringArrayList(arrayList2);
        }
        ArgumentChecks.fail();
        return null;
    }

    @Override
    public final void add(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        this.values.add(i, str);
        this.modCount++;
    }

    @Override
    public final boolean addAll(int i, Collection collection) {
        ensureMutable();
        if (collection instanceof ProtoList3) {
            // Uses the other list's raw entries, so byte arrays and zzht values carry over
            // unchanged instead of being converted through get.
            collection = ((ProtoList3) collection).getRawList();
        }
        boolean addAll = this.values.addAll(i, collection);
        this.modCount++;
        return addAll;
    }

    @Override
    public final void clear() {
        ensureMutable();
        this.values.clear();
        this.modCount++;
    }

    @Override
    public final void appendFrom(zzht value) {
        ensureMutable();
        this.values.add(value);
        this.modCount++;
    }

    @Override
    public final Object getRaw(int i) {
        return this.values.get(i);
    }

    @Override
    public final List<?> getRawList() {
        // A read-only view over the live storage, not a copy, so later changes to this list show
        // through it.
        return Collections.unmodifiableList(this.values);
    }

    @Override
    public final ProtoList3 mutableCopy() {
        if (this.isMutable) {
            return new LazyStringList(this);
        }
        return this;
    }

    @Override
    public final Object remove(int i) {
        byte[] bArr;
        ensureMutable();
        Object remove = this.values.remove(i);
        this.modCount++;
        // The removed entry comes back as a String, converted the same way as in get.
        if (remove instanceof String) {
            return (String) remove;
        }
        if (!(remove instanceof zzht)) {
            bArr = (byte[]) remove;
            return new String(bArr, MessageUtil.UTF_8);
        }
        zzht zzhtVar = (zzht) remove;
        Charset charset = MessageUtil.UTF_8;
        return zzhtVar.b() == 0 ? "" : zzhtVar.g(charset);
    }

    @Override
    public final Object set(int i, Object obj) {
        String str = (String) obj;
        ensureMutable();
        // Replaces an element without changing the size, so modCount is left alone, in line with
        // the java.util convention for non-structural changes. The previous entry is returned
        // after the same conversion as in remove.
        Object obj2 = this.values.set(i, str);

        byte[] bArr;
        if (obj2 instanceof String) {
            return (String) obj2;
        }
        if (!(obj2 instanceof zzht)) {
            bArr = (byte[]) obj2;
            return new String(bArr, MessageUtil.UTF_8);
        }
        zzht zzhtVar = (zzht) obj2;
        Charset charset = MessageUtil.UTF_8;
        return zzhtVar.b() == 0 ? "" : zzhtVar.g(charset);
    }

    @Override
    public final int size() {
        return this.values.size();
    }

    public LazyStringArrayList(ArrayList<Object> arrayList) {
        this.values = arrayList;
    }

    @Override
    public final Object get(int i) {
        Object obj = this.values.get(i);
        if (obj instanceof String) {
            return (String) obj;
        }
        if (obj instanceof zzht) {
            zzht zzhtVar = (zzht) obj;
            Charset charset = MessageUtil.UTF_8;
            // A zzht whose b() is 0 gives the empty string; any other zzht is converted by g with
            // UTF-8.
            String g = zzhtVar.b() == 0 ? "" : zzhtVar.g(charset);
            // The String replaces the stored zzht only when zzc() returns true; otherwise every
            // get repeats the conversion.
            if (zzhtVar.zzc()) {
                this.values.set(i, g);
            }
            return g;
        }
        byte[] bArr = (byte[]) obj;
        String str = new String(bArr, MessageUtil.UTF_8);
        // Byte arrays are written back the same way, but only when q0.a.Z0 accepts the whole
        // array, from offset 0 to its length.
        if (com.google.android.gms.internal.vision.q0.a.Z0(0, bArr, bArr.length)) {
            this.values.set(i, str);
        }
        return str;
    }
}
