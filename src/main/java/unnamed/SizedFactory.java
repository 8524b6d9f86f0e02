/*
 * Supplier that makes a new PageCountPagerState on each invoke, from the stored page count, 0.0f
 * as its float argument and the stored block.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SizedFactory implements Function0 {
    public final int size;
    public final Function0 block;

    public SizedFactory(int pageCount, Function0 function0) {
        this.size = pageCount;
        this.block = function0;
    }

    @Override
    public final Object invoke() {
        return new PageCountPagerState(this.size, 0.0f, block);
    }
}
