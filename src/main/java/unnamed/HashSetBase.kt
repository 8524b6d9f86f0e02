/*
 * Backs a hash set that keeps elements in open-addressed slots, with one control byte per slot
 * packed eight to a long. A hash picks a starting slot and a seven-bit tag. contains probes groups
 * of eight bytes, equals and hashCode sweep the control words in order, and toString follows the
 * insertion-order links from head. The lateinit arrays must be assigned before any method runs, or
 * the first access throws.
 */
package unnamed

abstract class HashSetBase<E> {
  /**
   * Element storage; slot i is described by byte i % 8 of controlBytes word i / 8.
   */
  lateinit var slots: Array<Any?>
  /**
   * Bits 31 to 61 of an entry hold the next slot in insertion order, and the value Int.MAX_VALUE
   * ends the chain.
   */
  lateinit var links: LongArray
  /**
   * toString starts its walk here; Int.MAX_VALUE makes it print [].
   */
  @JvmField var head: Int = 0
  /**
   * Every probe position is wrapped with and mask, so it stays within 0..mask.
   */
  @JvmField var mask: Int = 0
  @JvmField var size: Int = 0
  @JvmField var growthLeft: Int = 0
  /**
   * Bytes below 128 mark occupied slots; contains also reads the word after the probed one, so a
   * trailing word must exist.
   */
  lateinit var controlBytes: LongArray

  operator fun contains(element: E): Boolean {
    // Scrambles the hash by multiplication and folds its low half into the high half; the low
    // seven bits become the tag h2 and the rest selects the start slot.
    val hash = (element?.hashCode() ?: 0) * -862048943
    val h = hash xor (hash shl 16)
    val h2 = h and 0x7F
    var index = (h ushr 7) and mask

    var stride = 0
    while (true) {
      // Read the 8 control bytes starting at index, spanning two words if unaligned
      val word = index shr 3
      // Example: index 13 gives word 1 and bitOffset 40, so the low three bytes of ctrl come from
      // word 1 and the high five from word 2.
      val bitOffset = (index and 7) shl 3
      val cur = controlBytes[word].ushr(bitOffset)
      val nxt = controlBytes[word + 1]
      // With bitOffset 0 the mask term is 0 and drops nxt, since a JVM shift by 64 would leave nxt
      // unshifted.
      val ctrl =
        ((nxt shl (64 - bitOffset)) and ((-bitOffset.toLong()) shr 63)) or cur

      // High bit set in every byte of the group that equals h2
      var matches =
        (ctrl xor (h2.toLong() * 0x0101010101010101)).let { x ->
          (x - 0x0101010101010101) and x.inv()
        } and -0x7F7F7F7F7F7F7F80L

      // The byte test can flag non-matching bytes, so each candidate is confirmed by equals on the
      // slot itself.
      while (matches != 0L) {
        val i = ((matches.countTrailingZeroBits() shr 3) + index) and mask
        if (slots[i] == element) return true
        matches = matches and (matches - 1)
      }

      // An empty slot in the group ends the probe sequence
      if ((ctrl and (ctrl.inv() shl 6) and -0x7F7F7F7F7F7F7F80L) != 0L)
        return false

      // Jumps grow by 8, 16, 24 slots; the loop ends only on a match or an empty byte, so the
      // table must keep one.
      stride += 8
      index = (index + stride) and mask
    }
  }

  /**
   * With equal sizes, every occupied slot's element must be found by other.contains.
   */
  final override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HashSetBase<*>) return false
    if (other.size != size) return false
    val slots = slots
    val ctrl = controlBytes
    // Visits words 0 through ctrl.size - 2.
    repeat(ctrl.size - 2 + 1) { word ->
      var bits = ctrl[word]
      // Skip groups without any occupied slot
      if (((bits.inv() shl 7) and (bits) and -0x7F7F7F7F7F7F7F80L) == -0x7F7F7F7F7F7F7F80L) {
        return@repeat
      }
      // This is 8 for every word but the last one visited, where it is 7: with ctrl.size 4, word 2
      // gives (0).inv() ushr 31 = 1.
      val activeBits = 8 - (((word - (ctrl.size - 2)).inv()) ushr 31)
      repeat(activeBits) { bit ->
        val byte = bits and 0xff
        // The slot index is word * 8 + bit; bits is shifted each step so that its low byte belongs
        // to the current slot.
        if (byte < 128 && !(other as HashSetBase<Any?>).contains(slots[(word shl 3) + bit]))
          return false
        bits = bits shr 8
      }
      if (activeBits != 8) return true
    }
    return true
  }

  final override fun hashCode(): Int {
    // Seeded with mask and size, then each element's hash is added; an element that is the set
    // itself is skipped, so hashCode does not recurse.
    var hash = mask * 31 + size
    val slots = slots
    val ctrl = controlBytes
    repeat(ctrl.size - 2 + 1) { word ->
      var bits = ctrl[word]
      if (((bits.inv() shl 7) and (bits) and -0x7F7F7F7F7F7F7F80L) == -0x7F7F7F7F7F7F7F80L) {
        return@repeat
      }
      val activeBits = 8 - (((word - (ctrl.size - 2)).inv()) ushr 31)
      repeat(activeBits) { bit ->
        val byte = bits and 0xff
        if (byte < 128) {
          val value = slots[(word shl 3) + bit]
          if (value != this)
            hash += (value?.hashCode() ?: 0)
        }
        bits = bits shr 8
      }
      if (activeBits != 8) return hash
    }
    return hash
  }

  final override fun toString(): String {
    val sb = StringBuilder()
    sb.append("[")

    var count = 0
    val slots = slots
    val links = links
    var p = head
    // Walk the insertion-order links until the end marker
    while (p != Int.MAX_VALUE) {
      // The next slot index is read from bits 31 to 61 of the link entry.
      val next = (links[p].shr(31) and 0x7FFF_FFFF).toInt()
      val value = slots[p]
      if (count != 0) sb.append(", ")
      if (count == -1) {
        sb.append("...")
        break
      }
      // Printing the set itself as (this) keeps toString from recursing.
      sb.append(if (value === this) "(this)" else value)
      count++
      p = next
    }
    return sb.append("]").toString()
  }
}
