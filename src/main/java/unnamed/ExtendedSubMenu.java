/*
 * Joins the MenuHolder contract and Android's SubMenu into one interface that adds no members of
 * its own.
 */
package unnamed;

import android.view.SubMenu;

public interface ExtendedSubMenu extends MenuHolder, SubMenu {
}
