/*
 * Draws the scope's existing content and then a rectangle over it, using the captured brush,
 * top-left, size and style, and returns Unit as a Kotlin one-argument function.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawImageLambda implements Function1 {
    public final FillBrush brush;
    public final long topLeft;
    public final long size;
    public final BulletStyle style;

    public DrawImageLambda(FillBrush brush, long topLeft, long size, BulletStyle style) {
        this.brush = brush;
        this.topLeft = topLeft;
        this.size = size;
        this.style = style;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object scopeObject) {
        Refreshable2 scope = (Refreshable2) scopeObject;
        // Content is drawn first so that the rectangle lands on top of it.
        scope.drawContent();
        DrawOperations.drawRect(scope, this.brush, this.topLeft, this.size, 0.0F, this.style, null, 104);
        return Unit.INSTANCE;
    }
}
