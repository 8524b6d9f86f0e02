/*
 * Adds a HashMap index from key to node on top of the linked map, so findEntry is a hash lookup.
 * remove deletes the key from both the list and the index.
 */
package unnamed;

import java.util.HashMap;

public final class HashMapCache<K, V> extends IterableLinkedMap<K, V> {

   // Index of the linked nodes for constant-time lookup
   public final HashMap<K, IterableLinkedMap.Node<K, V>> entries = new HashMap<>();


   @Override
   public final IterableLinkedMap.Node<K, V> findEntry(K key) {
      return this.entries.get(key);
   }

   @Override
   public final V remove(K key) {
      V removed = super.remove(key);
      this.entries.remove(key);
      return removed;
   }
}
