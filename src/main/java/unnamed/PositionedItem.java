/*
 * Item that can return a copy of itself at another Position.
 */
package unnamed;

import com.zenbetor.vicare.screen.energy.base.items.Position;

public interface PositionedItem extends Matchable2 {
  PositionedItem withPosition(Position position2);
}
