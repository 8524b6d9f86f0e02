package unnamed;

import androidx.compose.foundation.interaction.Interaction;
/**
 * Adds nothing to Interaction. Usable wherever a plain instance is needed.
 */
public final class NoOpCallback5 implements Interaction {
}
