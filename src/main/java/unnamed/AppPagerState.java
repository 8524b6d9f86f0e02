/*
 * A PagerState subclass that adds no members of its own.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerState;

public final class AppPagerState extends PagerState {
}
