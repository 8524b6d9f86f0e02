/*
 * Implements a two-argument Kotlin function whose behaviour is fixed by classId at construction;
 * invoke switches on it and casts both arguments to the types that branch expects. Branches 0, 2,
 * 5 and the default return a value taken from the arguments, 7 and 8 act as accumulator steps for
 * a fold over coroutine context elements, and 1, 3, 4 and 6 emit Compose UI through the Composer
 * passed first and return Unit. No state is shared between calls, and an argument of the wrong
 * type for the chosen branch fails with ClassCastException.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsScreen;
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;

import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.ComposablesKt;

public final class ScreenContentLambda30 implements Function2 {
    /**
     * Selects the branch of invoke; values 0 to 8 have their own case and any other value takes
     * the default branch.
     */
    public final int classId;

    /**
     * The arity argument is not stored; only classId affects behaviour.
     */
    public ScreenContentLambda30(int arity, int classId) {
        this.classId = classId;
    }

    public ScreenContentLambda30(int classId) {
        this.classId = classId;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        // Starts as null so that case 8 returns null when there is neither a previous match nor a
        // matching element.
        CoroutineScope$Key match = null;
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                AdvancedReportsScreen.ViewState advancedReportsScreen$ViewState = (AdvancedReportsScreen.ViewState) obj2;
                // These getClass calls only force a NullPointerException on a null argument; the
                // view state is otherwise unused and the resource is returned unchanged.
                resource.getClass();
                advancedReportsScreen$ViewState.getClass();
                return resource;
            case 1:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                // The second argument is only null-checked; the help screen receives the result of
                // AppUtils2.interleaveBits(1) together with the composer.
                AirConditioningHelpKt.AirFlowHelpScreen(AppUtils2.interleaveBits(1), composer);
                return Unit.INSTANCE;
            case 2:
                ListItemScope listItemScope = (ListItemScope) obj;
                FloatStateHolder floatStateHolder = (FloatStateHolder) obj2;
                listItemScope.getClass();
                floatStateHolder.getClass();
                // Reads the current float out of the holder's state, which must be a
                // MutableFloatStateImpl, and returns it boxed.
                return ((MutableFloatStateImpl) floatStateHolder.valueState).getFloat();
            case 3:
                androidx.compose.runtime.Composer rowComposer = (androidx.compose.runtime.Composer) obj;
                int flags = (Integer) obj2;
                // shouldExecute gets two inputs from the low bits of flags: flags 2 passes false
                // and 0, flags 3 passes true and 1. When it returns false, skipToGroupEnd keeps
                // the earlier output instead of emitting again.
                if (rowComposer.shouldExecute((flags & 3) != 2, flags & 1)) {
                    androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy rowPolicy = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), rowComposer, 48);
                    int compositeKeyHash = Long.hashCode(rowComposer.getCompositeKeyHashCode());
                    CompositionLocalMap localMap = rowComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier materialized = ComposedModifierKt.materializeModifier(rowComposer, modifier);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.getConstructor();
                    // A missing applier is reported through invalidApplier, and the branch then
                    // ends with an exception instead of creating a node.
                    if (rowComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    rowComposer.startReusableNode();
                    // While inserting, a fresh ComposeUiNode is created; on recomposition the node
                    // already in place is reused.
                    if (rowComposer.getInserting()) {
                        rowComposer.createNode(constructor);
                    } else {
                        rowComposer.useNode();
                    }
                    // Node properties are applied in this order: measure policy, composition
                    // locals, key hash, the deactivated-node check, then the modifier, all before
                    // any child is emitted.
                    NodeUpdater.set(rowComposer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(rowComposer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(rowComposer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(rowComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(rowComposer, materialized, ComposeUiNode.Companion.getSetModifier());
                    // Icon and text both read their colour from the same colour-scheme local, so
                    // they share one colour.
                    CompositionLocal observableStateFactory = AppThemeKt.colorSchemeLocal;
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_gear, null, null, ((ThemeColors3) rowComposer.consume(observableStateFactory)).getColor(), 0.0f, rowComposer, 384, 18);
                    ((ViDimens) rowComposer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    SpacerKt.Spacer(ComposeJavaInterop.size(modifier, 8.0f), rowComposer, 0);
                    TextComposables2.resourceTextMaxLines(com.zenbetor.vicare.R.string.geofencing_info_toolbar_geofencing_settings, null, ((ThemeColors3) rowComposer.consume(observableStateFactory)).getColor(), 0, rowComposer, 0, 58);
                    // Closes the row node opened by startReusableNode; the gear icon, spacer and
                    // text are its children.
                    rowComposer.endNode();
                } else {
                    rowComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.Composer columnComposer = (androidx.compose.runtime.Composer) obj;
                int columnFlags = (Integer) obj2;
                if (columnComposer.shouldExecute((columnFlags & 3) != 2, columnFlags & 1)) {
                    androidx.compose.ui.Modifier.Companion columnModifier = androidx.compose.ui.Modifier.Companion;
                    // The column fills the parent's full width, stacks from the top and centres
                    // its children horizontally.
                    androidx.compose.ui.Modifier fullWidth = SizeKt.fillMaxWidth(columnModifier, 1.0f);
                    Alignment.Horizontal alignment = Alignment.Companion.getCenterHorizontally();
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop(), alignment, columnComposer, 48);
                    int columnKeyHash = Long.hashCode(columnComposer.getCompositeKeyHashCode());
                    CompositionLocalMap columnLocalMap = columnComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier columnMaterialized = ComposedModifierKt.materializeModifier(columnComposer, fullWidth);
                    ComposeUiNode.Companion.getClass();
                    Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.getConstructor();
                    if (columnComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    columnComposer.startReusableNode();
                    if (columnComposer.getInserting()) {
                        columnComposer.createNode(columnConstructor);
                    } else {
                        columnComposer.useNode();
                    }
                    NodeUpdater.set(columnComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(columnComposer, columnLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    NodeUpdater.set(columnComposer, Integer.valueOf(columnKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
                    NodeUpdater.reconcile(columnComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(columnComposer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
                    ((ViDimens) columnComposer.consume(AppThemeKt.windowSizeLocal)).getClass();
                    // The inner box's padding is built on the plain modifier, not on fullWidth,
                    // with 16.0f in the second padding slot, so the box does not inherit full
                    // width.
                    androidx.compose.ui.Modifier paddedModifier = Preconditions5.padding(columnModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int boxKeyHash = Long.hashCode(columnComposer.getCompositeKeyHashCode());
                    CompositionLocalMap boxLocalMap = columnComposer.getCurrentCompositionLocalMap();
                    androidx.compose.ui.Modifier boxMaterialized = ComposedModifierKt.materializeModifier(columnComposer, paddedModifier);
                    if (columnComposer.getApplier() == null) {
                        ComposablesKt.invalidApplier();
                        throw null;
                    }
                    // Opens a second node, nested in the column, for the box, using the same
                    // ComposeUiNode constructor as the column.
                    columnComposer.startReusableNode();
                    if (columnComposer.getInserting()) {
                        columnComposer.createNode(columnConstructor);
                    } else {
                        columnComposer.useNode();
                    }
                    NodeUpdater.set(columnComposer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                    NodeUpdater.set(columnComposer, boxLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                    // The box's key hash and deactivated-node assertion go through one
                    // ViewStateAdapter.composeContent call, where the column used two NodeUpdater
                    // calls.
                    ViewStateAdapter.composeContent(boxKeyHash, columnComposer, ComposeUiNode.Companion.getSetCompositeKeyHash(), columnComposer, ComposeUiNode.Companion.getApplyOnDeactivatedNodeAssertion());
                    NodeUpdater.set(columnComposer, boxMaterialized, ComposeUiNode.Companion.getSetModifier());
                    ToggleButtonComposables.buttonPreview(0, columnComposer);
                    // This endNode closes the box, so the bottom sheet that follows becomes the
                    // column's second child; the next endNode closes the column, matching the two
                    // startReusableNode calls.
                    columnComposer.endNode();
                    SavingsCalculatorHelpKt.SavingsCalculatorHelpBottomSheet(null, columnComposer, 0);
                    columnComposer.endNode();
                } else {
                    columnComposer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 5:
                Optional optional = (Optional) obj;
                Optional otherOptional = (Optional) obj2;
                optional.getClass();
                otherOptional.getClass();
                // Both optionals must be non-null; they are paired in argument order.
                return new Pair(optional, otherOptional);
            case 6:
                androidx.compose.runtime.Composer searchComposer = (androidx.compose.runtime.Composer) obj;
                ((Integer) obj2).getClass();
                HelpCenterSearchBarKt.SearchBarPlaceholder(AppUtils2.interleaveBits(1), searchComposer);
                return Unit.INSTANCE;
            case 7:
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                // Counts fold steps: each element adds one to the running count and is otherwise
                // ignored, so folding three elements from 0 yields 3.
                return count + 1;
            case 8:
                CoroutineScope$Key previous = (CoroutineScope$Key) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                // Keeps the first CoroutineScope$Key met, since a set previous wins over later
                // elements. Folding from null over A, K1, K2, where only K1 and K2 are keys, gives
                // null, K1, K1 and returns K1.
                if (previous != null) {
                    match = previous;
                } else if (contextElement instanceof CoroutineScope$Key) {
                    match = (CoroutineScope$Key) contextElement;
                }
                return match;
            default:
                ((Integer) obj).intValue();
                Users.InvitationItem invitationItem = (Users.InvitationItem) obj2;
                invitationItem.getClass();
                return invitationItem.id;
        }
    }
}
