package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

/**
 * Static utility methods and objects to support the [SnapshotStateList] implementations.
 */
object SnapshotStateListOps {

    /**
     * Lock guarding commits to [VersionedSnapshot] records.
     */
    val LOCK = Any()

    /**
     * Returns the readable record of [list].
     */
    fun <T> readRecord(list: SnapshotStateList<T>): VersionedSnapshot<T> {
        return SnapshotLock.readRecordFor(list.c, list) as VersionedSnapshot<T>
    }

    /**
     * Returns the generation counter of the current record of [list].
     */
    fun <T> getRecordSize(list: SnapshotStateList<T>): Int {
        return (SnapshotLock.currentRecord(list.c) as VersionedSnapshot<T>).generation
    }

    /**
     * Runs [block] on a builder of the current data of [list] and commits the result,
     * retrying until no concurrent change got in between.
     */
    fun <T> applyUntilCommitted(
        list: SnapshotStateList<T>,
        block: (MutableList<T>) -> Boolean
    ): Boolean {
        do {
            val sequence: Int
            val previousData: PersistentListBase<T>
            // Sequence and data are read together under LOCK so that both come from the same
            // commit.
            synchronized(LOCK) {
                val current = SnapshotLock.currentRecord(list.c) as VersionedSnapshot<T>
                sequence = current.sequence
                previousData = current.data
            }
            val builder = previousData.builder()
            // block runs outside any lock. If the commit is lost, it runs again on fresh data.
            val result = block(builder)
            val newData = builder.build()
            // An unchanged list commits nothing, and the result is returned at once.
            if (newData != previousData) {
                val record = list.c
                val again: Boolean
                // Lock order is SnapshotLock.lock first, then LOCK inside commitIfUnchanged.
                val snapshot = synchronized(SnapshotLock.lock) {
                    val current = SnapshotLock.currentSnapshot()
                    again = commitIfUnchanged(
                        SnapshotLock.mutableRecord(record, list, current) as VersionedSnapshot<T>,
                        sequence,
                        newData,
                        true
                    )
                    current
                }
                SnapshotLock.releaseRecord(snapshot, list)
                // Another writer committed after the read, so the whole step is retried.
                if (!again) continue
            }
            return result
        } while (true)
    }

    /**
     * Commits [data] and increments [VersionedSnapshot.sequence] if [sequence] still equals it;
     * [sync] also increments [VersionedSnapshot.generation].
     * Returns `true` if commit is successful.
     */
    fun <T> commitIfUnchanged(
        list: VersionedSnapshot<T>,
        sequence: Int,
        data: PersistentListBase<T>,
        sync: Boolean
    ): Boolean {
        // Comparison and write share one lock, so two writers holding the same sequence cannot
        // both succeed.
        synchronized(LOCK) {
            val older: Int = list.sequence
            if (older == sequence) {
                list.data = data
                if (sync) {
                    list.generation++
                }
                list.sequence = older + 1
                return true
            }
            return false
        }
    }

    /**
     * Valid indices are 0 until size, so size 0 rejects every index.
     */
    fun checkIndex(index: Int, size: Int) {
        if (index < 0 || index >= size) {
            throw IndexOutOfBoundsException("index ($index) is out of bound of [0, $size)")
        }
    }
}
