package unnamed;

/**
 * The "entries" of a time-based price, holding values of type T. No caller reads a field of it,
 * so none is declared.
 */
public final class EverestEntries<T> {
}
