/*
 * Compose lambda with two shapes, chosen by kind. Kind 0, from the five-argument constructor,
 * renders the geofencing status OverflowMenu from a modifier, two function values and the enabled
 * flag. Kind 1 renders the settings screen. That path remembers expanded and collapsed toolbar
 * heights in pixels, keeps a saveable toolbar offset and a saveable drag state, and builds a
 * nested scroll connection over the offset. A scaffold receives all of these, with the top bar and
 * body lambdas sharing that state and a scroll offset holder that is replaced whenever the
 * selected filter changes.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.platform.CompositionLocalsKt;

import com.zenbetor.vicare.compose.ui.CollapsingToolbarNestedScrollConnection;
import com.zenbetor.vicare.screen.settings.Settings;
import com.zenbetor.vicare.screen.settings.subscreen.geofencing.status.GeofencingStatusScreenKt;
import com.zenbetor.vicare.util.compose.ComposeAnalyticsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class SettingsComposable implements Function2 {
    /**
     * 0 for the overflow menu, 1 for the settings screen; invoke sends every value other than 0 to
     * the settings branch.
     */
    public final int kind;
    public final Object arg1;
    public final Object arg2;
    /**
     * Holds a Function0 in kind 0 and the screen's ComposableLambdaImpl content in kind 1, so its
     * cast in invoke depends on kind.
     */
    public final Function arg3;
    public final boolean enabled;

    public SettingsComposable(Settings.ViewState state, SettingsFilterView view, boolean enabled, ComposableLambdaImpl content) {
        this.kind = 1;
        this.arg1 = state;
        this.arg2 = view;
        this.enabled = enabled;
        this.arg3 = content;
    }

    public SettingsComposable(androidx.compose.ui.Modifier modifier, Function0 value, Function0 state, boolean pair, int view) {
        this.kind = 0;
        this.arg1 = modifier;
        this.arg2 = value;
        this.arg3 = state;
        this.enabled = pair;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Settings.ViewState state;
        SettingsFilterView view;
        ComposableLambdaImpl content;
        androidx.compose.runtime.Composer composer;
        switch (this.kind) {
            case 0:
                final androidx.compose.ui.Modifier modifier = (androidx.compose.ui.Modifier) arg1;
                final Function0 value = (Function0) arg2;
                final Function0 state2 = (Function0) arg3;
                // Only the composer is taken from the arguments; p2 is not read in this branch.
                composer = (androidx.compose.runtime.Composer) p1;
                int flags = AppUtils2.interleaveBits(7);
                GeofencingStatusScreenKt.OverflowMenu(modifier, value, state2, enabled, composer, flags);
                return Unit.INSTANCE;
            default:
                state = (Settings.ViewState) arg1;
                view = (SettingsFilterView) arg2;
                content = (ComposableLambdaImpl) this.arg3;
                composer = (androidx.compose.runtime.Composer) p1;
                final int changed = (Integer) p2;
                // When the low two bits of changed equal 2, the first argument is false and the
                // composer may skip the body, ending in skipToGroupEnd.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    DensityConverter density = (DensityConverter) composer.consume(CompositionLocalsKt.getLocalDensity());
                    ViDimens dimens = (ViDimens) composer.consume(AppThemeKt.localDimens);
                    // Each remembered value here is recomputed when its keys change or when the
                    // slot still holds the empty marker on first composition.
                    boolean expandedChanged = composer.changed(density) | composer.changed(dimens);
                    Object expandedHeight = composer.rememberedValue();
                    Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
                    if (expandedChanged || expandedHeight == empty) {
                        ToolbarHeights toolbar = dimens.toolbar;
                        // The 72 is converted through the local density, and the 56 below likewise
                        // for the collapsed height; both stay cached until density or dimens
                        // change.
                        expandedHeight = density.toPx(72.0F);
                        composer.updateRememberedValue(expandedHeight);
                    }
                    float expandedPx = ((Number) expandedHeight).floatValue();
                    boolean collapsedChanged = composer.changed(density) | composer.changed(dimens);
                    Object collapsedHeight = composer.rememberedValue();
                    if (collapsedChanged || collapsedHeight == empty) {
                        ToolbarHeights toolbar = dimens.toolbar;
                        collapsedHeight = density.toPx(56.0F);
                        composer.updateRememberedValue(collapsedHeight);
                    }
                    Object[] offsetInputs = new Object[1];
                    // The toolbar may scroll up by the difference between its expanded and collapsed heights.
                    float minOffset = -(expandedPx - ((Number) collapsedHeight).floatValue());
                    // With heights of 144 and 112 pixels this is -32; it is the only input in the
                    // array passed to rememberSaveableArray.
                    offsetInputs[0] = minOffset;
                    FloatSaveLambda offsetSave = new FloatSaveLambda(2);
                    // The restore side and the initial-value factory below are both built with
                    // minOffset.
                    FloatPairFactory offsetRestore = new FloatPairFactory(minOffset);
                    FieldDescriptor offsetSaver = new FieldDescriptor(offsetSave, offsetRestore);
                    boolean offsetChanged = composer.changed(minOffset);
                    Object offsetInit = composer.rememberedValue();
                    if (offsetChanged || offsetInit == empty) {
                        offsetInit = new DefaultSizeSupplier(minOffset);
                        composer.updateRememberedValue(offsetInit);
                    }
                    FloatStateHolder offsetState = (FloatStateHolder) CommonUtilsKt.rememberSaveableArray(offsetInputs, offsetSaver, (Function0) offsetInit, composer, 0);
                    boolean offsetStateChanged = composer.changed(offsetState);
                    Object connectionValue = composer.rememberedValue();
                    // A new connection is built whenever the offset state object changes, so the
                    // connection wraps the state currently in use.
                    if (offsetStateChanged || connectionValue == empty) {
                        connectionValue = new CollapsingToolbarNestedScrollConnection(offsetState);
                        composer.updateRememberedValue(connectionValue);
                    }
                    CollapsingToolbarNestedScrollConnection connection = (CollapsingToolbarNestedScrollConnection) connectionValue;
                    Object[] heightInputs = new Object[1];
                    // The height from the local view configuration keys the drag state the way
                    // minOffset keys the offset.
                    float height = ((LayoutSizes) composer.consume(CompositionLocalsKt.getLocalViewConfiguration())).getHeight();
                    heightInputs[0] = height;
                    ScrollSaveLambda heightSave = new ScrollSaveLambda(8);
                    // Rebuilds a DragState from a saved boolean, combined with the current height.
                    Function1 heightRestore = (Function1<Boolean, DragState>) expanded -> new DragState(height, expanded);
                    FieldDescriptor heightSaver = new FieldDescriptor(heightSave, heightRestore);
                    boolean heightChanged = composer.changed(height);
                    Object heightInit = composer.rememberedValue();
                    if (heightChanged || heightInit == empty) {
                        heightInit = new DragStateFactory(height);
                        composer.updateRememberedValue(heightInit);
                    }
                    DragState dragState = (DragState) CommonUtilsKt.rememberSaveableArray(heightInputs, heightSaver, (Function0) heightInit, composer, 0);
                    // Keyed on the filter's ordinal, so switching from the first to the second
                    // filter changes the key from 0 to 1 and yields a fresh ScrollOffsetHolder.
                    boolean filterChanged = composer.changed(state.getSelectedFilter().ordinal());
                    Object offsetHolder = composer.rememberedValue();
                    if (filterChanged || offsetHolder == empty) {
                        offsetHolder = new ScrollOffsetHolder();
                        composer.updateRememberedValue(offsetHolder);
                    }
                    ScrollOffsetHolder scrollOffsetHolder = (ScrollOffsetHolder) offsetHolder;
                    ComposeAnalyticsKt.trackScreen("settings", "SettingsScreen", composer, 54);
                    // The scaffold gets three remembered lambdas: one over the offset state, one
                    // with the view state, view and drag state, and one that also receives
                    // enabled, the connection, the scroll holder and content.
                    ComposeJavaInterop.scaffold(null, ComposableLambdaKt.rememberComposableLambda(-904064125, true, new ScreenLambda3(offsetState, 11), composer, 54), null, null,
                            ComposableLambdaKt.rememberComposableLambda(1563845152, true, new SettingsContentLambda(state, view, dragState, 3), composer, 54), 0,
                            ((ThemeColors3) composer.consume(AppThemeKt.colorSchemeLocal)).getColors(), 0L,
                            new FixedTopInsets(0), ComposableLambdaKt.rememberComposableLambda(71576664, true, new SettingsScreenLambda(this.enabled, connection, scrollOffsetHolder, dragState, state, view, content), composer, 54), composer,
                            805330992, 173);
                } else {
                    composer.skipToGroupEnd();
                }

                return Unit.INSTANCE;
        }
    }
}
