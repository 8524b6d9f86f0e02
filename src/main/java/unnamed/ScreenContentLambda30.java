package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.node.ComposeUiNode;

import com.zenbetor.vicare.screen.analysis.advancedreports.AdvancedReportsScreen$ViewState;
import com.zenbetor.vicare.screen.helpcenter.composables.HelpCenterSearchBarKt;
import com.zenbetor.vicare.screen.settings.subscreen.users.list.Users;

import java.util.Optional;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * classId picks one of nine unrelated behaviours in invoke. Ids 9 and above all fall to the
 * default branch.
 */
public final class ScreenContentLambda30 implements Function2 {
    public final int classId;

    /**
     * arity is accepted but ignored.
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
        CoroutineScope$Key match = null;
        switch (i) {
            case 0:
                Resource resource = (Resource) obj;
                AdvancedReportsScreen$ViewState advancedReportsScreen$ViewState = (AdvancedReportsScreen$ViewState) obj2;
                // getClass() on each argument throws NullPointerException for null; the value is
                // otherwise unused.
                resource.getClass();
                advancedReportsScreen$ViewState.getClass();
                return resource;
            case 1:
                androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                AirConditioningHelpKt.AirFlowHelpScreen(AppUtils2.interleaveBits(1), composer);
                return Unit.INSTANCE;
            case 2:
                ListItemScope listItemScope = (ListItemScope) obj;
                FloatStateHolder floatStateHolder = (FloatStateHolder) obj2;
                listItemScope.getClass();
                floatStateHolder.getClass();
                // The cast fails unless valueState is a MutableFloatStateImpl.
                return ((MutableFloatStateImpl) floatStateHolder.valueState).getFloat();
            case 3:
                androidx.compose.runtime.a rowComposer = (androidx.compose.runtime.a) obj;
                int flags = (Integer) obj2;
                // The low two bits of flags decide between building the row and calling B().
                if (rowComposer.n(flags & 1, (flags & 3) != 2)) {
                    androidx.compose.ui.d.a modifier = androidx.compose.ui.d.a.c;
                    androidx.compose.foundation.layout.s rowPolicy = androidx.compose.foundation.layout.r.a(androidx.compose.foundation.layout.a.a_4, AlignmentStrategy.Alignments.horizontalCenter, rowComposer, 48);
                    int compositeKeyHash = Long.hashCode(rowComposer.j());
                    LocalValueMap localMap = rowComposer.l();
                    androidx.compose.ui.d materialized = ComposedModifierKt.c(rowComposer, modifier);
                    ComposeUiNode.q.getClass();
                    Function0<ComposeUiNode> constructor = ComposeUiNode.Companion.b;
                    // A null from i() stops with an error; "throw null" only marks the path as
                    // ending.
                    if (rowComposer.i() == null) {
                        ComposeChecks.fail();
                        throw null;
                    }
                    rowComposer.y();
                    if (rowComposer.e()) {
                        rowComposer.A(constructor);
                    } else {
                        rowComposer.m();
                    }
                    // These store policy, local map, key hash, side effect and modifier in that
                    // order; the same order repeats in case 4.
                    MiscHelpers.rememberKeyed(rowComposer, rowPolicy, ComposeUiNode.Companion.f);
                    MiscHelpers.rememberKeyed(rowComposer, localMap, ComposeUiNode.Companion.e);
                    MiscHelpers.rememberKeyed(rowComposer, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.g);
                    MiscHelpers.sideEffect(rowComposer, ComposeUiNode.Companion.h);
                    MiscHelpers.rememberKeyed(rowComposer, materialized, ComposeUiNode.Companion.d);
                    ObservableStateFactory observableStateFactory = AppThemeKt.colorSchemeLocal;
                    ImageIconKt.ContentImage(com.zenbetor.vicare.R.drawable.ic_gear, null, null, ((ThemeColors3) rowComposer.K(observableStateFactory)).getColor(), 0.0f, rowComposer, 384, 18);
                    ((ViDimens) rowComposer.K(AppThemeKt.windowSizeLocal)).getClass();
                    ComposeSpacer.Spacer(rowComposer, SizeKt.n(modifier, 8.0f));
                    TextComposablesKt.resourceTextMaxLines(com.zenbetor.vicare.R.string.geofencing_info_toolbar_geofencing_settings, null, ((ThemeColors3) rowComposer.K(observableStateFactory)).getColor(), 0, rowComposer, 0, 58);
                    rowComposer.p();
                } else {
                    rowComposer.B();
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.runtime.a columnComposer = (androidx.compose.runtime.a) obj;
                int columnFlags = (Integer) obj2;
                if (columnComposer.n(columnFlags & 1, (columnFlags & 3) != 2)) {
                    androidx.compose.ui.d.a columnModifier = androidx.compose.ui.d.a.c;
                    androidx.compose.ui.d fullWidth = SizeKt.d(columnModifier, 1.0f);
                    AlignmentBias.Horizontal alignment = AlignmentStrategy.Alignments.verticalCenter;
                    androidx.compose.foundation.layout.e columnPolicy = androidx.compose.foundation.layout.d.a(androidx.compose.foundation.layout.a.c, alignment, columnComposer, 48);
                    int columnKeyHash = Long.hashCode(columnComposer.j());
                    LocalValueMap columnLocalMap = columnComposer.l();
                    androidx.compose.ui.d columnMaterialized = ComposedModifierKt.c(columnComposer, fullWidth);
                    ComposeUiNode.q.getClass();
                    Function0<ComposeUiNode> columnConstructor = ComposeUiNode.Companion.b;
                    if (columnComposer.i() == null) {
                        ComposeChecks.fail();
                        throw null;
                    }
                    // This branch has two y() calls, for the column and the nested box, and two
                    // matching p() calls below. Keep them balanced.
                    columnComposer.y();
                    if (columnComposer.e()) {
                        columnComposer.A(columnConstructor);
                    } else {
                        columnComposer.m();
                    }
                    MiscHelpers.rememberKeyed(columnComposer, columnPolicy, ComposeUiNode.Companion.f);
                    MiscHelpers.rememberKeyed(columnComposer, columnLocalMap, ComposeUiNode.Companion.e);
                    MiscHelpers.rememberKeyed(columnComposer, Integer.valueOf(columnKeyHash), ComposeUiNode.Companion.g);
                    MiscHelpers.sideEffect(columnComposer, ComposeUiNode.Companion.h);
                    MiscHelpers.rememberKeyed(columnComposer, columnMaterialized, ComposeUiNode.Companion.d);
                    ((ViDimens) columnComposer.K(AppThemeKt.windowSizeLocal)).getClass();
                    androidx.compose.ui.d paddedModifier = Preconditions5.padding(columnModifier, 0.0f, 16.0f, 0.0f, 0.0f, 13);
                    IntrinsicMeasurePolicy boxPolicy = LayoutModifiers.findOrCreateSpec(AlignmentStrategy.Alignments.topStart, false);
                    int boxKeyHash = Long.hashCode(columnComposer.j());
                    LocalValueMap boxLocalMap = columnComposer.l();
                    androidx.compose.ui.d boxMaterialized = ComposedModifierKt.c(columnComposer, paddedModifier);
                    if (columnComposer.i() == null) {
                        ComposeChecks.fail();
                        throw null;
                    }
                    columnComposer.y();
                    if (columnComposer.e()) {
                        columnComposer.A(columnConstructor);
                    } else {
                        columnComposer.m();
                    }
                    MiscHelpers.rememberKeyed(columnComposer, boxPolicy, ComposeUiNode.Companion.f);
                    MiscHelpers.rememberKeyed(columnComposer, boxLocalMap, ComposeUiNode.Companion.e);
                    ViewStateAdapter.composeContent(boxKeyHash, columnComposer, ComposeUiNode.Companion.g, columnComposer, ComposeUiNode.Companion.h);
                    MiscHelpers.rememberKeyed(columnComposer, boxMaterialized, ComposeUiNode.Companion.d);
                    ToggleButtonComposables.buttonPreview(0, columnComposer);
                    // The first p() pairs with the box, so the bottom sheet is placed inside the
                    // column but outside the box.
                    columnComposer.p();
                    SavingsCalculatorHelpKt.SavingsCalculatorHelpBottomSheet(null, columnComposer, 0);
                    columnComposer.p();
                } else {
                    columnComposer.B();
                }
                return Unit.INSTANCE;
            case 5:
                Optional optional = (Optional) obj;
                Optional otherOptional = (Optional) obj2;
                optional.getClass();
                otherOptional.getClass();
                // Argument order is kept in the pair.
                return new Pair(optional, otherOptional);
            case 6:
                androidx.compose.runtime.a searchComposer = (androidx.compose.runtime.a) obj;
                ((Integer) obj2).getClass();
                HelpCenterSearchBarKt.SearchBarPlaceholder(AppUtils2.interleaveBits(1), searchComposer);
                return Unit.INSTANCE;
            case 7:
                // Fold step: the element is ignored, so folding from 0 counts the elements.
                int count = (Integer) obj;
                CoroutineContext.Element element = (CoroutineContext.Element) obj2;
                return count + 1;
            case 8:
                CoroutineScope$Key previous = (CoroutineScope$Key) obj;
                CoroutineContext.Element contextElement = (CoroutineContext.Element) obj2;
                // The first CoroutineScope$Key found is kept; later elements never replace it.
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
