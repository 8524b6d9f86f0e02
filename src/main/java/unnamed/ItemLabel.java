/*
 * Abstract pair of texts, a title and a subtitle, that subclasses supply.
 */
package unnamed;

public abstract class ItemLabel {
    public abstract String title();

    public abstract String subtitle();
}
