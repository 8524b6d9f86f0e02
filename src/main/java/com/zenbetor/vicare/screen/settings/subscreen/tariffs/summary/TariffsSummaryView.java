/*
 * Declares what the tariff summary screen can be told to do: show, hide or fill its sections,
 * enable or reveal buttons, open other tariff screens and dialogs, and answer one query. No member
 * has a default body, so a concrete implementation must provide all of them, together with the
 * members of TariffsView2. Every member except isBottomSheetClosed returns void, so data flows one
 * way, from the caller into the view. Two names, showBasePrice and showSummary, each appear twice
 * with different parameter lists, and Java picks between them by argument count.
 */
package com.zenbetor.vicare.screen.settings.subscreen.tariffs.summary;

import com.zenbetor.vicare.mobile.dialog.alert.AlertDialogFragmentParams;
import com.zenbetor.vicare.screen.legend.LegendFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.baseprice.details.TariffsBasePriceDetails;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractData;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.contractdata.TariffsContractDataFragment;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.volumeprice.summary.TariffVolumePriceSummaryScreen;
import com.zenbetor.vicare.screen.settings.subscreen.tariffs.workingprice.edit.TariffWorkingPriceEditScreen;
import com.zenbetor.vicare.view.imagecontentcard.TariffsCardComponent;
import com.zenbetor.viconnect.logic.installation.value.schedule.Schedule;
import com.zenbetor.viconnect.logic.tariffs.data.Discount;
import com.zenbetor.viconnect.logic.tariffs.data.TariffWorkingPriceType;
import com.zenbetor.viconnect.logic.tariffs.discount.AppliedTo;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffStatus;
import com.zenbetor.viconnect.logic.tariffs.model.value.TariffType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.TariffSummaryPresenter2;
import unnamed.TariffsView2;

public interface TariffsSummaryView extends TariffsView2 {
    void finishScreen();

    void setActionEnabled(boolean enabled);

    void setCardVisible(boolean visible);

    void setDeleteVisible(boolean visible);

    void setEditEnabled(boolean enabled);

    void setFabVisible(boolean visible);

    void setInfoVisible(boolean visible);

    void setMenuVisible(boolean visible);

    void setRefreshing(boolean refreshing);

    void setSaveEnabled(boolean enabled);

    void showAddButton();

    /**
     * Both parameters are boxed, so callers may pass null. An implementation that unboxes a null
     * value throws NullPointerException.
     */
    void showBadge(Boolean visible, Integer count);

    /**
     * Overloaded with the three-string showBasePrice further down; a one-argument call resolves
     * here.
     */
    void showBasePrice(String text);

    void showBasePriceDetails(TariffsBasePriceDetails.ViewState viewState, String text);

    /**
     * The wildcard lets callers pass a list of any TariffSummaryBottomSheetOption subtype.
     * Implementations can read from it but cannot add non-null elements to it.
     */
    void showBottomSheet(String title, List<? extends TariffSummaryBottomSheetOption> options, LegendFragment.Tracking tracking);

    void showCard(TariffsCardComponent.ViewModel viewModel);

    void showCode(String text);

    /**
     * showConfirmDialog, showAlertDialog and showDeleteConfirmation all take
     * AlertDialogFragmentParams, so the caller builds the dialog content. showDeleteDialog and
     * showRemoveDialog take no arguments.
     */
    void showConfirmDialog(AlertDialogFragmentParams alertDialogFragmentParams);

    void showContent2();

    /**
     * The three parameters are plain Strings, so argument order is the only thing that tells them
     * apart, and a swap still compiles. The same holds for showTariffInfo, showDateRange and
     * showDetails.
     */
    void showContract(String text1, String text2, String text3);

    void showContractName(String text);

    void showDateRange(String text1, String text2);

    void showDetails(String text1, String text2);

    void showDiscount(String text);

    /**
     * A Map holds at most one Discount per AppliedTo key, so the view receives no more than one
     * discount for each target.
     */
    void showDiscounts(Map<AppliedTo, Discount> discounts);

    void showEditOptions();

    void showEmptyState4();

    void showFooter(String text);

    void showHeader(String text);

    void showHint(String text);

    /**
     * A raw ArrayList means element types are not checked at compile time, so a wrong element type
     * surfaces only when the implementation casts an element. The same holds for showList,
     * showOptions, showSchedule, showTariffs and showVolumePriceRanges.
     */
    void showItems(ArrayList items);

    void showLabel(String text);

    void showList(ArrayList items);

    void showLoading4();

    void showMessage7(String text);

    void showNote(String text);

    void showNoData();

    void showOptions(ArrayList options, TariffSummaryPresenter2 tariffSummaryPresenter2);

    void showPrice(String text);

    void showRemoveDialog();

    void showRetry2();

    void showSchedule(ArrayList prices, Schedule schedule);

    void showStatus(String text);

    void showStatusType(TariffStatus tariffStatus, TariffType tariffType);

    void showSubtitle(String text);

    /**
     * Overloaded with the three-string showSummary further down; a single-argument call resolves
     * here.
     */
    void showSummary(String text);

    void showSupplier(String text);

