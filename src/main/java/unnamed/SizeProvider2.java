package unnamed;

/**
 * A single source of an int size; implementers define its meaning.
 */
public interface SizeProvider2
{

    public abstract int size();
}
