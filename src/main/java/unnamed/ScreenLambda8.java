/*
 * Implements a Function1 with two behaviours selected by kind, with first, second and third cast
 * per kind. Kind 0 is a draw callback: it paints a highlight path under one text range and then
 * draws the laid-out text, clipped when it overflows. The other kind fills a list renderer for an
 * overview screen. It emits headers and items in a fixed order: introduction, recommended task,
 * overview, settings tip, next tasks, completed tasks. Several of these are conditional.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import com.zenbetor.vicare.screen.settings.subscreen.fullpotential.overview.ActivateFullPotentialOverview;
import com.zenbetor.viconnect.logic.fullpotential.value.FullPotentialSettingId;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class ScreenLambda8 implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public ScreenLambda8(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ContractDataViewModel contractDataViewModel = (ContractDataViewModel) this.first;
                long selection = ((TextFieldValue) this.second).selection;
                IntTransform intTransform = (IntTransform) this.third;
                DrawScope drawScope = (DrawScope) obj;
                ZoomMapper zoomMapper = contractDataViewModel.getZoomMapper();
                // Without a zoom mapper nothing is drawn at all, neither the highlight nor the
                // text.
                if (zoomMapper == null) {
                    return Unit.INSTANCE;
                }
                DrawingCanvas canvas = drawScope.getDrawContext().getCanvas();
                long j2 = ((PackedRange) ((MutableStateImpl) contractDataViewModel.startState).getValue()).packedValue;
                long j3 = ((PackedRange) ((MutableStateImpl) contractDataViewModel.endState).getValue()).packedValue;
                LineZoomState lineZoomState = zoomMapper.range;
                PaintWrapper paintWrapper = contractDataViewModel.paintWrapper;
                long j = contractDataViewModel.strokeColor;
                // Only the first non-collapsed range is highlighted, checked in this order: start
                // state, end state, text field selection.
                if (!PackedRange.isCollapsed(j2)) {
                    paintWrapper.setColor(j);
                    // Offsets are mapped through intTransform before the path lookup. If both ends
                    // map to the same offset the range is empty and nothing is drawn.
                    int reverse = intTransform.reverse(PackedRange.startOf(j2));
                    int reverse2 = intTransform.reverse(PackedRange.endOf(j2));
                    if (reverse != reverse2) {
                        canvas.drawPath(lineZoomState.getPathForRange(reverse, reverse2), paintWrapper);
                    }
                } else if (!PackedRange.isCollapsed(j3)) {
                    // When colorBits equals 16 the ColorValue is dropped and ColorValue.FALLBACK
                    // is used. The highlight uses that color with its alpha scaled to 20%, so
                    // alpha 1.0 becomes 0.2.
                    long colorBits = lineZoomState.layoutInput.b.b();
                    ColorValue colorValue = new ColorValue(colorBits);
                    if (colorBits == 16L) {
                        colorValue = null;
                    }
                    long color = colorValue != null ? colorValue.value : ColorValue.FALLBACK;
                    paintWrapper.setColor(ColorValue.copyWithAlpha(ColorValue.alphaOf(color) * 0.2F, color));
                    int reverse3 = intTransform.reverse(PackedRange.startOf(j3));
                    int reverse4 = intTransform.reverse(PackedRange.endOf(j3));
                    if (reverse3 != reverse4) {
                        canvas.drawPath(lineZoomState.getPathForRange(reverse3, reverse4), paintWrapper);
                    }
                } else if (!PackedRange.isCollapsed(selection)) {
                    paintWrapper.setColor(j);
                    int reverse5 = intTransform.reverse(PackedRange.startOf(selection));
                    int reverse6 = intTransform.reverse(PackedRange.endOf(selection));
                    if (reverse5 != reverse6) {
                        canvas.drawPath(lineZoomState.getPathForRange(reverse5, reverse6), paintWrapper);
                    }
                }
                boolean hasOverflow = lineZoomState.hasVisualOverflow();
                androidx.compose.ui.text.MultiParagraph multiParagraph = lineZoomState.multiParagraph;
                androidx.compose.ui.text.TextLayoutInput layoutInput = lineZoomState.layoutInput;
                // Clipping applies only when the text overflows and layoutInput.f is not 3.
                boolean clip = hasOverflow && layoutInput.f != 3;
                if (clip) {
                    // Clip drawing to the laid-out text size
                    long packedValue = lineZoomState.size;
                    // The integer width and height from the two halves of the packed size are
                    // turned into float bits and repacked, width high and height low. The clip
                    // rectangle therefore runs from the origin to the text size: for 100 by 40 it
                    // covers (0,0) to (100,40).
                    long width = Float.floatToRawIntBits((int) (packedValue >> 32));
                    RectBounds clipBounds = AppUtils3.rectOf(0L,
                            Float.floatToRawIntBits((int) (packedValue & 0xFFFFFFFFL)) & 0xFFFFFFFFL | width << 32);
                    // save() is paired with restore() in the finally block only when clip is set,
                    // so the canvas state stays balanced even if drawing throws.
                    canvas.save();
                    canvas.clipRect(clipBounds);
                }
                androidx.compose.ui.text.SpanStyle spanStyle = layoutInput.b.a_4;
                ShadowValue shadowValue = spanStyle.m;
                ForegroundStyle foregroundStyle = spanStyle.a_4;
                // Missing shadow, decoration or draw style fall back to NONE, NONE and FillStyle.
                ShadowValue shadow = shadowValue == null ? ShadowValue.NONE : shadowValue;
                DecorationValue decorationValue = spanStyle.n;
                DecorationValue decoration = decorationValue == null ? DecorationValue.NONE : decorationValue;
                DrawStyleValue drawStyleValue = spanStyle.p;
                DrawStyleValue drawStyle = drawStyleValue == null ? FillStyle.INSTANCE : drawStyleValue;
                try {
                    BrushValue brush = foregroundStyle.getBrush();
                    ForegroundStyle.Unspecified unspecified = ForegroundStyle.Unspecified.INSTANCE;
                    // A brush is drawn with its alpha, or 1.0 when the style is Unspecified.
                    // Otherwise a solid color is used, with the fallback color for Unspecified.
                    if (brush != null) {
                        androidx.compose.ui.text.g.j(multiParagraph, canvas, brush,
                                foregroundStyle != unspecified ? foregroundStyle.getAlpha() : 1.0F, decoration, shadow, drawStyle);
                    } else {
                        androidx.compose.ui.text.g.i(multiParagraph, canvas,
                                foregroundStyle != unspecified ? foregroundStyle.getColor() : ColorValue.FALLBACK, decoration,
                                shadow, drawStyle);
                    }
                } finally {
                    if (clip) {
                        canvas.restore();
                    }
                }
                return Unit.INSTANCE;
            }
            default: {
                ActivateFullPotentialOverview.ScreenState screenState = (ActivateFullPotentialOverview.ScreenState) this.first;
                Function1 function1 = (Function1) this.second;
                Function0 function0 = (Function0) this.third;
                ContentRenderer3 contentRenderer3 = (ContentRenderer3) obj;

                contentRenderer3.getClass();
                // Every item is keyed. String keys are used throughout, except the recommended
                // task, which is keyed by its settingId.
                ContentRenderer3.renderHeader(contentRenderer3, "introduction", HeaderText.INTRODUCTION, 2);
                ActivateFullPotentialOverview.Task task = screenState.recommendedTask;

                List<ActivateFullPotentialOverview.Task> list = screenState.completedTasks;
                List<ActivateFullPotentialOverview.Task> list2 = screenState.nextTasks;
                if (task != null) {
                    ContentRenderer3.renderHeader(contentRenderer3, "recommended_header", HeaderText.RECOMMENDED_HEADER, 2);
                    FullPotentialSettingId fullPotentialSettingId = task.settingId;
                    // function1 is handed to the task content, so taps on the recommended task
                    // reach the same callback as the listed tasks.
                    ComposeContentLambda16 taskContent = new ComposeContentLambda16(1, task, function1);
                    ContentRenderer3.renderHeader(contentRenderer3, fullPotentialSettingId, new ComposableLambdaImpl(-683550043, true, taskContent), 2);
                }
                ContentRenderer3.renderHeader(contentRenderer3, "overview_header", HeaderText.OVERVIEW_HEADER, 2);
                OverviewContent overviewContent = new OverviewContent(screenState, 1);
                ContentRenderer3.renderHeader(contentRenderer3, "overview", new ComposableLambdaImpl(-1609979104, true, overviewContent), 2);
                // The settings tip is added only once progress reaches 100, and it carries
                // function0.
                if (screenState.progress >= 100) {
                    SettingsTip settingsTip = new SettingsTip(function0, 4);
                    ContentRenderer3.renderHeader(contentRenderer3, "settings_tip", new ComposableLambdaImpl(2056540611, true, settingsTip), 2);
                }
                // An empty list skips the whole section, header included. Each section builds its
                // key factory, count provider and item content from the same list, and passes
                // function1 to the items.
                if (!list2.isEmpty()) {
                    ContentRenderer3.renderHeader(contentRenderer3, "next_header", HeaderText.NEXT_HEADER, 2);
                    TaskKeyLambda keyLambda = new TaskKeyLambda(11);
                    int size = list2.size();
                    ActivateFullPotentialOverviewViewHolder2.NextItemFactory nextItemFactory = new ActivateFullPotentialOverviewViewHolder2.NextItemFactory(keyLambda, list2);
                    ActivateFullPotentialOverviewViewHolder2.NextItemCountProvider nextItemCountProvider = new ActivateFullPotentialOverviewViewHolder2.NextItemCountProvider(list2);
                    ActivateFullPotentialOverviewViewHolder2.NextItemContent nextItemContent = new ActivateFullPotentialOverviewViewHolder2.NextItemContent(list2, function1);
                    contentRenderer3.renderLayout(size, nextItemFactory, nextItemCountProvider, new ComposableLambdaImpl(802480018, true, nextItemContent));
                }
                if (!list.isEmpty()) {
                    ContentRenderer3.renderHeader(contentRenderer3, "completed_header", HeaderText.COMPLETED_HEADER, 2);
                    CompletedTaskKeyLambda keyLambda2 = new CompletedTaskKeyLambda(21);
                    int size2 = list.size();
                    ActivateFullPotentialOverviewViewHolder2.CompletedItemFactory completedItemFactory = new ActivateFullPotentialOverviewViewHolder2.CompletedItemFactory(keyLambda2, list);
                    ActivateFullPotentialOverviewViewHolder2.CompletedItemCountProvider completedItemCountProvider = new ActivateFullPotentialOverviewViewHolder2.CompletedItemCountProvider(list);
                    ActivateFullPotentialOverviewViewHolder2.CompletedItemContent completedItemContent = new ActivateFullPotentialOverviewViewHolder2.CompletedItemContent(list, function1);
                    contentRenderer3.renderLayout(size2, completedItemFactory, completedItemCountProvider, new ComposableLambdaImpl(802480018, true, completedItemContent));
                }
                return Unit.INSTANCE;
            }
        }
    }

}
