/*
 * Composable lambda body that lays out the electricity price trend list inside the padding it
 * receives. invoke unpacks the PaddingValues, the Composer and the change flags, and decides
 * whether this group must run again. When it runs, it builds a full-size, padded, test-tagged
 * modifier and passes a remembered list-content builder to a lazy list. The builder is recreated
 * only when the screen state, the items or the actions change, so later recompositions reuse it.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetails;
import com.zenbetor.vicare.screen.details.pricetrend.DynamicPriceTrendDetailsContent;
import com.zenbetor.vicare.screen.details.pricetrend.PriceTrendDetailsView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.foundation.layout.PaddingValues;

public final class ElectricityPriceListContent implements Function3
{
    public final DynamicPriceTrendDetails.ScreenState screenState;
    public final List items;
    public final PriceTrendDetailsView actions;
    
    public ElectricityPriceListContent(final PriceTrendDetailsView actions, final DynamicPriceTrendDetails.ScreenState screenState, final List items) {
        this.screenState = screenState;
        this.items = items;
        this.actions = actions;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2, final Object o3) {
        final PaddingValues paddingValues = (PaddingValues)o;
        final Composer composer = (Composer)o2;
        int intValue = (Integer)o3;
        paddingValues.getClass();
        // Bits 0x6 hold the padding argument's change state; when they are 0 (unknown), the
        // composer is asked, and 4 is set for changed, 2 for unchanged.
        if ((intValue & 0x6) == 0x0) {
            int n;
            if (composer.changed(paddingValues)) {
                n = 4;
            }
            else {
                n = 2;
            }
            intValue |= n;
        }
        // The body is skipped only when the masked flags equal 0x12: flags 0x12 skip, while 0x14
        // gives 0x10 after masking and runs.
        if (composer.shouldExecute((intValue & 0x13) != 0x12, intValue & 0x1)) {
            // Fills the whole size, applies the given padding, then adds the horizontal padding
            // from the current window-size dimensions; the tag lets UI tests find the list.
            final Modifier modifier = TestTagKt.testTag(Preconditions5.symmetricPadding(Preconditions5.padding(SizeKt.FillWholeMaxSize, paddingValues), ((ViDimens)composer.consume(AppThemeKt.windowSizeLocal)).horizontalPadding, 0.0f, 2), "electricityPriceContentList");
            final DynamicPriceTrendDetails.ScreenState screenState = this.screenState;
            final boolean changed = composer.changed(screenState);
            final List items = this.items;
            // The non-short-circuit | makes every changed call run on every pass, so the composer
            // records its comparisons in the same order each time.
            final boolean changedWithItems = changed | composer.changedInstance(items);
            final PriceTrendDetailsView actions = this.actions;
            final boolean changedAny = changedWithItems | composer.changed(actions);
            Object u = composer.rememberedValue();
            // Rebuilt when any input changed, or on first composition when nothing has been
            // remembered yet.
            if (changedAny || u == Composer.Companion.getEmpty()) {
                u = new DynamicPriceTrendDetailsContent(actions, screenState, items);
                composer.updateRememberedValue(u);
            }
            // The content builder is the only argument besides the modifier; the others are passed
            // as null or false.
            LazyListContentKt.LazyRowContent(modifier, null, null, null, null, null, false, null, (Function1)u, composer, 0, 510);
        }
        else {
            // Nothing relevant changed, so the output this group produced before is kept.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
