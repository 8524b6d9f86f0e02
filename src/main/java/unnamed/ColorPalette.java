/*
 * Five named color slots, each returned as a JustSingle value.
 */
package unnamed;

public interface ColorPalette
{

    public abstract JustSingle background();

    public abstract JustSingle primary();

    public abstract JustSingle secondary();

    public abstract JustSingle surface();

    public abstract JustSingle tertiary();
}
