/*
 * Packs two unrelated Compose callbacks into one Function1, and the kind field picks which one
 * runs on invoke. Kind 0 places the measured content of a horizontally scrolling text field. It
 * computes the cursor's bounds, lets the scroll state adjust its offset so the cursor stays in
 * view, then places the content shifted left by that offset. Any other kind fills a lazy list
 * scope with a header item followed by one item per diagnostic entry. Each branch reinterprets the
 * four Object fields, so the constructor arguments must match the kind chosen.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComposeLayoutLambda implements Function1 {

    public final int kind;
    public final Object state;
    public final Object content;
    public final Object label;
    public final int index;

    public ComposeLayoutLambda(Object state, Object content, Object label, int index, int kind) {
        this.kind = kind;
        this.state = state;
        this.content = content;
        this.label = label;
        this.index = index;
    }

    @Override
    public final Object invoke(Object scope) {
        switch (this.kind) {
            case 0:
                androidx.compose.ui.layout.Placeable result = (androidx.compose.ui.layout.Placeable) this.label;
                androidx.compose.ui.layout.MeasureScope measureScope = (androidx.compose.ui.layout.MeasureScope) this.content;
                HorizontalScrollLayoutModifier modifier = (HorizontalScrollLayoutModifier) this.state;
                androidx.compose.ui.layout.Placeable.PlacementScope placementScope = (androidx.compose.ui.layout.Placeable.PlacementScope) scope;
                int i = this.index;
                ScrollState2 scrollerPosition = modifier.scrollerPosition;
                int maxOffset = modifier.cursorOffset;
                VisualTextMapping transformedText = modifier.transformedText;
                ZoomMapper value = modifier.textLayoutResultProvider.invoke();
                // Cursor bounds are computed against the measured width, with right-to-left layout
                // passed as a flag. A null layout result passes a null range.
                Rect2 cursorRect = BoundsCalculator.computeBounds(placementScope, maxOffset, transformedText, value != null ? value.range : null, measureScope.getLayoutDirection() == LayoutDirection.Rtl, result.getWidth());
                // The offset is updated before placement so that the placement below reads the new
                // value.
                scrollerPosition.updateOffset(Orientation.Horizontal, cursorRect, i, result.getWidth());
                // Content is placed at the negated, rounded offset. For example, an offset of 12.6
                // places it at x = -13, with no vertical shift.
                placementScope.placeRelative(result, Math.round(-((ScrollOffsetState) scrollerPosition.offsetState).getFloatValue()), 0, 0.0F);
                return Unit.INSTANCE;
            default:
                List<DiagnosticItemEntity> items = (List) this.state;
                String header = (String) this.content;
                String iconRef = (String) this.label;
                ContentRenderer3 layoutResult = (ContentRenderer3) scope;
                int value2 = this.index;
                TextCompositionLambda jm = new TextCompositionLambda(value2, header, iconRef);
                // The header item is added first, so it precedes every entry in the list.
                ContentRenderer3.item(layoutResult, null, new ComposableLambdaImpl(-1389006091, true, jm), 3);
                int size = items.size();
                ListItemContent itemKeys = new ListItemContent(items, 1);
                ListItemAccessor itemContent = new ListItemAccessor(items, items, 0);
                // One item is rendered per entry, and both the keys and the content are derived
                // from the same list.
                layoutResult.renderLayout(size, null, itemKeys, new ComposableLambdaImpl(2039820996, true, itemContent));
                return Unit.INSTANCE;
        }
    }
}
