/*
 * List backed by an ArrayList whose mutators call ensureMutable before changing it and bump
 * modCount after, while reads skip the check. The shared EMPTY instance has isMutable cleared in
 * the static block. mutableCopy builds a fresh list holding the same element references.
 */
package unnamed;

import java.util.ArrayList;

public final class ImmutableCopyList<E> extends BaseArrayList<E> {

   public static final ImmutableCopyList<Object> EMPTY = new ImmutableCopyList<>(new ArrayList<>(10));

   public final ArrayList list;

   static {
      EMPTY.isMutable = false;
   }

   public ImmutableCopyList(ArrayList list) {
      this.list = list;
   }

    @Override
    public final ProtoList mutableCopy(int capacity) {
      // A capacity below the current size goes to throwEmptyIllegalArgument, while an equal or
      // larger capacity is accepted.
      if (capacity >= this.size()) {
         ImmutableCopyList<E> newList = new ImmutableCopyList<>(new ArrayList<>(capacity));
         newList.list.addAll(this.list);
         return newList;
      } else {
         GeneralUtils2.throwEmptyIllegalArgument();
         return null;
      }
   }

    @Override
    public final void add(int index, E item) {
      this.ensureMutable();
      this.list.add(index, item);
      this.modCount++;
   }

   @Override
   public final E get(int index) {
      return (E) this.list.get(index);
   }

    @Override
    public final E remove(int index) {
      this.ensureMutable();
      E result = (E) this.list.remove(index);
      this.modCount++;
      return result;
   }

    @Override
    public final E set(int index, E item) {
      this.ensureMutable();
      E originalItem = (E) this.list.set(index, item);
      this.modCount++;
      return originalItem;
   }

   @Override
   public final int size() {
      return this.list.size();
   }
}
