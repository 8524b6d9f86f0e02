package unnamed;

/**
 * The shared instance DependencyHolder.SHARED holds. It is only constructed there; nothing in this
 * tree reads it, so it carries no state of its own.
 */
public final class HolderDefaults {
}
