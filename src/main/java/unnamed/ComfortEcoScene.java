package unnamed;

/**
 * The one scene that the Comfort and Eco scene types share: ProviderFactory44 kind 4 hands it out for
 * both. The rest of its work is not in this tree.
 */
public final class ComfortEcoScene {
    public static final ComfortEcoScene INSTANCE = new ComfortEcoScene();

    private ComfortEcoScene() {
    }
}
