/*
 * Extends ComposedContract with seven setters, each taking one string for a separate text
 * property.
 */
package unnamed;

public interface NamedTarget
    extends ComposedContract
{

    public abstract void setLabel(String s);

    public abstract void setDescription(String s);

    public abstract void setValue(String s);

    public abstract void setTag(String s);

    public abstract void setKey(String s);

    public abstract void setUnit(String s);

    public abstract void setName(String s);
}
