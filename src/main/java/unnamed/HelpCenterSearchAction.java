/*
 * Runs a help center search when invoked: the search controller's result is mapped through
 * SearchResultMapper, optionally held back by a timer, and subscribed with handlers bound to the
 * view model. The value returned is the Disposable from subscribeBy, which can cancel the search.
 */
package unnamed;

import com.zenbetor.vicare.screen.helpcenter.HelpCenterViewModel;

import io.reactivex.internal.operators.single.SingleDoFinally;
import io.reactivex.internal.operators.single.SingleTimer;
import io.reactivex.rxkotlin.SubscribersKt;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;

public final class HelpCenterSearchAction implements Function0 {
    public final HelpCenterViewModel viewModel;
    public final String query;
    public final boolean forceRefresh;

    public HelpCenterSearchAction(HelpCenterViewModel helpCenterViewModel, String query, boolean forceRefresh) {
        this.viewModel = helpCenterViewModel;
        this.query = query;
        this.forceRefresh = forceRefresh;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        HelpCenterViewModel helpCenterViewModel = this.viewModel;
        io.reactivex.internal.operators.single.SingleMap search = helpCenterViewModel.searchController.search(this.query);
        boolean forceRefresh = this.forceRefresh;
        SearchResultMapper mapper = new SearchResultMapper(forceRefresh, helpCenterViewModel);
        IndexedFunction mapFunction = new IndexedFunction(6, mapper);
        Single single = new SingleMap<>(search, mapFunction);
        if (forceRefresh) {
            // delays the result by at least 100 ms
            SingleTimer timer = Single.timer(100L, TimeUnit.MILLISECONDS, io.reactivex.schedulers.Schedulers.io());
            IndexedZipper zipper = new IndexedZipper(7);
            // zip emits only after both the mapped result and the timer have emitted, and it fails
            // as soon as either source fails.
            single = Single.zip(single, timer, new MultiRoleHandler(zipper, 20));
        }
        // doFinally runs this after success, error or disposal, so ScreenUpdateRunnable sees every
        // end of the search, with the same forceRefresh flag.
        ScreenUpdateRunnable onFinally = new ScreenUpdateRunnable(forceRefresh, helpCenterViewModel);
        // RxKotlin's Single.subscribeBy takes the error handler first and the success handler
        // second, so IndexedCallback receives errors and IndexedHandler receives results.
        return SubscribersKt.subscribeBy(new SingleDoFinally<>(single, onFinally), new IndexedCallback(helpCenterViewModel, 24), new IndexedHandler(helpCenterViewModel, 24));
    }
}
