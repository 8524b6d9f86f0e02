/*
 * Modifier node that implements three interfaces and declares no members of its own.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class LayoutNodeDrawModifier extends Modifier.Node implements LayerDrawable2, Refreshable9, DensityConverter {}
