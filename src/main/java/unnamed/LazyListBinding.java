/*
 * Lazy-layout item provider that also supplies a scorer, an int list and a modifier provider.
 */
package unnamed;

public interface LazyListBinding extends androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider {
    Scorer scorer();

    IntList3 intList();

    ModifierProvider2 modifierProvider();
}
