/*
 * An abstract source of two values: a FlagsBlobParser and an IntPair2.
 */
package unnamed;

public abstract class ValueProvider5 {
    public abstract FlagsBlobParser getFirstValue();

    public abstract IntPair2 getSecondValue();
}
