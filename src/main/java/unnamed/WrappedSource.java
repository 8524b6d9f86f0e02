/*
 * An Interaction that only carries a NoOpCallback5 delegate, set once at construction.
 */
package unnamed;

public final class WrappedSource implements androidx.compose.foundation.interaction.Interaction {
   public final NoOpCallback5 delegate;

   public WrappedSource(NoOpCallback5 delegate) {
      this.delegate = delegate;
   }
}
