/*
 * An open-addressing map from int keys to int values. Each slot has one control byte, packed eight
 * to a long: 0x80 marks an empty slot, 0xFE a deleted one, 0xFF the sentinel at index mask, and a
 * full slot stores the low 7 bits of its key's hash. Probing reads eight control bytes at once
 * with word bit tricks and moves in steps of 8, 16, 24 and so on. put inserts or overwrites. When
 * the growth budget is spent it either rehashes in place or moves into a table sized by
 * HashCapacity.nextCapacity. remove leaves a deleted marker.
 */
package unnamed;

import java.util.Arrays;

import kotlin.collections.ArraysKt;

public final class IntHashTable extends HashTableBase {
	public int growthLeft;

	public IntHashTable() {
		// The default requested capacity is 6.
		this(6);
	}

	public IntHashTable(int capacity) {
		controlBytes = HashCapacity.EMPTY;
		values = keys = IntArrays.EMPTY;
		if (capacity < 0) {
			ErrorReporter.fail("Capacity must be a positive value.");
			throw null;
		}
		// HashCapacity.capacityFor maps the requested capacity to the slot count handed to resize.
		resize(HashCapacity.capacityFor(capacity));
	}

	public final void clear() {
		size = 0;

		// The shared empty array is left untouched; otherwise every slot returns to empty and the
		// sentinel at index mask is set again.
		if (controlBytes != HashCapacity.EMPTY) {
			ArrayUtils.fillLongs(controlBytes, -9187201950435737472L);
			// mark the sentinel slot behind the last slot
			controlBytes[mask >> 3] |= 255L << ((mask & 7) << 3);
		}

		// Since size is zero, the budget becomes the full growthLimit for this mask.
		growthLeft = HashCapacity.growthLimit(mask) - size;
	}

	// Returns the first empty or deleted slot in the probe sequence of the hash.
	public final int findEmptySlot(int hash) {
		int bucketOffset = 0;
		int hashIndex = hash & mask;
		while (true) {
			final int byteOffset = hashIndex >> 3;
			final int bitOffset = (hashIndex & 7) << 3;
			long available = controlBytes[byteOffset] >>> bitOffset;
			// The factor -(long)bitOffset >> 63 is all ones only when bitOffset is nonzero.
			// Without it, a zero offset would shift by 64, which Java treats as 0, and OR in the
			// whole next word.
			available |= controlBytes[byteOffset + 1] << (64 - bitOffset) & -(long) bitOffset >> 63;
			// This keeps bytes whose top bit is set and lowest bit is clear, so 0x80 and 0xFE
			// qualify, while 0xFF and full slots do not.
			available = available & ~(available << 7) & 0x8080808080808080L;
			if (available != 0) {
				// numberOfTrailingZeros divided by 8 gives the position within the group of the
				// first free byte.
				hashIndex = (hashIndex + (Long.numberOfTrailingZeros(available) >> 3)) & mask;
				break;
			}
			bucketOffset += 8;
			// Adding 8, then 16, then 24 moves the probe by growing steps, wrapped by mask.
			hashIndex = (hashIndex + bucketOffset) & mask;
		}

		return hashIndex;
	}

	public final void resize(int newCapacity) {
		// A nonzero capacity yields at least 7 slots; keys and values get exactly mask entries.
		mask = newCapacity > 0 ? Math.max(7, HashCapacity.tableSizeFor(newCapacity)) : 0;

		long[] newControlBytes;
		if (mask == 0) {
			newControlBytes = HashCapacity.EMPTY;
		} else {
			// For example, mask 7 needs 2 words and mask 15 needs 3, which hold the slots, the
			// sentinel and mirror bytes of the table's start.
			int length = (mask + 15 & ~7) >> 3;
			newControlBytes = new long[length];
			Arrays.fill(newControlBytes, 0, length, -9187201950435737472L);
		}
		controlBytes = newControlBytes;
		// mark the sentinel slot behind the last slot
		newControlBytes[mask >> 3] |= 255L << ((mask & 7) << 3);

		// The budget counts how many more empty slots may be filled. It already subtracts the
		// current size, so entries moved in after a resize need no further adjustment.
		growthLeft = HashCapacity.growthLimit(mask) - size;

		keys = new int[mask];
		values = new int[mask];
	}

	public final void remove(int key) {
		int index = indexOf(key);

		if (index >= 0) {
			size--;

			int currentMask = mask;
			final int byteOffset = index >> 3, bitOffset = (index & 7) << 3;
			// The slot is marked deleted rather than empty so that probes for other keys passing
			// through it continue; growthLeft is not given back.
			final long tombstone = 0xFEL << bitOffset;
			controlBytes[byteOffset] = controlBytes[byteOffset] & ~(0xFFL << bitOffset);
			controlBytes[byteOffset] |= tombstone;
			// For slots 0 to 6 this copies word 0 into the trailing word after the sentinel. For
			// example, mask 15 and slot 2 give byte 18, which is word 2. For other slots the
			// target is the slot's own word, so the write changes nothing.
			controlBytes[(index - 7 & currentMask) + (currentMask & 7) >> 3] = controlBytes[byteOffset];
		}
	}

