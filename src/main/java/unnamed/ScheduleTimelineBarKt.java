/*
 * Draws a schedule timeline card in Jetpack Compose: a full-width column with an optional title
 * row, an hour column and the timeline bar. The column sits on a themed background that becomes
 * clickable when a click action is present. ScheduleTimelineBar resolves defaulted parameters,
 * builds the modifier chain and calls TodayLabel for the title, which shows a chevron exactly when
 * the card is clickable. Both composables track changed arguments in a dirty mask with three bits
 * per parameter above a low force bit, skip their body when nothing changed, and register for
 * restart.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleHourFormat;
import com.zenbetor.vicare.compose.ui.schedule.timeline.ScheduleTimelineBarVariant;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScheduleTimelineBarKt {


    /**
     * changed packs the caller's knowledge of each argument in three-bit slots: label in bits 1-3,
     * isToday in bits 4-6 and showChevron in bits 7-9.
     */
    public static final void TodayLabel(String label, boolean isToday, boolean showChevron, androidx.compose.runtime.Composer composer, int changed) {
        int dirty;
        androidx.compose.runtime.Composer group = composer.startRestartGroup(127403809);
        // Each slot the caller left at zero is filled by comparing with the stored value: label
        // sets 4 when different and 2 when the same, isToday sets 32 or 16, and showChevron sets
        // 256 or 128.
        if ((changed & 6) == 0) {
            dirty = changed | (group.changed(label) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= group.changed(isToday) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= group.changed(showChevron) ? 256 : 128;
        }
        // 147 selects the force bit and the same-bit of each slot, so the body is skipped only
        // when all three arguments read as unchanged and no forced run is requested. For example,
        // label same, isToday changed and chevron same give dirty 162, and 162 & 147 = 130, not
        // 146, so the body runs.
        if (group.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            androidx.compose.ui.Modifier rowModifier = SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), alignment, group, 48);
            int keyHash = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(group, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            // The layout node can only be emitted with an applier present; otherwise
            // invalidApplier is called and the throw ends composition here.
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            // A new node is created on first insertion; on recomposition the existing node is
            // reused and only the values set below are updated.
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            NodeUpdater.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(group, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(group, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(group, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
            long textColor = ((ThemeColors3) group.consume(AppThemeKt.colorSchemeLocal)).getTextColor();
            String todayText = CommonUtils3.getStringResource(R.string.common_today, group);
            androidx.compose.ui.text.AnnotatedString.b_2 textBuilder = new androidx.compose.ui.text.AnnotatedString.b_2();
            StringBuilder text = textBuilder.c_3;
            text.append(label);
            if (isToday) {
                androidx.compose.ui.text.SpanStyle style = new androidx.compose.ui.text.SpanStyle(textColor, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, 65534);
                // The style range starts at text.length(), which is the end of the label, so the
                // label keeps its default styling; for the label Monday the range starts at 6.
                androidx.compose.ui.text.AnnotatedString.b_2.a styleRange = new androidx.compose.ui.text.AnnotatedString.b_2.a<>(style, text.length(), 0, 12);
                ArrayList styles = textBuilder.d;
                styles.add(styleRange);
                textBuilder.e.add(styleRange);
                int styleIndex = styles.size() - 1;
                // The finally block runs the call on styleIndex even if the append throws.
                try {
                    // Only the " (today)" suffix gets the highlight style
                    text.append(" (" + todayText + ")");
                    Unit result = Unit.INSTANCE;
                } finally {
                    textBuilder.c(styleIndex);
                }
            }
            HeadlineTextKt.headlineText(textBuilder.d(), androidx.compose.foundation.layout.ColumnScopeInstance.INSTANCE.weight(androidx.compose.ui.Modifier.Companion, 1.0f, true), 0L, group, 0, 12);
            if (showChevron) {
                // Distinct replace-group keys for the two branches keep the slot structure
                // separate whether or not the chevron icon is emitted.
                group.startReplaceGroup(1105925526);
                ImageIconKt.ContentImage(R.drawable.ic_chevron_right, null, null, 0L, 0.0f, group, 0, 30);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(1106001445);
                group.endReplaceGroup();
            }
            group.endNode();
        } else {
            group.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this composition can be restarted; the lambda
        // is handed the original changed mask and all three arguments.
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposeContentLambda9(changed, label, isToday, showChevron));
        }
    }

    /**
     * changed carries three-bit slots for the parameters in order, from entries in bits 1-3 up to
     * onClick in bits 28-30. defaults has one bit per parameter position whose value should be
     * replaced, for example 8 for title, 64 for hourFormat and 512 for onClick.
     */
    public static final void ScheduleTimelineBar(ArrayList entries, String description, androidx.compose.ui.Modifier modifier, String title, boolean isToday, ScheduleTimelineBarVariant variant, ScheduleHourFormat hourFormat, PaddingValues contentPadding, String onClickLabel, Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ScheduleHourFormat resolvedFormat;
        Function0 resolvedOnClick;
        androidx.compose.runtime.Composer group = composer.startRestartGroup(1562761662);
        // entries and description are compared on every call, even when the caller already set
        // their slots.
        int dirty = changed | (group.changed(entries) ? 4 : 2) | (group.changed(description) ? 32 : 16);
        if ((changed & 384) == 0) {
            dirty |= group.changed(modifier) ? 256 : 128;
        }
        int titleDefault = defaults & 8;
        String titleValue = title;
        if (titleDefault != 0) {
            // A defaulted parameter gets the value 3 in its slot (here 3072 = 3 << 10 for title),
            // which the skip test below counts as unchanged.
            dirty |= 3072;
        } else {
            dirty |= group.changed(title) ? 2048 : 1024;
        }
        int isTodayDefault = defaults & 16;
        if (isTodayDefault != 0) {
            dirty |= 24576;
        } else {
            dirty |= group.changed(isToday) ? 16384 : 8192;
        }
        // hourFormat is compared by ordinal, with -1 standing for null; when it is defaulted, it
        // is marked same (1 << 19) instead.
        dirty |= (defaults & 64) == 0 && group.changed(hourFormat == null ? -1 : hourFormat.ordinal()) ? 1048576 : 524288;
        PaddingValues padding = contentPadding;
        if ((defaults & 128) == 0) {
            dirty |= group.changed(contentPadding) ? 8388608 : 4194304;
        } else {
            dirty |= 4194304;
        }
        int labelDefault = defaults & 256;
        String clickLabel = onClickLabel;
        if (labelDefault != 0) {
            dirty |= 100663296;
        } else {
            dirty |= group.changed(onClickLabel) ? 67108864 : 33554432;
        }
        int onClickDefault = defaults & 512;
        if (onClickDefault != 0) {
            dirty |= 805306368;
        } else {
            // onClick is compared by instance identity, so a new lambda with the same behavior
            // counts as changed.
            dirty |= group.changedInstance(onClick) ? 536870912 : 268435456;
        }
        // 306783379 holds the force bit and the low bit of all ten slots; the body is skipped only
        // when every slot has that bit set and no forced run is requested.
        if (group.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            group.startDefaults();
            // A forced recomposition with still-valid defaults skips default evaluation and takes
            // the arguments as already resolved.
            if ((changed & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                if ((defaults & 64) != 0) {
                    // -3670017 is ~(7 << 19) and clears hourFormat's slot; -29360129 below is ~(7
                    // << 22) and clears contentPadding's slot.
                    dirty &= -3670017;
                }
                resolvedOnClick = onClick;
                if ((defaults & 128) != 0) {
                    dirty &= -29360129;
                }
                resolvedFormat = hourFormat;
            } else {
                if (titleDefault != 0) {
                    titleValue = null;
                }
                if (isTodayDefault != 0) {
                    isToday = false;
                }
                if ((defaults & 64) != 0) {
                    resolvedFormat = LocationHelper.rememberHourFormat(group);
                    dirty &= -3670017;
                } else {
                    resolvedFormat = hourFormat;
                }
                if ((defaults & 128) != 0) {
                    CompositionLocal dimensLocal = AppThemeKt.windowSizeLocal;
                    ((ViDimens) group.consume(dimensLocal)).getClass();
                    ((ViDimens) group.consume(dimensLocal)).getClass();
                    ((ViDimens) group.consume(dimensLocal)).getClass();
                    ((ViDimens) group.consume(dimensLocal)).getClass();
                    padding = new PaddingValuesImpl(16.0f, 16.0f, 16.0f, 8.0f);
                    dirty &= -29360129;
                }
                if (labelDefault != 0) {
                    clickLabel = null;
                }
                if (onClickDefault != 0) {
                    resolvedOnClick = null;
                } else {
                    resolvedOnClick = onClick;
                }
            }
            group.endDefaults();
            androidx.compose.ui.Modifier background = ComposeJavaInterop.background(SizeKt.fillMaxWidth(modifier, 1.0f), ((ThemeColors3) group.consume(AppThemeKt.colorSchemeLocal)).getBackgroundColor(), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape());
            // The click modifier is added only for a non-null resolved onClick, so a defaulted
            // onClick leaves the card non-clickable and, through TodayLabel's showChevron
            // argument, without a chevron.
            if (resolvedOnClick != null) {
                background = ClickableModifiersKt.clickable(13, background, clickLabel, resolvedOnClick, false);
            }
            // 112 masks description's slot and 32 means different, so the semantics lambda is
            // rebuilt only when description changed or nothing is remembered yet; otherwise the
            // remembered lambda is reused.
            int descriptionChanged = (dirty & 112) == 32 ? 1 : 0;
            Object semantics = group.rememberedValue();
            if (descriptionChanged != 0 || semantics == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                semantics = new ComposeFunctionReference7(description, 27);
                group.updateRememberedValue(semantics);
            }
            // The chain runs background, click and semantics, and finally Preconditions5.padded
            // with the resolved padding.
            androidx.compose.ui.Modifier padded = Preconditions5.padded(ModifierUtils.withSemantics(background, true, (Function1) semantics), padding);
            // Children stack top to bottom and align to the start: the optional title row, then
            // the hour column, then the timeline bar.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), group, 0);
            int keyHash = Long.hashCode(group.getCompositeKeyHashCode());
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(group, padded);
            ComposeUiNode.Companion.getClass();
            Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
            if (group.getApplier() == null) {
                ComposablesKt.invalidApplier();
                throw null;
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            NodeUpdater.set(group, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            NodeUpdater.set(group, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            NodeUpdater.set(group, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            NodeUpdater.reconcile(group, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
            NodeUpdater.set(group, materialized, ComposeUiNode.Companion.getSetModifier());
            androidx.compose.ui.Modifier.Companion companion = androidx.compose.ui.Modifier.Companion;
            if (titleValue != null) {
                group.startReplaceGroup(-1819260197);
                // dirty >> 9 moves title's slot (bits 10-12) to bits 1-3 and isToday's slot (bits
                // 13-15) to bits 4-6, which are TodayLabel's first two slots. Masking with 126
                // keeps only those, leaving showChevron's slot at zero so TodayLabel compares it
                // itself.
                TodayLabel(titleValue, isToday, resolvedOnClick != null, group, dirty >> 9 & 126);
                CompatUtils2.setSizedContent((ViDimens) group.consume(AppThemeKt.windowSizeLocal), companion, 16.0f, group, false);
                group.endReplaceGroup();
            } else {
                group.startReplaceGroup(-1819026674);
                group.endReplaceGroup();
            }
            // dirty >> 18 & 14 hands hourFormat's slot (bits 19-21) to the callee's first slot.
            ScheduleHourComposables.renderHourColumn(resolvedFormat, null, group, dirty >> 18 & 14);
            // dirty & 14 passes entries' slot through, and 432 sets the value 3 in the next two
            // slots, the same code used above for defaulted parameters, for variant and the
            // fill-width modifier.
            TimelineBarKt.ScheduleTimelineBar(entries, variant, SizeKt.fillMaxWidth(companion, 1.0f), group, dirty & 14 | 432);
            group.endNode();
        } else {
            group.skipToGroupEnd();
            // When the body is skipped, the passed arguments stand as the resolved ones, so the
            // restart lambda below receives them unchanged.
            resolvedFormat = hourFormat;
            resolvedOnClick = onClick;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // The restart lambda receives the resolved title, padding, format, label and onClick
            // together with the original changed and defaults masks.
            scope.updateScope(new ScheduleTimelineBarLambda(entries, description, modifier, titleValue, isToday, variant, resolvedFormat, padding, clickLabel, resolvedOnClick, changed, defaults));
        }
    }

}
