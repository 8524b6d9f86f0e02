/*
 * Measure scope that can compose content for a slot id on demand and return the measurables that
 * content produces.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasureScope;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface SubcomposeMeasurable extends MeasureScope {
    List<ConstraintMeasurable> subcompose(Object slotId, Function2<? super Composer, ? super Integer, Unit> content);
}
