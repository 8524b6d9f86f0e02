/*
 * Bundles many unrelated two-argument lambdas into one Function2 class, where the kind fixed at
 * construction picks the branch invoke runs on every call. Kinds 0 to 3 and 8 emit Compose UI from
 * a Composer and a changed-bits Integer. Kinds 4, 6, 7 and 13 null-check their arguments, then
 * combine them or pass one through. Kinds 5 and 9 to 12 turn state objects into saveable values
 * within a saver scope, and any other kind maps padding. Calls share no state beyond the kind.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.analysis.savingsoverview.redesigned.history.SavingsOverviewHistoryScreen;
import com.zenbetor.vicare.screen.monetization.packagedetails.PackageDetailsScreenKt;
import com.zenbetor.viconnect.logic.analysis.time.RangeTimeFrame;
import com.zenbetor.viconnect.logic.geofencing.value.GeofencingSettings;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ComposeContentLambda5 implements Function2 {
    /**
     * Selects the branch and never changes after construction; values outside 0 to 13 fall through
     * to the padding branch.
     */
    public final int kind;

    /**
     * The byte parameter only selects this overload; its value is not stored.
     */
    public ComposeContentLambda5(byte marker, int i) {
        this.kind = i;
    }

    /**
     * Always yields kind 8, the sheet branch; the argument is ignored.
     */
    public ComposeContentLambda5(int ignored) {
        this.kind = 8;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object arg1, Object arg2) {
        int kind = this.kind;
        // The row layout values are built before the switch on every call, though only kinds 1 and
        // 2 use them.
        androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart();
        Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
        androidx.compose.ui.Modifier.Companion obj6 = androidx.compose.ui.Modifier.Companion;
        Map obj4 = null;
        boolean falseFlag = false;
        switch (kind) {
            case 0: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                // This is the Compose skip rule. When the low two bits of changed equal 2, the
                // composer may skip this call, and it must then call skipToGroupEnd so the slot
                // table stays aligned. Otherwise the toolbar is emitted.
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseFlag, 1 & changed)) {
                    long background = ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getBackground();
                    // The toolbar gets a test tag and takes its background colour from the theme
                    // composition local.
                    ToolbarComposables.ToolbarWithIntTitleAndContent(
                            TestTagKt.testTag(obj6, "FirmwareUpdateSuccess_toolbar"),
                            com.zenbetor.vicare.R.string.software_update_vt300e_update_success_toolbar,
                            0L,
                            background,
                            null,
                            null,
                            null,
                            composer,
                            6, 116
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseFlag, 1 & changed)) {
                    // Emits a Row node by hand; its measure policy places children from the start
                    // and centres them vertically.
                    androidx.compose.ui.layout.MeasurePolicy obj2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, obj6);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // A null applier cannot host nodes, so invalidApplier reports it and throw
                    // null ends the call.
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first insertion a new node is built from the constructor; on
                    // recomposition the existing node is reused in place.
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    // The node's properties are set after the node is started and before any child
                    // is emitted, in the order the node expects.
                    NodeUpdater.set(composer, obj2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                    // The row's children are a help icon in the theme icon tint, an 8-unit spacer,
                    // then the info text in the same tint.
                    ImageIconKt.ContentImage(
                            com.zenbetor.vicare.R.drawable.ic_help,
                            null,
                            null,
                            ((ThemeColors3) composer.consume(colorSchemeLocal)).getIconTint(),
                            0.0F,
                            composer,
                            384, 18
                    );
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(obj6, 8.0F), composer, 0);
                    TextComposables2.resourceTextMaxLines(
                            com.zenbetor.vicare.R.string.common_info,
                            null,
                            ((ThemeColors3) composer.consume(colorSchemeLocal)).getIconTint(),
                            0,
                            composer,
                            0, 58
                    );
                    // Closes the node opened by startReusableNode; without this matching end the
                    // composer's group nesting would be unbalanced.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 2: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                if (composer.shouldExecute((changed & 3) != 2 ? true : falseFlag, 1 & changed)) {
                    // Same hand-built row as kind 1, but with the gear icon and the
                    // manage-subscription text.
                    androidx.compose.ui.layout.MeasurePolicy obj2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(arrangement, centerVertically, composer, 48);
                    int compositeKeyHash = Long.hashCode(composer.getCompositeKeyHashCode());
                    CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(composer, obj6);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    if (composer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, obj2, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(composer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(composer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(composer, materialized, ComposeUiNode.Companion.getSetModifier());
                    CompositionLocal colorSchemeLocal = AppThemeKt.colorSchemeLocal;
                    ImageIconKt.ContentImage(
                            com.zenbetor.vicare.R.drawable.ic_gear,
                            null,
                            null,
                            ((ThemeColors3) composer.consume(colorSchemeLocal)).getIconTint(),
                            0.0F,
                            composer,
                            384, 18
                    );
                    ((ViDimens) composer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(obj6, 8.0F), composer, 0);
                    TextComposables2.resourceTextMaxLines(
                            com.zenbetor.vicare.R.string.screen_smartcomfort_unlocked_manage_subscription,
                            null,
                            ((ThemeColors3) composer.consume(colorSchemeLocal)).getIconTint(),
                            0,
                            composer,
                            0, 58
                    );
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                int changed = (Integer) arg2;
                // The same skip rule as the other UI kinds, written without the falseFlag
                // indirection.
                if (composer.shouldExecute((changed & 3) != 2, 1 & changed)) {
                    // Draws the drawable resource as an icon with no content description.
                    PainterKt.Icon(
                            painter2.painterResource(com.zenbetor.vicare.R.drawable.ic_settings_product_label_vitoair, composer, 0),
                            null,
                            null,
                            null,
                            null,
                            0.0F,
                            null,
                            composer,
                            56,
                            124
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 4: {
                GeofencingSettings settings = (GeofencingSettings) arg1;
                Unit unit = (Unit) arg2;
                // Calling getClass on each argument throws if either is null; the Unit is then
                // dropped and the settings are returned unchanged.
                settings.getClass();
                unit.getClass();
                return settings;
            }
            case 5: {
                StateSaverScope scope = (StateSaverScope) arg1;
                // Saves the list state as a two-element list of its two read values, h first and
                // then i.
                Integer[] positions = new Integer[2];
                LazyListState state = (LazyListState) arg2;
                positions[0] = state.h();
                positions[1] = state.i();
                return ListUtils3.fromArray(positions);
            }
            case 6: {
                List first = (List) arg1;
                List second = (List) arg2;
                first.getClass();
                second.getClass();
                // Both lists are null-checked, then paired in argument order.
                return new Pair<>(first, second);
            }
            case 7: {
                List first = (List) arg1;
                List second = (List) arg2;
                first.getClass();
                second.getClass();
                // Both lists are null-checked, but only the second is kept.
                return second;
            }
            case 8: {
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                ((Integer) arg2).getClass();
                // The changed Integer is only null-checked; the sheet is drawn with a fixed value
                // from interleaveBits(1).
                PackageDetailsScreenKt.LearnMoreSheet(AppUtils2.interleaveBits(1), composer);
                return Unit.INSTANCE;
            }
            case 9: {
                StateSaverScope scope = (StateSaverScope) arg1;
                SaveableStatesHolder holder = (SaveableStatesHolder) arg2;
                // Refreshes the holder's registries from every occupied slot of its
                // open-addressing table, then returns that map, or null once it is empty.
                Map<Object, Map<String, List<Object>>> registries = holder.registries;
                ProbingHashMap table = holder.table;
                Object[] keys = table.keys;
                Object[] values = table.values;
                long[] control = table.control;
                // len is the index of the last control word visited; with a three-word control
                // array, words 0 and 1 are read.
                int len = control.length - 2;
                // Walk the occupied slots of the table; each control word covers eight slots.
                if (len >= 0) {
                    int i3 = 0;
                    while (true) {
                        long value = control[i3];
                        // A word for which this mask test holds is skipped whole; otherwise each
                        // of its bytes is examined.
                        if ((~value << 7 & value & 0x8080808080808080L) != -9187201950435737472L) {
                            // Gives the slot count for this word. While i3 is below len, ~(i3 -
                            // len) is non-negative, the shifted bit is 0, and 8 slots are scanned.
                            // When i3 equals len, ~0 is -1, the shift gives 1, only 7 slots are
                            // scanned, and the loop then stops.
                            int i6 = 8 - (~(i3 - len) >>> 31);
                            for (int i7 = 0; i7 < i6; i7++) {
                                // A low byte under 128 marks an occupied slot. Its table index is
                                // word times eight plus byte, so word 2, byte 3 is slot 19.
                                if ((0xffL & value) < 128L) {
                                    int i8 = (i3 << 3) + i7;
                                    Object obj3 = keys[i8];
                                    Map<String, List<Object>> restoredValues = ((SavedStateRegistry2) values[i8]).getRestoredValues();
                                    // An empty set of restored values removes the key from the
                                    // registries; a non-empty set replaces what the key held.
                                    if (restoredValues.isEmpty()) {
                                        registries.remove(obj3);
                                    } else {
                                        registries.put(obj3, restoredValues);
                                    }
                                }
                                // Moves the next slot's control byte into the low position.
                                value >>= 8;
                            }
                            if (i6 != 8) {
                                break;
                            }
                        }
                        if (i3 == len) {
                            break;
                        }
                        i3++;
                    }
                }
                // obj4 is null, so an empty registry map saves nothing.
                return !registries.isEmpty() ? registries : obj4;
            }
            case 10: {
                StateSaverScope scope = (StateSaverScope) arg1;
                Float[] floats = new Float[2];
                FloatPair pair = (FloatPair) arg2;
                // Stores the pair's two floats in order as a two-element list.
                floats[0] = pair.first;
                floats[1] = pair.second;
                return ListUtils3.ofArray(floats);
            }
            case 11: {
                StateSaverScope scope = (StateSaverScope) arg1;
                return ((SavedValueHolder) arg2).value;
            }
            case 12: {
                // A text style is saved as nine entries, each passed through its own saver;
                // restoring depends on this position order.
                Object[] objArr = new Object[9];
                StateSaverScope scope = (StateSaverScope) arg1;
                androidx.compose.ui.text.j style = (androidx.compose.ui.text.j) arg2;
                int a = style.a;
                // Int and long fields are wrapped in value types so the matching saver can take
                // them.
                objArr[0] = androidx.compose.ui.text.m.a(new ColorsPalette(a), androidx.compose.ui.text.m.q, scope);
                int b = style.b;
                objArr[1] = androidx.compose.ui.text.m.a(new TextIntB(b), androidx.compose.ui.text.m.r, scope);
                long c = style.c;
                objArr[2] = androidx.compose.ui.text.m.a(new TextUnitValue(c), androidx.compose.ui.text.m.v, scope);
                TextIndentSpec d = style.d;
                TextIndentSpec defaultIndent = TextIndentSpec.defaultValue;
                objArr[3] = androidx.compose.ui.text.m.a(d, androidx.compose.ui.text.m.l, scope);
                PlatformParagraphSpec e = style.e;
                PlatformParagraphSpec defaultPlatform = PlatformParagraphSpec.defaultValue;
                objArr[4] = androidx.compose.ui.text.m.a(e, ConverterPairs.primaryPair, scope);
                LineHeightSpec f = style.f;
                LineHeightSpec defaultLineHeight = LineHeightSpec.defaultValue;
                objArr[5] = androidx.compose.ui.text.m.a(f, androidx.compose.ui.text.m.A, scope);
                int g = style.g;
                objArr[6] = androidx.compose.ui.text.m.a(new TextIntG(g), ConverterPairs.tertiaryPair, scope);
                int h = style.h;
                objArr[7] = androidx.compose.ui.text.m.a(new TextIntH(h), androidx.compose.ui.text.m.s, scope);
                objArr[8] = androidx.compose.ui.text.m.a(style.i, ConverterPairs.quaternaryPair, scope);
                return ListUtils3.ofArray(objArr);
            }
            case 13: {
                RangeTimeFrame frame = (RangeTimeFrame) arg1;
                SavingsOverviewHistoryScreen.ViewState state = (SavingsOverviewHistoryScreen.ViewState) arg2;
                frame.getClass();
                state.getClass();
                return frame;
            }
            default: {
                // Any kind other than 0 to 13, negatives included, lands here and maps the Integer
                // through the given PaddingMapper.
                return ((PaddingMapper) arg1).mapPadding((Integer) arg2);
            }
        }
    }
}
