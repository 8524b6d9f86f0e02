/*
 * Holds a schedule as a list of keyed blocks and reshapes it in place. It is built from a
 * key-to-block map. mergeNested cuts overlaps between blocks according to their level priorities,
 * mergeOverlapping joins same-level blocks that overlap or touch, and toLinkedMap reads the
 * entries back as a map. Both merges rewrite the shared entries list, and pieces split off a block
 * get a free key from addWithFreeKey.
 */
package unnamed;

import com.zenbetor.common.log.LogWriter;
import com.zenbetor.common.log.Logger;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleBlock;
import com.zenbetor.viconnect.logic.installation.value.schedule.ScheduleLevel;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.stream.Collectors;

public final class ScheduleBlockResolver {
    /**
     * Used only by mergeOverlapping, to report a failed merge.
     */
    public static final TaggedLogger log;
    /**
     * Working copy in the source map's iteration order; the merges add, remove and replace entries
     * here, never touching the source map.
     */
    public final List<ScheduleBlockEntry> entries;

    static {
        CopyOnWriteArraySet<LogWriter> writers = Logger.writers;
        log = new TaggedLogger("ScheduleBlockResolver");
    }

    public ScheduleBlockResolver(Map<Integer, ScheduleBlock> schedule) {
        this.entries = schedule.entrySet().stream().map(e -> new ScheduleBlockEntry(e.getKey(), e.getValue())).collect(Collectors.toCollection(LinkedList::new));
    }

    // Cuts overlapping blocks so that blocks of higher priority win, then repeats until nothing overlaps.
    public final void mergeNested() {
        List entries;
        // remaining is a snapshot, so entries added or removed below do not change this scan.
        LinkedList remaining = new LinkedList<>(entries = this.entries);
        Pair2 pair;
        while (true) {
            // Candidates are taken in list order; the scan stops at the first one that overlaps
            // some later entry, and pair stays null when none does, which ends the recursion.
            ScheduleBlockEntry candidate = (ScheduleBlockEntry) remaining.pollFirst();
            if (candidate == null) {
                pair = null;
                break;
            }
            LinkedList overlapping = new LinkedList<>();
            // Only entries after the candidate are tested; each earlier candidate was already
            // tested against every later entry, this one included.
            for (ScheduleBlockEntry other : (LinkedList<ScheduleBlockEntry>) remaining) {
                if (other.block.overlaps(candidate.block)) {
                    overlapping.add(other);
                }
            }
            if (!overlapping.isEmpty()) {
                pair = new Pair2<>(overlapping, candidate);
                break;
            }
        }
        if (pair != null) {
            // outer and its overlapping list are read back from the pair. Entries below outer's
            // priority go to lower, and those equal or above go to higher, so on a tie outer gives
            // way.
            ScheduleBlockEntry outer = (ScheduleBlockEntry) pair.first;
            LinkedList lower = new LinkedList<>();
            LinkedList higher = new LinkedList<>();
            for (ScheduleBlockEntry other : (List<ScheduleBlockEntry>) pair.second) {
                if (other.block.getLevel().getPriority() < outer.block.getLevel().getPriority()) {
                    lower.add(other);
                    continue;
                }
                higher.add(other);
            }
            // Each lower entry loses the part it shares with outer. Example: if outer has priority
            // 2 and overlaps entries of priority 1 and 3, the priority-1 entry is trimmed by
            // outer, and outer is trimmed by the priority-3 one.
            for (ScheduleBlockEntry other : (LinkedList<ScheduleBlockEntry>) lower) {
                ScheduleBlock block = outer.block;
                ScheduleBlock otherBlock = other.block;
                ScheduleLevel level = block.getLevel();
                ScheduleBlock defaultBlock = ScheduleBlock.Merger.getEMPTY();
                ScheduleBlock overlap = ScheduleBlock.intersect(block, otherBlock, level);
                if (overlap != null) {
                    // The first remaining piece keeps the old key and further pieces get free
                    // keys; the piece is appended before remove, which drops the first equal
                    // entry, the original.
                    LinkedList rest = new LinkedList<>(other.block.subtract(overlap));
                    ScheduleBlock firstBlock = (ScheduleBlock) rest.pollFirst();
                    if (firstBlock != null) {
                        entries.add(new ScheduleBlockEntry(other.key, firstBlock));
                    }
                    rest.stream().forEach(b -> addWithFreeKey((ScheduleBlock) b));
                }
                entries.remove(other);
            }
            if (!higher.isEmpty()) {
                // Only the first higher entry cuts outer in this pass; any overlap left over is
                // found by the next recursive pass.
                ScheduleBlockEntry firstEntry = (ScheduleBlockEntry) higher.getFirst();
                ScheduleBlock block = outer.block;
                ScheduleBlock otherBlock = firstEntry.block;
                ScheduleLevel level = otherBlock.getLevel();
                ScheduleBlock defaultBlock = ScheduleBlock.Merger.getEMPTY();
                // Here the intersection uses the higher entry's level, and outer's first remaining
                // piece keeps outer's key.
                if (ScheduleBlock.intersect(block, otherBlock, level) != null) {
                    LinkedList rest = new LinkedList<>(outer.block.subtract(firstEntry.block));
                    ScheduleBlock firstBlock = (ScheduleBlock) rest.pollFirst();
                    if (firstBlock != null) {
                        entries.add(new ScheduleBlockEntry(outer.key, firstBlock));
                    }
                    rest.stream().forEach(b -> addWithFreeKey((ScheduleBlock) b));
                }
                entries.remove(outer);
            }
            // Each pass resolves at most one candidate and then rescans the updated entries from
            // the start, so recursion depth grows with the number of passes needed.
            this.mergeNested();
        }
    }

