/*
 * Implements the Compose Interaction interface and declares no members or state.
 */
package unnamed;

import androidx.compose.foundation.interaction.Interaction;
public final class NoOpCallback4 implements Interaction {
}
