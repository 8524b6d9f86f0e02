/*
 * Renders a filled close icon with the snackbar-dismiss label as its description. On first use it
 * builds a 24 by 24 vector image, stores it in ConfigHolder2.store, and reuses it on later calls.
 * The composer's change mask decides whether the body runs or the group is skipped.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function2;

public final class CloseIconRenderer implements Function2 {

    public static final CloseIconRenderer instance;

    static {
        instance = new CloseIconRenderer();
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p1;
        int changed = ((Number) p2).intValue();
        // When the low two bits of changed equal 2, nothing relevant changed, so the composer may
        // skip the body and jump to the group end.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            ImageVector closeIcon = ConfigHolder2.store;
            // the close icon vector is built once and cached
            if (closeIcon == null) {
                // The builder is single use, so a new one is created only on the uncached path.
                ImageVector.ImageVectorBuilder builder = new ImageVector.ImageVectorBuilder(
                        "Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 224);
                EmptyList emptyPath = VectorDefaults.emptyPath;
                final SolidColor solidColor = new SolidColor(ColorValue.black);
                final PathBuilder pathBuilder = new PathBuilder();
                // The outline starts at (19, 6.41) and walks twelve corner points. It traces an X
                // of two bars 1.41 units thick that cross at the centre (12, 12). Then it closes
                // back to the start.
                androidx.compose.ui.graphics.vector.PathNode.MoveTo moveTo = new androidx.compose.ui.graphics.vector.PathNode.MoveTo(19.0f, 6.41f);
                final ArrayList<androidx.compose.ui.graphics.vector.PathNode> points = pathBuilder.points;
                points.add(moveTo);
                pathBuilder.addPoint(17.59f, 5.0f);
                pathBuilder.addPoint(12.0f, 10.59f);
                pathBuilder.addPoint(6.41f, 5.0f);
                pathBuilder.addPoint(5.0f, 6.41f);
                pathBuilder.addPoint(10.59f, 12.0f);
                pathBuilder.addPoint(5.0f, 17.59f);
                pathBuilder.addPoint(6.41f, 19.0f);
                pathBuilder.addPoint(12.0f, 13.41f);
                pathBuilder.addPoint(17.59f, 19.0f);
                pathBuilder.addPoint(19.0f, 17.59f);
                pathBuilder.addPoint(13.41f, 12.0f);
                points.add(androidx.compose.ui.graphics.vector.PathNode.Close.INSTANCE);
                // Guards against reusing a builder whose build has already run.
                if (builder.isConsumed) {
                    ErrorReporter.fail("ImageVector.Builder is single use, create a new instance to create a new ImageVector");
                }
                ((ImageVector.ImageVectorBuilder.GroupState) CompatUtils2.getFromEnd(1, builder.groupStack)).children.add(new ChartSeriesStyle("", pathBuilder.points, 0, solidColor, 1.0f, null, 1.0f, 1.0f, 0, 2, 1.0f, 0.0f, 1.0f, 0.0f));
                closeIcon = builder.build();
                ConfigHolder2.store = closeIcon;
            }
            // The icon's description comes from the snackbar-dismiss string resource, resolved
            // through the current composer.
            ComposeJavaInterop.Icon(closeIcon, AppUtilsKt.stringResource(com.zenbetor.vicare.R.string.m3c_snackbar_dismiss, composer), null, 0L, 12, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }

        return Unit.INSTANCE;
    }
}