    void showTariffIcon(TariffType tariffType);

    void showTariffInfo(String text1, String text2, String text3);

    void showTariffs(ArrayList tariffs);

    void showTitle4(String text);

    void showToast(String text);

    void showVolumePrice(String text);

    void showVolumePriceSummary(TariffVolumePriceSummaryScreen.ViewState tariffVolumePriceSummaryScreen$ViewState, String text);

    void showWorkingPrice(String text);

    void openContractData();

    void openTypeSelector();

    void closeBottomSheet();

    /**
     * Hides the green energy row and its divider.
     */
    void hideGreenEnergy();

    void openContractDataScreen(TariffsContractData.ScreenMode screenMode, TariffsContractDataFragment.Parameters parameters, TariffType tariffType, String text);

    void openTariffType(String text, TariffType tariffType);

    void openWorkingPriceEdit(TariffWorkingPriceType tariffWorkingPriceType, TariffWorkingPriceEditScreen.Mode tariffWorkingPriceEditScreen$Mode, String text);

    void showAlertDialog(AlertDialogFragmentParams alertDialogFragmentParams);

    void showDeleteDialog();

    void hideSwipe();

    /**
     * The public modifier is implicit in an interface, so this method behaves the same as its
     * neighbours.
     */
    public void setDetailsVisible(boolean detailsVisible);

    void clearSelection();

    void hideContent2();

    void hideFab();

    void hideLoading4();

    void setHeaderVisible(boolean visible);

    void showFab();

    void hideEmptyState();

    void hideRetry();

    void refresh();

    // The members below are TariffSummaryFragment's overrides, named after the calls of
    // TariffSummaryPresenter5 / TariffSummaryPresenter4 / TariffSummaryPresenter2 they answer.

    void showContractInformationSection();

    void hideContractInformationSection();

    /**
     * Takes the same TariffsCardComponent.ViewModel type as showCard, so one model shape fills
     * both.
     */
    void showContractInformationCard(TariffsCardComponent.ViewModel model);

    void hideContractInformationCard();

    void hideContractCoreData();

    void showContractTitle(String title);

    void showContractPeriod(String period);

    void showProviderName(String name);

    void setEditContractButtonVisible(boolean visible);

    /**
     * Shows the green energy row and its divider again (the inverse of hideGreenEnergy).
     */
    void showGreenEnergy();

    void showTariffTypeSection();

    void hideTariffTypeSection();

    void showTariffType(String type);

    void showPriceType(String priceType);

    void hidePriceTypeSection();

    void showBasePriceSection(String title);

    void hideBasePriceSection();

    /**
     * Shares its name with the one-string showBasePrice above. Keep the arguments in value, unit,
     * label order, because all three are String and a swap still compiles.
     */
    void showBasePrice(String value, String unit, String label);

    void showBasePriceMissing(String label);

    void setEditBasePriceButtonVisible(boolean visible);

    void showWorkingPriceSection();

    /**
     * No working prices at all: the section is hidden.
     */
    void showNoWorkingPrice();

    void showWorkingPricesTitle(String title);

    void showStaticPrice(String value, String unit);

    /**
     * A working price type without prices: a row marked as not available.
     */
    void showEmptyWorkingPrice();

    void showVolumePriceRanges(ArrayList items);

    /**
     * Dynamic price: the additional components, their unit and the price interval.
     */
    void showSummary(String additionalComponents, String unit, String interval);

    void setEditWorkingPriceButtonVisible(boolean visible);

    void showDiscountSection();

    void hideDiscounts();

    void setDiscountEditButtonVisible(boolean visible);

    void showAdvancedPaymentSection();

    void hideAdvancedPaymentSection();

    void showAdvancedPayment(String value, String unit);

    void showAdvancedPaymentMissing();

    void setEditAdvancedPaymentButtonVisible(boolean visible);

    void setRowsVisible(boolean visible);

    void setRowsHeaderVisible(boolean visible);

    /**
     * Shows the no-active-tariff placeholder.
     */
    void showPlaceholder(boolean visible);

    void setOptionsFabVisible(boolean visible);

    void setPromotionalBannerVisible(boolean visible);

    void setActionButtonVisible(boolean visible);

    void showActionButtonText(String text);

    void showStartDateError(String text);

    void showError(String message);

    void showTariffNameDuplicatedDialog();

    void showTariffOverlappedDialog();

    void showDeleteConfirmation(AlertDialogFragmentParams params);

    void showEditDialog();

    void showTariffRemovedToast();

    void openDynamicPrice(String id);

    /**
     * openDiscountSummary, openAddFirstDiscount and openAddFirstTimeBasedPrice each receive only a
     * tariff id string.
     */
    void openDiscountSummary(String tariffId);

    void openAddFirstDiscount(String tariffId);

    void openAddFirstTimeBasedPrice(String tariffId);

    /**
     * No tiered working prices yet: opens the first tiered price.
     */
    void showSummaryLine(String alias);

    /**
     * Whether the options bottom sheet (see showBottomSheet) is not showing; TariffSummaryPresenter4.isExpanded
     * is its negation.
     */
    boolean isBottomSheetClosed();
}
