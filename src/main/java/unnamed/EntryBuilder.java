package unnamed;

/**
 * An element of the list an {@link ArrayEntryMap} is built from; the map's empty constructor
 * only casts to it. Nothing in this tree shows more.
 */
public final class EntryBuilder {
}
