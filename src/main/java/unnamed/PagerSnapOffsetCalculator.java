/*
 * Computes fling snap targets for a Compose pager. transform scans the visible pages for the
 * nearest page offsets at or before and at or after the snap position 0. It narrows them by the
 * pager's state and the fling direction, then lets decayProvider choose among them and 0. pick
 * turns an initial velocity and offset into a settling distance, limiting the target to
 * snapConfig.value pages on either side of the current page.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

import java.util.List;

import kotlin.Pair;

public final class PagerSnapOffsetCalculator implements FloatTransform2 {
    public final PagerState pagerState;
    public final DeviceFilterRenderer decayProvider;
    public final IntWrapper snapConfig;

    public PagerSnapOffsetCalculator(PagerState pagerState2, DeviceFilterRenderer decayProvider2, IntWrapper snapConfig2) {
        this.pagerState = pagerState2;
        this.decayProvider = decayProvider2;
        this.snapConfig = snapConfig2;
    }

    @Override
    public final float transform(float velocity) {
        PagerState pagerState2 = this.pagerState;
        pagerState2.n().q();
        List<PagerPageInfo> visiblePages = pagerState2.n().o();
        int size = visiblePages.size();
        // The infinite values mean that no candidate has been found yet on that side.
        float lowerBound = Float.NEGATIVE_INFINITY;
        float upperBound = Float.POSITIVE_INFINITY;
        // Find the closest page offsets before and after the snap position
        for (int i = 0; i < size; i++) {
            PagerPageInfo page = visiblePages.get(i);
            PagerLayoutMath.mainAxisViewportSize(pagerState2.n());
            pagerState2.n().e();
            pagerState2.n().c();
            pagerState2.n().m();
            int offset = page.getOffset();
            pagerState2.o();
            float distance = offset - 0.0F;
            // A page exactly at 0 sets both bounds; offsets -120, 30 and 400 give lowerBound -120
            // and upperBound 30.
            if (distance <= 0.0F && distance > lowerBound) {
                lowerBound = distance;
            }
            if (distance >= 0.0F && distance < upperBound) {
                upperBound = distance;
            }
        }
        // If every page lies on one side, both bounds take the value found, so infinities survive
        // only when the page list is empty.
        if (lowerBound == Float.NEGATIVE_INFINITY) {
            lowerBound = upperBound;
        }
        if (upperBound == Float.POSITIVE_INFINITY) {
            upperBound = lowerBound;
        }
        // When pagerState.d() is false, a forward fling pins both bounds to 0 and any other fling
        // pins only the upper one; when pagerState.b() is false, the lower bound is pinned, and
        // the upper one too unless the fling is forward.
        if (!pagerState2.d()) {
            if (PagerScrollDirection.isScrollingForward(pagerState2, velocity)) {
                lowerBound = 0.0F;
                upperBound = 0.0F;
            } else {
                upperBound = 0.0F;
            }
        }
        if (!pagerState2.b()) {
            boolean forward = PagerScrollDirection.isScrollingForward(pagerState2, velocity);
            lowerBound = 0.0F;
            if (!forward) {
                upperBound = 0.0F;
            }
        }
        Pair pair = new Pair<>(lowerBound, upperBound);
        float first = ((Number) pair.getFirst()).floatValue();
        float second = ((Number) pair.getSecond()).floatValue();
        float finalOffset = ((Number) decayProvider.chooseOffset(velocity, first, second)).floatValue();
        // The chosen offset must equal one of the candidates exactly; any other value is reported
        // through ErrorReporter.throwIllegalState.
        if (finalOffset != first && finalOffset != second && finalOffset != 0.0F) {
            ErrorReporter.throwIllegalState("Final Snapping Offset Should Be one of " + first + ", " + second + " or 0.0");
        }
        // An empty page list leaves infinite bounds, which are returned as 0 rather than passed
        // on.
        if (finalOffset == Float.POSITIVE_INFINITY || finalOffset == Float.NEGATIVE_INFINITY) {
            return 0.0F;
        }
        return finalOffset;
    }

    @Override
    public final float pick(float initialVelocity, float initialOffset) {
        PagerState pagerState2 = this.pagerState;
        int pageSpacing = pagerState2.getPageSize$foundation();
        ObservableState<PagerLayoutResult> layoutState = pagerState2.m_2;
        int pageDistance = ((PagerLayoutResult) ((MutableStateImpl) layoutState).getValue()).afterContentPadding + pageSpacing;
        // Guards the division below against a zero page distance.
        if (pageDistance == 0) {
            return 0.0f;
        }
        int currentPage = pagerState2.e;
        // A negative velocity counts from the page after pagerState.e.
        if (initialVelocity < 0.0f) {
            currentPage++;
        }
        // With pageDistance 100, current page 2 and offset 350, this gives 3 + 2 = 5, which is
        // then kept within 0..pagerState.o().
        int animationOffset = (int) (initialOffset / pageDistance) + currentPage;
        int pageCount = pagerState2.o();
        int settlingDistance = 0;
        int page = kotlin.ranges.RangesKt.coerceIn(animationOffset, 0, pageCount);
        pagerState2.getPageSize$foundation();
        ((MutableStateImpl) layoutState).getValue();
        long current = currentPage;
        long maxPages = this.snapConfig.value;
        // Computed as long so that current plus snapConfig.value cannot overflow int before it is
        // clamped to 0..2147483647.
        long lower = current - maxPages;
        long upper = current + maxPages;
        // Limit the target page to the allowed number of pages around the current one
        int afterEdgeSettlingPositionThreshold = Math.abs((kotlin.ranges.RangesKt.coerceIn(kotlin.ranges.RangesKt.coerceIn(page, (int) (lower < 0L ? 0L : lower),
                (int) (upper > 2147483647L ? 2147483647L : upper)), 0, pagerState2.o()) - currentPage) * pageDistance) - pageDistance;
        // Continuing the example, snapConfig.value 3 keeps the target at 5, giving 3 * 100 - 100 =
        // 200; a value of 1 clamps the target to 3, giving 0. Negative results become 0.
        if (afterEdgeSettlingPositionThreshold >= 0) {
            settlingDistance = afterEdgeSettlingPositionThreshold;
        }
        if (settlingDistance == 0) {
            return settlingDistance;
        }
        // The distance takes the sign of the velocity, so a zero velocity also yields 0.
        return Math.signum(initialVelocity) * settlingDistance;
    }
}
