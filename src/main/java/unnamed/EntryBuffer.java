/*
 * A BinaryCodec constructed with 15 that keeps its entries in an InstructionStack; each method
 * forwards directly to that stack to put, clear or test for emptiness.
 */
package unnamed;

public final class EntryBuffer extends BinaryCodec {
    public final InstructionStack buffer = new InstructionStack();

    public EntryBuffer() {
        super(15);
    }

    public final void clearEntries() {
        buffer.clear();
    }

    public final void addEntry(EntryKey<?> key, EntryDescriptor descriptor, EntryValue value, EntryOptions options) {
        buffer.put(key, descriptor, value, options);
    }

    public final boolean hasNoEntries() {
        return buffer.isEmpty();
    }
}
