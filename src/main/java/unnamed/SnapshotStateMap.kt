/*
 * Implements a mutable map whose contents live in snapshot-aware state records, each holding an
 * immutable persistent map and a modification count. Reads resolve the record visible in the
 * current snapshot and query its map. Writes follow an optimistic loop: copy the map and count
 * under StateMapSync.lock, build the new map with no lock held, commit through handle only if the
 * count is unchanged or otherwise retry, and notify the write after the snapshot lock is released.
 */
package unnamed

class SnapshotStateMap<K, V> : StateObject, MutableMap<K, V> {

    private var stateRecord: MapStateRecord<K, V>

    init {
        val p = HashMap2.EMPTY
        val snapshot = Snapshots.currentSnapshot()
        val next = MapStateRecord<K, V>(snapshot.snapshotId(), p)
        // Outside the global snapshot, a second record stamped with id 1 and holding the same
        // empty map is chained after the first one.
        if (snapshot !is GlobalSnapshot) {
            next.next = MapStateRecord<K, V>(1, p)
        }
        stateRecord = next
    }

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>> = PersistentMapEntries(this)
    override val keys: MutableSet<K> = MapKeySetView(this)
    override val values: MutableCollection<V> = ValuesView2(this)

    /**
     * Every read goes through Snapshots.readable, so it sees the record valid for the snapshot it
     * runs in rather than always the head record.
     */
    private fun currentRecord(): MapStateRecord<K, V> {
        val c = stateRecord
        return Snapshots.readable(c, this) as MapStateRecord<K, V>
    }

    override fun getStateRecord(): TimestampedItem = stateRecord
    override fun setStateRecord(value: TimestampedItem) { stateRecord = value as MapStateRecord<K, V> }

    override fun get(key: K): V? = currentRecord().map.get(key)
    override fun isEmpty(): Boolean = currentRecord().map.isEmpty()
    override val size: Int get() = currentRecord().map.size
    override fun containsKey(key: K): Boolean = currentRecord().map.containsKey(key)
    override fun containsValue(value: V): Boolean = currentRecord().map.containsValue(value)

    override fun clear() {
        val first = stateRecord
        val snapshot = Snapshots.current(first)
        val p = HashMap2.EMPTY
        // Clearing a map that already holds the shared empty instance writes nothing and sends no
        // notification; unlike put, clear replaces the map without comparing counts.
        if (p !== snapshot.map) {
            val current = stateRecord
            val snapshot2 = synchronized(Snapshots.lock) {
                val currentSnapshot = Snapshots.currentSnapshot()
                val newRecord = Snapshots.writableRecord(current, this, currentSnapshot)
                synchronized(StateMapSync.lock) {
                    newRecord.map = p
                    newRecord.modCount++
                }
                currentSnapshot
            }
            Snapshots.notifyWrite(snapshot2, this)
        }
    }

    override fun put(key: K, value: V): V? {
        var oldValue: V?
        var handled: Boolean
        do {
            val modCount: Int
            val map: PersistentMap<K, V>
            // The map and count are read together under the same lock that handle uses, so they
            // describe one state.
            synchronized(StateMapSync.lock) {
                val record = Snapshots.current(stateRecord)
                map = record.map
                modCount = record.modCount
            }
            val builder = map.builder() as PersistentHashMapBuilder<K, V>
            oldValue = builder.put(key, value)
            val built = builder.build()

            // A put that leaves the contents equal, such as storing 1 under a key already mapped
            // to 1, returns the old value without writing or notifying.
            if (built == map) return oldValue

            val current = stateRecord
            val snapshot2 = synchronized(Snapshots.lock) {
                val currentSnapshot = Snapshots.currentSnapshot()
                handled = handle(this, Snapshots.writableRecord(current, this, currentSnapshot), modCount, built)
                currentSnapshot
            }
            Snapshots.notifyWrite(snapshot2, this)
        } while (!handled)
        return oldValue
    }

    override fun putAll(map: Map<out K, V>) {
        var handled: Boolean
        do {
            val modCount: Int
            val snapshotMap: PersistentMap<K, V>
            synchronized(StateMapSync.lock) {
                val record = Snapshots.current(stateRecord)
                snapshotMap = record.map
                modCount = record.modCount
            }
            val builder = snapshotMap.builder() as PersistentHashMapBuilder<K, V>
            builder.putAll(map)
            val built = builder.build()
            if (built == snapshotMap) return

            val current = stateRecord
            val snapshot2 = synchronized(Snapshots.lock) {
                val currentSnapshot = Snapshots.currentSnapshot()
                handled = handle(this, Snapshots.writableRecord(current, this, currentSnapshot), modCount, built)
                currentSnapshot
            }
            Snapshots.notifyWrite(snapshot2, this)
        } while (!handled)
    }

    override fun remove(key: K): V? {
        var oldValue: V?
        var handled: Boolean
        do {
            val modCount: Int
            val map: PersistentMap<K, V>
            synchronized(StateMapSync.lock) {
                val record = Snapshots.current(stateRecord)
                map = record.map
                modCount = record.modCount
            }
            val builder = map.builder()
            oldValue = builder.remove(key)
            val built = builder.build()
            // Removing an absent key leaves the map equal, so null comes back with no write.
            if (built == map) return oldValue

            val current = stateRecord
            val snapshot2 = synchronized(Snapshots.lock) {
                val currentSnapshot = Snapshots.currentSnapshot()
                handled = handle(this, Snapshots.writableRecord(current, this, currentSnapshot), modCount, built)
                currentSnapshot
            }
            Snapshots.notifyWrite(snapshot2, this)
        } while (!handled)
        return oldValue
    }

    override fun toString(): String =
        "SnapshotStateMap(value=${Snapshots.current(stateRecord).map})@${hashCode()}"

    companion object {
        // Stores newMap only if no other write changed the record since modCount was read.
        private fun <K, V> handle(
            map: SnapshotStateMap<K, V>,
            record: MapStateRecord<K, V>,
            modCount: Int,
            newMap: PersistentMap<K, V>,
        ): Boolean = synchronized(StateMapSync.lock) {
            // For example, two writers both read count 3; the first commits and raises it to 4,
            // and the second then finds 4 instead of 3 and gets false.
            if (record.modCount == modCount) {
                record.map = newMap
                record.modCount += 1
                true
            } else false
        }
    }

    class MapStateRecord<K, V>(timestamp: Long, map: PersistentMap<K, V>) : TimestampedItem(timestamp) {
        var map: PersistentMap<K, V> = map
        var modCount: Int = 0

        /**
         * Takes both the map and the count from the given record under the lock, so readers of
         * either field see a consistent pair.
         */
        override fun attach(value: TimestampedItem) {
            val v = value as MapStateRecord<K, V>
            synchronized(StateMapSync.lock) {
                map = v.map
                modCount = v.modCount
            }
        }

        /**
         * Both copies share the same persistent map; createCopy stamps the current snapshot's id,
         * while copyAt uses the timestamp it is given.
         */
        override fun createCopy(): TimestampedItem =
            MapStateRecord<K, V>(Snapshots.currentSnapshot().snapshotId(), map)

        override fun copyAt(timestamp: Long): TimestampedItem =
            MapStateRecord<K, V>(timestamp, map)
    }
}
