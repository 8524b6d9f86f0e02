package unnamed;

/**
 * The mapper ProviderFactory44 kind 9 builds (kind 1) and hands to CallbackAdapter8 kind 13 to turn
 * gateway updates into smart notes; that case casts it to ReadRetryHandler and calls invoke(input)
 * for a List, a type declared nowhere in this tree, so that cast still fails. The rest of its work
 * is not in this tree.
 */
public final class GatewayNoteMapper {
    public final int kind;

    public GatewayNoteMapper(int kind) {
        this.kind = kind;
    }
}