    // Joins blocks of the same level that overlap or touch each other.
    public final void mergeOverlapping() {
        List<ScheduleBlockEntry> entries = this.entries;
        // pending is a copy, and merged collects the result; entries is replaced only at the end.
        LinkedList pending = new LinkedList<>(entries);
        LinkedList merged = new LinkedList<>();
        while (true) {
            ScheduleBlockEntry current = (ScheduleBlockEntry) pending.pollFirst();
            if (current == null) {
                break;
            }
            Iterator iterator = pending.iterator();
            while (true) {
                ScheduleBlock block = current.block;
                if (!iterator.hasNext()) {
                    break;
                }
                ScheduleBlockEntry other = (ScheduleBlockEntry) iterator.next();
                // Blocks merge only when their levels are equal, however much they overlap.
                ScheduleLevel level = block.getLevel();
                ScheduleBlock otherBlock = other.block;
                // After each merge the scan starts over, so an entry passed before the block grew is
                // checked again against the grown block.
                if (level.equals(otherBlock.getLevel()) && (block.overlaps(otherBlock) || block.isAdjacentTo(otherBlock))) {
                    try {
                        // The merged entry keeps current's key and the absorbed entry's key is
                        // dropped, so keys 0, 1, 2 with 0 and 1 merged leave 0 and 2.
                        int key = current.key;
                        ScheduleBlock[] blocks = {block, otherBlock};
                        ScheduleBlock defaultBlock = ScheduleBlock.Merger.getEMPTY();
                        ScheduleBlock mergedBlock = ScheduleBlock.merge(blocks);
                        current = new ScheduleBlockEntry(key, mergedBlock);
                        iterator.remove();
                        iterator = pending.iterator();
                    } catch (Exception exception) {
                        log.error("Failed to merge overlapping blocks", exception);
                    }
                }
            }
            merged.add(current);
        }
        // entries is the field's own list object, so it now holds the merged blocks in the order
        // the currents were taken.
        entries.clear();
        entries.addAll(merged);
    }

    // Adds the block under the lowest index not yet used as a key, or the map size if all are
    // taken: keys {0, 1, 3} give 2, {0, 1, 2} give 3, and {1, 2} give 0.
    private void addWithFreeKey(ScheduleBlock scheduleBlock) {
        // The map is rebuilt on every call, so pieces added one after another in a single forEach
        // each get a distinct key.
        Map linkedMap = toLinkedMap();
        int i = 0;
        while (i < linkedMap.size() && linkedMap.containsKey(i)) {
            i++;
        }
        this.entries.add(new ScheduleBlockEntry(i, scheduleBlock));
    }

    public final LinkedHashMap<Integer, ScheduleBlock> toLinkedMap() {
        // Entries that share a key collapse into one map entry: the later block replaces the
        // earlier one but keeps its position, as LinkedHashMap does when a key is put again.
        LinkedHashMap<Integer, ScheduleBlock> linkedHashMap = new LinkedHashMap<Integer, ScheduleBlock>();
        this.entries.stream().forEach(entry -> linkedHashMap.put(entry.key, entry.block));
        return linkedHashMap;
    }

    /**
     * Immutable key-and-block pair stored in entries.
     */
    public static final class ScheduleBlockEntry
    extends ValueBase
    implements Comparable {
        public final ScheduleBlock block;
        public final int key;

        public ScheduleBlockEntry(int n, ScheduleBlock scheduleBlock) {
            this.key = n;
            this.block = scheduleBlock;
        }

        @Override
        public final int compareTo(Object object) {
            // Order follows the blocks alone, so entries with different keys and equal blocks
            // compare as 0 while equals is false.
            ScheduleBlockEntry other = (ScheduleBlockEntry) object;
            return this.block.compareTo(other.block);
        }

        @Override
        public final boolean equals(Object object) {
            // Equality needs both key and block, which lets entries.remove target one specific
            // entry.
            if (object instanceof ScheduleBlockEntry) {
                ScheduleBlockEntry other = (ScheduleBlockEntry) object;
                if (this.key == other.key && Objects.equals(this.block, other.block)) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public final int hashCode() {
            // key*31 plus the block's hash, with 0 for a null block: key 2 and a block hashing to
            // 5 give 67.
            int n = this.key * 31;
            return Objects.hashCode(this.block) + n;
        }

        @Override
        public final String toString() {
            Integer integer = this.key;
            // Labels from the fixed semicolon list are paired with key, then block, so key 3
            // prints as ScheduleBlockEntry[c=3, d=<block>].
            Object[] values = new Object[2];
            int i = 0;
            values[0] = integer;
            values[1] = this.block;
            String[] names;
            if ("c;d".length() == 0) {
                names = new String[0];
            } else {
                names = "c;d".split(";");
            }
            StringBuilder builder = new StringBuilder();
            builder.append(ScheduleBlockEntry.class.getSimpleName());
            builder.append("[");
            for (; i < names.length; i++) {
                builder.append(names[i]);
                builder.append("=");
                builder.append(values[i]);
                if (i != names.length - 1) {
                    builder.append(", ");
                }
            }
            return builder.append("]").toString();
        }
    }

}
