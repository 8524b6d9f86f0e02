/*
 * Lays out and draws static text that can take part in selection in Compose. It creates a
 * StaticTextNode, registers it as a delegate and forwards measurement, intrinsic sizing and
 * drawing to it. onPositioned keeps the TextSelectionController informed of where the text sits.
 */
package unnamed;

import androidx.compose.ui.node.DelegatingNode;
import androidx.compose.ui.node.LayoutNodeDrawScope;
import androidx.compose.ui.node.LookaheadCapablePlaceable;
import androidx.compose.ui.node.NodeCoordinator;

import java.util.List;

import kotlin.jvm.functions.Function1;
import com.google.android.gms.tasks.Task;

public final class SelectionStaticTextModifier extends DelegatingNode implements androidx.compose.ui.node.LayoutModifierNode, LayerDrawable2,
        NodeCoordinatorCallback {
    public TextSelectionController selectionController;
    public final StaticTextNode textNode;

    public SelectionStaticTextModifier() {
        super();
        if (true) {
            throw null;
        }
    }

    public SelectionStaticTextModifier(androidx.compose.ui.text.AnnotatedString text, TextStyleSpec style,
            androidx.compose.ui.text.font.FontFamily.Resolver fontResolver, Function1 onTextLayout, int overflow, boolean softWrap,
            int maxLines, int minLines, List placeholders, Function1 onPlaceholderLayout,
            TextSelectionController controller) {
        // The controller is stored, and the node is built and added as a delegate, before the null
        // check. So a null controller throws only after that setup.
        selectionController = controller;
        StaticTextNode node = new StaticTextNode(text, style, fontResolver, onTextLayout, overflow, softWrap, maxLines,
                minLines, placeholders, onPlaceholderLayout, controller, null);
        addDelegate(node);
        textNode = node;
        if (selectionController == null) {
            throw ExceptionFactory.create("Do not use SelectionCapableStaticTextModifier unless selectionController != null");
        }
    }

    @Override
    public final int A(LookaheadCapablePlaceable placeable, Converter2 measurable, int i) {
        return textNode.A(placeable, measurable, i);
    }

    @Override
    public final int E(LookaheadCapablePlaceable placeable, Converter2 measurable, int i) {
        return textNode.E(placeable, measurable, i);
    }

    @Override
    public final void onPositioned(NodeCoordinator coordinator) {
        // With a controller present, the params are first rebuilt from the current value and the
        // new coordinator. Only then is the registrar told the position changed, so listeners see
        // the updated params.
        TextSelectionController controller = selectionController;
        if (controller != null) {
            controller.params = Task.copy(controller.params, coordinator, null, 2);
            controller.registrar.notifyPositionChanged();
        }
    }

    @Override
    public final MeasurableItem d(androidx.compose.ui.layout.MeasureScope n, Objects measurable, long l) {
        return textNode.d(n, measurable, l);
    }

    @Override
    public final boolean autoInvalidates() {
        return false;
    }

    @Override
    public final int i(LookaheadCapablePlaceable placeable, Converter2 measurable, int i) {
        return textNode.i(placeable, measurable, i);
    }

    @Override
    public final void draw(LayoutNodeDrawScope scope) {
        textNode.draw(scope);
    }

    @Override
    public final int u(LookaheadCapablePlaceable placeable, Converter2 measurable, int i) {
        return textNode.u(placeable, measurable, i);
    }
}
