/*
 * Presents the summary step of tariff editing. Display calls such as contract info, tariff type,
 * discounts, working price and the add button are forwarded to a TariffPresenter built in the
 * constructor. Toolbar setup, details, delete and status navigation go to the inherited navigator.
 * getSelection turns the working draft tariff into a save request that the caller runs as a
 * Completable, and the fixed title string serves both as the subtitle and as the key for
 * getTariffData.
 */
package unnamed;

import io.reactivex.internal.operators.completable.CompletableFromSingle;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.base.CommonTariffToolbarConfiguration;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary.TariffsSummaryView;
import com.zenbetor.viconnect.logic.tariffs.model.Tariff;
import com.zenbetor.viconnect.logic.tariffs.model.WorkingPrice;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;
import io.reactivex.Single;
import io.reactivex.Completable;
import io.reactivex.internal.operators.completable.CompletablePeek;

public final class TariffSummaryPresenter extends TariffSummaryPresenterBase {
   public final TariffRepository tariffRepository;
   public final TariffSummaryLocator tariffScreen;
   public final TariffPresenter tariffPresenter;
   public final String title;

   static {
      TaggedLogger log = TariffSummaryLocator.LOG;
   }

   /**
    * tariffManager goes to the base class, while tariffRepository is kept here and used only to
    * save in getSelection. Both have the same type, so swapping them at the call site still
    * compiles.
    */
   public TariffSummaryPresenter(TariffType tariffType, TariffRepository tariffRepository, TariffRepository tariffManager, TariffSummaryLocator tariffScreen, TariffsLocator tariffsScreen, TariffsSummaryView view, FeatureFlagManager featureFlag) {
      super(tariffManager, view, tariffsScreen);
      this.tariffRepository = tariffRepository;
      this.tariffScreen = tariffScreen;
      TariffPresenter presenter = new TariffPresenter(tariffType, tariffScreen, tariffsScreen, view, featureFlag);
      this.tariffPresenter = presenter;
      this.title =  "empty";
   }

   @Override
   public final void showLoading() {
      CommonTariffToolbarConfiguration.CloseButtonMode mode;
      // An active tariff gets a CLOSE button and any other gets DRAFT; the tariff data is looked
      // up by the fixed title.
      if (this.viewModel.getTariffData(this.title).isActive()) {
         mode = CommonTariffToolbarConfiguration.CloseButtonMode.CLOSE;
      } else {
         mode = CommonTariffToolbarConfiguration.CloseButtonMode.DRAFT;
      }

      CommonTariffToolbarConfiguration configuration = new CommonTariffToolbarConfiguration(null, this.tariffScreen.analysisSummaryTitle, mode, null, 25);
      this.navigator.setToolbarConfiguration(configuration);
   }

   @Override
   public final String getSubtitle() {
      return this.title;
   }

   @Override
   public final void showContractInfo(TariffSummaryScreen.ContractInfo contractInfo, TariffType tariffType) {
      this.tariffPresenter.showContractInfo(contractInfo, tariffType);
   }

   @Override
   public final void showTariffType(TariffType tariffType) {
      this.tariffPresenter.showTariffType(tariffType);
   }

   @Override
   public final void showEmpty() {
      // Nothing to show for the summary.
   }

   @Override
   public final void showDiscounts(TariffSummaryScreen.Discounts discounts) {
      this.tariffPresenter.showDiscounts(discounts);
   }

   @Override
   public final void clearSelection() {
      this.tariffPresenter.clearSelection();
   }

   @Override
   public final void showDetails() {
      this.navigator.setDetailsVisible(true);
   }

   @Override
   public final void hideDelete() {
      this.navigator.setDeleteVisible(false);
   }

   @Override
   public final void showAddButton() {
      this.tariffPresenter.showAddButton();
   }

   @Override
   public final void showWorkingPrice(WorkingPrice workingPrice) {
      this.tariffPresenter.showWorkingPrice(workingPrice);
   }

   /**
    * Returns true in every case.
    */
   @Override
   public final boolean isExpanded() {
      return true;
   }

   @Override
   public final void refresh() {
      this.tariffPresenter.refresh();
   }

   /**
    * Without a working draft, the request wraps a failed task carrying the reason, so that error
    * arrives through the same Completable path as a failed save. Both branches use the same error
    * message.
    */
   @Override
   public final Selection.Request getSelection() {
      Tariff draftTariff = this.viewModel.getWorkingDraftTariff();
      if (draftTariff == null) {
         return new Selection.Request(CommonHelpers2.failedTask("WorkingDraftTariff cannot be null"), "Error during create tariff");
      } else {
         // Copies every component unchanged except the eighth, which is set to false; the copy is
         // what gets saved.
         Tariff workingTariff = draftTariff.copy(draftTariff.component1(), draftTariff.component2(), draftTariff.component3(), draftTariff.component4(), draftTariff.component5(), draftTariff.component6(), draftTariff.component7(), false, draftTariff.component9(), draftTariff.component10(), draftTariff.component11(), draftTariff.component12(), draftTariff.component13(), draftTariff.component14());
         Single saveRequest = this.tariffRepository.saveTariff(workingTariff);
         MultiCaseLambda2 mapper = new MultiCaseLambda2(this, 10);
         IndexedConsumer2 consumer = new IndexedConsumer2(mapper, 13);
         // The save result passes through IndexedConsumer2 wrapping MultiCaseLambda2, and
         // CompletableFromSingle then drops the value and keeps only success or failure.
         SingleOutput output = new SingleOutput<>(saveRequest, consumer);
         Completable request = new CompletableFromSingle<>(output);
         ActionDispatcher4 dispatcher = new ActionDispatcher4(this, 29);
         // doOnError hands the failure to ErrorHandler together with the dispatcher and still
         // passes the error downstream.
         Completable completable = request.doOnError(new ErrorHandler(11, dispatcher));
         return new Selection.Request(completable, "Error during create tariff");
      }
   }

   @Override
   public final void onDetach() {
      // Nothing to release for the summary.
   }

   /**
    * A tariff-group row (TariffSummaryMenuItem: the tariffs of one status) was tapped: opens the card
    * listing of that status for the current tariff type.
    */
   public final void onClickTariff(TariffStatus status) {
      this.navigator.showStatusType(status, this.viewModel.getTariffType());
   }
}
