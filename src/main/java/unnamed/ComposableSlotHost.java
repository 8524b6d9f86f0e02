package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.jvm.functions.Function1;

/**
 * Interface for adding a composable content slot to an object.
 */
public interface ComposableSlotHost {
  /**
   * Adds a composable content slot to an object.
   *
   * @param id the id of the slot
   * @param condition the condition passed with the slot
   * @param slot containing the actual composable content
   */
  void addComposableSlot(
      int id,
      Function1 condition,
      ComposableLambdaImpl slot);
}
