/*
 * Turns the time-keyed entries gathered by EntryFactory into a CurveEvaluator. It walks the entry
 * map's slots, recording each time as a keyframe and storing a VectorKeyframe with the converted
 * value and its transform under that time. Times 0 and durationMillis are added when no entry
 * exists for them, and the times are sorted.
 */
package unnamed

import java.util.Arrays
import unnamed.ThrowHelpersKt.throwIndexOutOfBounds

class EntryMapper<T>(val builder: EntryFactory<T>) : ValueSource<T> {
  override fun <V : VectorBase> createFlow(converter: ConverterPair<T, V>): CurveEvaluator<V>? {
    val factory = builder
    val entries = factory.entries
    val keyframes = IntList3(entries.size + 2)
    val values = IntKeyMap<VectorKeyframe<V>>(entries.size)
    val keys: IntArray = entries.keys
    val entryValues: Array<Any?> = entries.values
    val metadata: LongArray = entries.metadata
    val lastIndex = metadata.size - 2
    // Walk every occupied slot of the entry map
    if (lastIndex >= 0) {
      var group = 0
      while (true) {
        var slot = metadata[group]
        // A metadata byte below 128 marks an occupied slot; this test skips groups in which no
        // byte is occupied.
        if ((slot.inv() shl 7 and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
          // Gives 8 slots for every group before lastIndex and 7 for the group at lastIndex. With
          // lastIndex 2, group 0 scans 8 slots and group 2 scans 7; the short count is what ends
          // the loop.
          val slotCount = 8 - ((group - lastIndex).inv() ushr 31)
          for (j in 0 until slotCount) {
            if ((slot and 0xffL) < 128L) {
              // The index is group times 8 plus the position, and it addresses both keys and
              // entryValues; for example, group 2 position 3 is index 19.
              val index = (group shl 3) + j
              val time = keys[index]
              val entry = entryValues[index] as Entry<*>
              keyframes.add(time)
              values.set(time, VectorKeyframe(converter.getConverter().invoke(entry.value as T),
                  entry.transform as FloatTransform))
            }
            slot = slot shr 8
          }
          if (slotCount != 8) {
            break
          }
        }
        if (group == lastIndex) {
          break
        }
        group++
      }
    }
    // Make sure there is a value for time = 0
    if (!entries.containsKey(0)) {
      val size = keyframes.size
      if (size < 0) {
        throwIndexOutOfBounds("Index must be between 0 and size")
        return null
      }
      keyframes.ensureCapacity(size + 1)
      val content: IntArray = keyframes.content
      val currentSize = keyframes.size
      if (currentSize != 0) {
        // Shifts the existing times one place right to free index 0; the sort below reorders
        // everything anyway.
        ArrayCopier.copyRange(1, 0, currentSize, content, content)
      }
      content[0] = 0
      keyframes.size++
    }
    // Make sure there is a value for the duration
    if (!entries.containsKey(factory.durationMillis)) {
      keyframes.add(factory.durationMillis)
    }
    val size = keyframes.size
    if (size != 0) {
      // Sorting is needed because slot order is not time order and the duration time was appended
      // at the end.
      Arrays.sort(keyframes.content, 0, size)
    }
    return CurveEvaluator(keyframes, values, factory.durationMillis, springSpec)
  }

  class EntryFactory<T> : AbstractEntryFactory<T, Entry<T>>() {
    fun createEntry(timeMillis: Int, value: Float?): Entry<T> {
      val transform = springSpec
      val entry = Entry<T>(0)
      entry.value = value
      entry.transform = transform
      entries.set(timeMillis, entry)
      return entry
    }
  }

  class Entry<T> : TextSegmenter {
    constructor(marker: Int) : super(0)

    override fun equals(other: Any?): Boolean {
      if (other === this) {
        return true
      }
      if (other is Entry<*>) {
        val entry: TextSegmenter = other
        if ((entry.value == value) && (entry.transform == transform)) {
          return true
        }
      }
      return false
    }

    override fun hashCode(): Int {
      // A null value hashes as 0, and the transform's hash is added to the combined value hash, in
      // line with equals, which also looks only at value and transform.
      val value = this.value as Float?
      val hashCode: Int = ViewStateAdapter.hashCombine(0, (value?.hashCode() ?: 0) * 31, 31)
      return (transform as FloatTransform).hashCode() + hashCode
    }
  }
}
