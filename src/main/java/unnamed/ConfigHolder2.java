/*
 * Holds one shared, mutable ImageVector in a static field, null until assigned.
 */
package unnamed;

import androidx.compose.ui.graphics.vector.ImageVector;

public final class ConfigHolder2 {

  public static ImageVector store;
}
