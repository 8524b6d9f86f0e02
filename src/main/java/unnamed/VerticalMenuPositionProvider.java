/*
 * Computes a popup menu's vertical position by aligning a point on the menu, chosen by
 * menuAlignment, with a point on the anchor, chosen by anchorAlignment, and then adding a fixed
 * offset. Equality and the hash cover all three settings.
 */
package unnamed;

public final class VerticalMenuPositionProvider implements PopupMenuPositionProvider {
	public final AlignmentBias.Vertical menuAlignment;
	public final AlignmentBias.Vertical anchorAlignment;
	public final int offset;

	public VerticalMenuPositionProvider(AlignmentBias.Vertical menuAlignment, AlignmentBias.Vertical anchorAlignment, int offset) {
		this.menuAlignment = menuAlignment;
		this.anchorAlignment = anchorAlignment;
		this.offset = offset;
	}

	@Override
	public final int calculatePosition(PixelRect anchorBounds, long windowSize, int menuHeight) {
		int anchorHeight = anchorBounds.getHeight();
		int anchorOffset = anchorAlignment.align(0, anchorHeight);
		// Negated so the menu's chosen point, not its top, lands on the anchor point.
		int menuOffset = -menuAlignment.align(0, menuHeight);
		// Example: top 300, anchor point 50, menu point 20 and offset 8 give 300 + 50 - 20 + 8 =
		// 338.
		return anchorBounds.top + anchorOffset + menuOffset + offset;
	}

	@Override
	public final boolean equals(Object o) {
		if (this != o) {
			if (o instanceof VerticalMenuPositionProvider) {
				VerticalMenuPositionProvider other = (VerticalMenuPositionProvider) o;
				if (menuAlignment.equals(other.menuAlignment) && anchorAlignment.equals(other.anchorAlignment) && offset == other.offset) {
					return true;
				}
			}
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		int result = CommonHelpers.hashCombine(Float.hashCode(menuAlignment.bias) * 31, anchorAlignment.bias, 31);
		return Integer.hashCode(offset) + result;
	}

	@Override
	public final String toString() {
		return StringBuilders.appendClosing(new StringBuilder("Vertical(menuAlignment=").append(menuAlignment).append(", anchorAlignment=").append(anchorAlignment)
				.append(", offset="), offset, ')');
	}
}
