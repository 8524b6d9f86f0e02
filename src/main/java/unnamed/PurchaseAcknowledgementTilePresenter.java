/*
 * Presents a dashboard tile for one monetization plan whose purchase is acknowledged through the
 * monetization manager. setView binds the view, subscribes to the manager's state stream and sets
 * the title from the plan's voucher name. The activate flow loads the user first and then redeems
 * through the manager. Every subscription is added to one CompositeDisposable, which refresh
 * clears together with the view, so setView must run again before the tile receives updates.
 */
package unnamed;

import com.zenbetor.common.rxobserver.SafeObservableObserver;
import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;
import com.zenbetor.viconnect.logic.purchases.value.MonetizationPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.Observable;

public final class PurchaseAcknowledgementTilePresenter extends DashboardTilesBase {

    /**
     * Computed once when the class loads, so every instance of this tile shares one dashboard
     * position.
     */
    public static final int TILE_ORDER = AppUtils2.orderOfType(PurchaseAcknowledgementTilePresenter.class);
    public final TaggedLogger logger;
    public final MonetizationManager monetizationManager;
    public final MonetizationPlan plan;
    public final String id;
    public final boolean visible;
    public final TileRepresentation.DashboardTiles tile;
    public final int order;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final UserRepository2 userRepository;
    public final Function1<MonetizationPlan, Unit> callback;
    public final MonetizationLocator locator;
    public final PopupNotificationRepository popupRepository;

    /**
     * visible is always true and order is fixed, so neither depends on the plan. Only the id and
     * the logger tag do.
     */
    public PurchaseAcknowledgementTilePresenter(final MonetizationPlan plan, final MonetizationManager monetizationManager, final MonetizationLocator locator, final UserRepository2 userRepo, final PopupNotificationRepository popupRepo, final Function1<? super MonetizationPlan, Unit> callback) {
        super();
        // The getClass calls throw NullPointerException at construction for these null arguments,
        // so the failure does not show up later.
        plan.getClass();
        monetizationManager.getClass();
        locator.getClass();
        userRepo.getClass();
        popupRepo.getClass();
        this.plan = plan;
        this.monetizationManager = monetizationManager;
        this.locator = locator;
        this.userRepository = userRepo;
        this.popupRepository = popupRepo;
        this.callback = (Function1<MonetizationPlan, Unit>) callback;
        // The id comes from the plan's name(), so two tiles built for the same plan have the same
        // id.
        this.id = plan.name();
        this.order = TILE_ORDER;
        this.tile = TileRepresentation.DashboardTiles.PurchaseAcknowledgement;
        this.visible = true;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.logger = new TaggedLogger("PurchaseAcknowledgementTilePresenter-" + plan.name());
    }

    @Override
    public void bind(final NavigationManager navigator, final MonetizationFeatureNavigator monetizationFeatureNavigator) {
        // Only null-checks its arguments. This tile keeps neither navigator.
        navigator.getClass();
        monetizationFeatureNavigator.getClass();
    }

    @Override
    public void refresh() {
        // clear disposes the running subscriptions but, unlike dispose, leaves the container
        // usable, so a later setView can add new ones.
        this.disposables.clear();
        this.view = null;
    }

    @Override
    public boolean isVisible() {
        return this.visible;
    }

    @Override
    public TileRepresentation.TileType getRepresentation() {
        return this.tile;
    }

    @Override
    public int getIndex() {
        return this.order;
    }

    @Override
    public String getId() {
        return this.id;
    }

    @Override
    public void bindView(TileView2 tileView2) {
        // The cast throws ClassCastException if a view of another type is bound.
        this.setView((PurchaseAcknowledgementView) tileView2);
    }

    public void setView(final PurchaseAcknowledgementView view) {
        super.bindView(view);
        this.setViewId(R.id.purchaseAcknowledgementTile);
        // hide() exposes the subject only as an Observable, so subscribers cannot push states into
        // it. doOnNext and filter run on each state before the observer sees it.
        final Observable states = this.monetizationManager.stateSubject.hide();
        final Observable filter = states.doOnNext(new ConsumerDispatcher(new SwitchFunction3(25), 14)).filter(new MultiInterfaceAdapter(new CaseDispatchFunction(this, 28), 16));
        final SafeObservableObserver observer = new SafeObservableObserver<>();
        observer.addNextConsumer(new ActionConsumer7(2, view, this));
        observer.addErrorConsumer(new TileErrorHandler(4, this, view));
        // Adding the Disposable to disposables is what lets refresh cancel this subscription.
        observer.addDisposableConsumer(new CallbackAdapter4(disposables, 5));
        filter.subscribe(observer);
        final MonetizationLocator.PlanResources planResources = MonetizationLocator.getPlanResources(this.plan);
        // Without plan resources the voucher name is empty, and the title string is still
        // formatted with it.
        final String voucherName = planResources != null ? this.locator.getString(planResources.getTitleRes()) : "";
        view.binding.title.setText(ResourceStrings.getStringSafe(view.getResources(), R.string.voucher_activation_tile_title_v2, voucherName));
    }

    /**
     * The tile's "activate now" button. The voucher code is the user's e-mail, so the user is loaded first;
     * ScreenActionConsumer kind 11 then hands the code, the plan and the plan's title to the view's onPurchase,
     * which asks for confirmation. The subscription lives in disposables, which refresh() clears.
     */
    public final void onActivateClicked() {
        final SafeSingleObserver<com.zenbetor.viconnect.logic.user.value.User> observer = new SafeSingleObserver<>();
        observer.addSuccessConsumer(new ScreenActionConsumer<>(this, 11));
        observer.addDisposableConsumer(new CallbackAdapter4(disposables, 5));
        this.userRepository.getUser().subscribe(observer);
    }

    /**
     * The confirmed activation: the voucher is redeemed for the account outside the store, so the manager looks
     * for that outside purchase and acknowledges it; the PurchaseState it publishes for the plan on stateSubject
     * (in progress, success, error) is what setView's subscription shows on this tile.
     */
    public final void activateVoucher(final MonetizationPlan plan) {
        this.monetizationManager.checkForPurchaseOutsideOfAppAndAcknowledge(plan);
    }
}
