/*
 * A message type that extends ExtendableMessage parameterized with itself and implements
 * Cloneable, overriding the serialized-size, clone, equals and hashCode members of its base.
 */
package unnamed;

public final class ProtoMessage extends ExtendableMessage<ProtoMessage> implements Cloneable
{
    @Override
    public final int getSerializedSize()
    {
        throw null;
    }

    @Override
    public final Object clone() throws CloneNotSupportedException
    {
        throw null;
    }

    @Override
    public final boolean equals(Object other)
    {
        throw null;
    }

    @Override
    public final int hashCode()
    {
        throw null;
    }
}
