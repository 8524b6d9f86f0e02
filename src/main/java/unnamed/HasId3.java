package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Value converter chosen by kind. Kind 11 reads a Float from its stored text.
 */
public final class HasId3 implements Function1 {

    public final int kind;

    public HasId3(int i)
    {
        kind = i;
    }

    @Override
    public Object invoke(Object obj)
    {
        switch (kind)
        {
            case 11:
            {
                return Float.valueOf(Float.parseFloat((String)obj));
            }
            default:
            {
                throw new IllegalStateException("Unknown kind " + kind);
            }
        }
    }
}