	public final void put(int key, int value) {
		int hash = Integer.hashCode(key);
		hash *= 0xCC9E2D51;
		hash ^= hash << 16;
		int topHash = hash >>> 7;
		// Example: key 1 gives 0xCC9E2D51 ^ 0x2D510000 = 0xE1CF2D51, so contShort is 0x51 and
		// probing starts at (0xE1CF2D51 >>> 7) & mask.
		int contShort = hash & 0x7F;
		int currentMask = mask;
		int probePos = topHash & currentMask;
		int probeStep = 0;

		while (true) {
			final int byteOffset = probePos >> 3, bitOffset = (probePos & 7) << 3;
			long group = controlBytes[byteOffset] >>> bitOffset;
			group |= -(long) bitOffset >> 63 & controlBytes[byteOffset + 1] << 64 - bitOffset;

			// bytes of the group whose short hash matches
			long matches = group ^ contShort * 72340172838076673L;
			// Multiplying by 72340172838076673L repeats contShort in every byte, and the XOR
			// zeroes the bytes that match. The subtract-and-mask test flags those zero bytes, but
			// a flag can be a false hit, so each candidate's key is still compared.
			matches = matches - 72340172838076673L & ~matches & 0x8080808080808080L;
			for (; matches != 0L; matches &= matches - 1L) {
				int index = (Long.numberOfTrailingZeros(matches) >> 3) + probePos & currentMask;
				if (keys[index] == key) {
					// An existing key only has its value replaced; size and the budget stay
					// unchanged.
					keys[index] = key;
					values[index] = value;
					return;
				}
			}

			// an empty slot in the group ends the probing
			if ((group & ~group << 6 & 0x8080808080808080L) != 0L) {
				break;
			}
			probeStep += 8;
			probePos = probePos + probeStep & currentMask;
		}

		// The first free slot may be a deleted one earlier in the sequence than the empty slot
		// that ended probing.
		int index = findEmptySlot(topHash);

		// Room is needed only when the budget is spent and the chosen slot is not deleted, because
		// reusing a deleted slot costs no budget.
		if (growthLeft == 0 && (controlBytes[index >> 3] >> ((index & 7) << 3) & 0xFF) != 254L) {
			// The table is rehashed in place when it has more than 8 slots and live entries fill
			// at most 25/32 of it. For example, mask 127 allows up to 99 entries, since 99*32=3168
			// is within 127*25=3175.
			if (mask > 8 && Long.compareUnsigned(size * 32L, mask * 25L) <= 0) {
				// enough deleted slots: rehash in place instead of growing
				long[] controlBytes = this.controlBytes;
				int capacity = mask;
				int[] keys = this.keys;
				int[] values = this.values;
				int groupCount = capacity + 7 >> 3;
				// empty and deleted slots become empty, full slots become deleted
				for (int i = 0; i < groupCount; i++) {
					long specialBits = controlBytes[i] & 0x8080808080808080L;
					// Per byte, a special byte becomes 0x7F+1 = 0x80 and a full byte becomes 0xFF
					// & 0xFE = 0xFE, with no carry between bytes.
					controlBytes[i] = 0xfefefefefefefefeL & ~specialBits + (specialBits >>> 7);
				}
				int lastIndex = ArraysKt.getLastIndex(controlBytes);
				int beforeLast = lastIndex - 1;
				// This restores the 0xFF sentinel, which is the top byte of the word before last,
				// and then refreshes the trailing word from word 0.
				controlBytes[beforeLast] = controlBytes[beforeLast] & 0xffffffffffffffL | 0xff00000000000000L;
				controlBytes[lastIndex] = controlBytes[0];

				int bucketIndex = 0;
				while (bucketIndex != capacity) {
					int groupIndex = bucketIndex >> 3;
					long controlWord = controlBytes[groupIndex];
					int shift = (bucketIndex & 7) << 3;
					long slot = controlWord >> shift & 0xffL;
					// Only slots that the conversion marked as deleted still hold entries waiting
					// to be placed.
					if (slot == 128L || slot != 254L) {
						bucketIndex++;
						continue;
					}
					int slotHash = Integer.hashCode(keys[bucketIndex]) * 0xCC9E2D51;
					slotHash ^= slotHash << 16;
					int slotTopHash = slotHash >>> 7;
					int target = findEmptySlot(slotTopHash);
					int probeStart = slotTopHash & capacity;
					// The entry stays put if its new free slot lies in the same probe group as its
					// current slot, counted from the probe start. For example, with capacity 15, a
					// probe start of 3, a target of 5 and a slot of 9 give 2/8 and 6/8, both 0.
					if ((target - probeStart & capacity) / 8 == (bucketIndex - probeStart & capacity) / 8) {
						// already in the right group: mark it full again
						controlBytes[groupIndex] = (long) (slotHash & 0x7F) << shift
								| controlBytes[groupIndex] & ~(0xFFL << shift);
						// After each change to the control bytes, the trailing word is refreshed
						// from word 0 with its top byte set to 0x80.
						controlBytes[controlBytes.length - 1] = controlBytes[0] & 0xffffffffffffffL | 0x8000000000000000L;
						bucketIndex++;
						continue;
					}
					int targetGroup = target >> 3;
					long targetWord = controlBytes[targetGroup];
					int targetShift = (target & 7) << 3;
					// An empty target just receives the entry. A deleted target still holds an
					// unplaced entry, so the two entries are swapped instead.
					if ((targetWord >> targetShift & 0xffL) == 128L) {
						// move the entry into the empty target slot
						controlBytes[targetGroup] = ~(0xFFL << targetShift) & targetWord
								| (long) (slotHash & 0x7F) << targetShift;
						controlBytes[groupIndex] = controlBytes[groupIndex] & ~(0xFFL << shift) | 128L << shift;
						keys[target] = keys[bucketIndex];
						keys[bucketIndex] = 0;
						values[target] = values[bucketIndex];
						values[bucketIndex] = 0;
					} else {
						// swap with the target slot and look at this slot again
						controlBytes[targetGroup] = (long) (slotHash & 0x7F) << targetShift
								| ~(0xFFL << targetShift) & targetWord;
						int swappedKey = keys[target];
						keys[target] = keys[bucketIndex];
						keys[bucketIndex] = swappedKey;
						int swappedValue = values[target];
						values[target] = values[bucketIndex];
						values[bucketIndex] = swappedValue;
						// Stepping back makes the loop revisit this slot, which now holds the
						// swapped-in entry.
						bucketIndex--;
					}
					controlBytes[controlBytes.length - 1] = controlBytes[0] & 0xffffffffffffffL | 0x8000000000000000L;
					bucketIndex++;
				}
				this.growthLeft = HashCapacity.growthLimit(mask) - size;
			} else {
				// The grow path reinserts each full slot into the new arrays from resize. The new
				// table has no deleted slots, so findEmptySlot returns empty ones.
				int newCapacity = HashCapacity.nextCapacity(mask);

				long[] oldControlBytes = controlBytes;
				int[] oldKeys = keys, oldValues = values;
				int oldCapacity = mask;

				resize(newCapacity);

				long[] newControlBytes = controlBytes;
				int[] newKeys = keys, newValues = values;
				int newMask = mask;

				for (int bucketIndex = 0; bucketIndex < oldCapacity; ++bucketIndex) {
					final long slot = (oldControlBytes[bucketIndex >> 3] >> ((bucketIndex & 7) << 3)) & 0xFF;
					// only full slots are carried over
					if (slot >= 128L) continue;

					int oldKey = oldKeys[bucketIndex];
					int oldHash = Integer.hashCode(oldKey);
					oldHash *= 0xCC9E2D51;
					oldHash ^= oldHash << 16;
					int hash7 = oldHash >>> 7;

					int newIndex = findEmptySlot(hash7);

					int currentIndex = newIndex >> 3;
					int byteIndex = ((newIndex & 7) << 3);

					newControlBytes[(newIndex - 7 & newMask) + (newMask & 7) >> 3] =
							newControlBytes[currentIndex] =
									newControlBytes[currentIndex] & ~(0xFFL << byteIndex)
											| (long) (oldHash & 0x7F) << byteIndex;
					newKeys[newIndex] = oldKey;
					newValues[newIndex] = oldValues[bucketIndex];
				}
			}

			// The slot is searched again because the one found before the rehash or growth no
			// longer applies.
			index = findEmptySlot(topHash);
		}

		++size;

		final int previousGrowth = growthLeft;
		int currentIndex = index >> 3;
		int byteIndex = ((index & 7) << 3);
		long currentControlByte = controlBytes[currentIndex];
		final boolean wasEmpty = (((currentControlByte >> byteIndex) & 0xFF) == 128L);
		// The budget drops only when an empty slot is used.
		growthLeft = previousGrowth - (wasEmpty ? 1 : 0);

		int tableMask = mask;
		long clearMask = ~(0xFFL << byteIndex);
		controlBytes[(index - 7 & tableMask) + (tableMask & 7) >> 3] =
				controlBytes[currentIndex] = currentControlByte & clearMask | (long) contShort << byteIndex;

		index = ~index;

		// For any valid slot, ~index is negative, so complementing back leaves index unchanged.
		if (index < 0) index = index ^ 0xFFFFFFFF;
		keys[index] = key;
		values[index] = value;
	}
}
