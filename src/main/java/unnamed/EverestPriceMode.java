package unnamed;

/**
 * One price mode of a time-based price. No caller reads a field of it, so none is declared.
 */
public final class EverestPriceMode {
}
