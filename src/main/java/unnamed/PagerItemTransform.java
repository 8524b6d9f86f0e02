/*
 * Graphics-layer callback that styles one pager page, using VerticalPickerKt.pageFraction for that
 * page. The fraction drives three interpolations through SharedHelpers2.lerpFloat: alpha between
 * 0.3 and 1.0, and horizontal and vertical scale between 0.8 and 1.0. For alignments other than
 * Center, the page is also shifted sideways by half the width lost to the horizontal scale, using
 * that page's width recorded in itemWidths.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import com.zenbetor.vicare.design.compose.ui.pickers.PageHorizontalAlignment;
import com.zenbetor.vicare.design.compose.ui.pickers.VerticalPickerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PagerItemTransform implements Function1 {
    public final PagerState pagerState;
    public final int page;
    public final PageHorizontalAlignment alignment;
    /**
     * Page widths keyed by page index. It is read only for pages with a non-centered alignment.
     */
    public final PageWidthMap itemWidths;

    public PagerItemTransform(PagerState pagerState, int i, PageHorizontalAlignment pageHorizontalAlignment, PageWidthMap pageWidthMap) {
        this.pagerState = pagerState;
        this.page = i;
        this.alignment = pageHorizontalAlignment;
        this.itemWidths = pageWidthMap;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        LayerTransformScope layerScope = (LayerTransformScope) obj;
        layerScope.getClass();
        int i = 0;
        layerScope.setAlpha(SharedHelpers2.lerpFloat(0.3f, 1.0f, VerticalPickerKt.pageFraction(this.pagerState, this.page)));
        float fLerpFloat = SharedHelpers2.lerpFloat(0.8f, 1.0f, VerticalPickerKt.pageFraction(this.pagerState, this.page));
        layerScope.setScaleX(fLerpFloat);
        PageHorizontalAlignment pageHorizontalAlignment = PageHorizontalAlignment.Center;
        PageHorizontalAlignment pageHorizontalAlignment2 = this.alignment;
        // Centered pages scale in place, so no translation is set for them.
        if (pageHorizontalAlignment2 != pageHorizontalAlignment) {
            PageWidthMap pageWidthMap = this.itemWidths;
            Integer numValueOf = Integer.valueOf(this.page);
            Integer num = (Integer) pageWidthMap.get(numValueOf);
            // A page with no recorded width uses 0, which gives zero translation.
            if (num != null) {
                i = num.intValue();
            }
            // With scale 0.8 and width 200, the shift is (1 - 0.8) * 200 / 2 = 20, multiplied by
            // the alignment direction.
            layerScope.setTranslationX(((1.0f - fLerpFloat) * i * pageHorizontalAlignment2.getDirection()) / 2.0f);
        }
        layerScope.setScaleY(SharedHelpers2.lerpFloat(0.8f, 1.0f, VerticalPickerKt.pageFraction(this.pagerState, this.page)));
        return Unit.INSTANCE;
    }
}
