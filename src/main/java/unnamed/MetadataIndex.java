/*
 * Builds a compact ordering over descriptors drawn from two PlatformBridge sources, then replays
 * that ordering into a LogFormatter. A descriptor whose flag bit was already seen is folded into
 * an earlier equal entry. Each order entry keeps a descriptor index in its low five bits, and
 * repeated descriptors also collect later occurrences as bits from position 5 up.
 */
package unnamed;

import java.util.Set;

public final class MetadataIndex extends MetricSource {
    public final int count;
    public final int[] order;
    public final PlatformBridge primary;
    public final PlatformBridge secondary;

    public MetadataIndex(final PlatformBridge primary, final PlatformBridge secondary) {
        this.primary = primary;
        this.secondary = secondary;
        final int size = secondary.size();
        // Capped at 28 so that the highest occurrence bit, 1 << (27 + 4), is bit 31 and still fits
        // in an int.
        if (size > 28) {
            ErrorReporter.fail("metadata size too large");
            throw null;
        }
        this.order = new int[size];
        int length = 0;
        long seenFlags = 0L;
        for (int i = 0; i < size; ++i) {
            final BaseListWriter descriptor = this.descriptorAt(i);
            final long flags = descriptor.bitFlag | seenFlags;
            merged: {
                // A zero bitFlag, or one already in seenFlags, leaves flags unchanged and starts
                // the search for an equal earlier descriptor.
                if (flags == seenFlags) {
                    // flag already seen: fold this index into the matching earlier entry
                    int match = -1;
                    for (int j = 0; j < length; ++j) {
                        if (descriptor.equals(this.descriptorAt(this.order[j] & 0x1F))) {
                            match = j;
                            break;
                        }
                    }
                    if (match != -1) {
                        // Example: if index 2 equals the descriptor at order[0] = 0, a repeated
                        // descriptor makes order[0] 0 | 1 << 6 = 64, while a non-repeated one
                        // replaces it with 2.
                        this.order[match] = descriptor.repeated ? this.order[match] | 1 << i + 4 : i;
                        break merged;
                    }
                }
                this.order[length++] = i;
            }
            seenFlags = flags;
        }
        this.count = length;
    }

    /**
     * Indices below primary.size() read from primary and the rest read from secondary, shifted
     * down. With a primary of size 3, index 4 reads secondary's descriptor 1.
     */
    public final BaseListWriter descriptorAt(final int n) {
        final PlatformBridge primary = this.primary;
        final int size = primary.size();
        if (n >= size) {
            return this.secondary.getDescriptor(n - size);
        }
        return primary.getDescriptor(n);
    }

    @Override
    public final Set entries() {
        return new MetadataEntrySet(this);
    }

    @Override
    public final void update(final LogFormatter logFormatter, final ContextLogWriter contextLogWriter) {
        for (int i = 0; i < this.count; ++i) {
            final int entry = this.order[i];
            final BaseListWriter descriptorAt = this.descriptorAt(entry & 0x1F);
            if (!descriptorAt.repeated) {
                final PlatformBridge primary = this.primary;
                final int size = primary.size();
                PlatformBridge platformBridge = primary;
                int index = entry;
                // Non-repeated entries never get occurrence bits, so the raw entry equals the
                // descriptor index and can choose the bridge directly.
                if (entry >= size) {
                    platformBridge = this.secondary;
                    index = entry - size;
                }
                logFormatter.writeValue(descriptorAt, descriptorAt.valueClass.cast(platformBridge.valueAt(index)), contextLogWriter);
            }
            else {
                logFormatter.writeCollection(descriptorAt, new PersistentVectorIterator2(this, descriptorAt, entry), contextLogWriter);
            }
        }
    }

    @Override
    public final int size() {
        return this.count;
    }
}
