/*
 * Draw modifier that passes each draw call, with its `LayoutNodeDrawScope`, unchanged to the
 * wrapped `DrawAction`.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNodeDrawScope;

public final class DrawDelegate implements DrawingModifier {

  public final DrawAction delegate;

  public DrawDelegate(DrawAction delegate) {
    this.delegate = delegate;
  }

  @Override
  public void draw(LayoutNodeDrawScope layoutNodeDrawScope) {
    delegate.draw(layoutNodeDrawScope);
  }

}
