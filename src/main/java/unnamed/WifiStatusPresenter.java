/*
 * Presenter for the Wi-Fi status check step of gateway commissioning, with each outcome depending
 * on the gateway group reported by the shared network presenter. Refreshing subscribes to a
 * connection check bound to the view, and dismissing asks for a retry; both then log an onboarding
 * analytics event for some groups. Becoming visible chooses the image, description and button
 * labels per group and pushes them to the view. Each switch reads the group again, and an
 * unexpected group is reported and stops the method at that point.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.rxobserver.SafeCompletableObserver;
import com.zenbetor.vicare.R;
import com.zenbetor.vicare.common.mvp.impl.AbstractScreenPresenter;
import com.zenbetor.vicare.mobile.commissioning.network.NetworkCommissioningPresenter;
import com.zenbetor.viconnect.logic.analytics.AnalyticsNames;
import com.zenbetor.viconnect.logic.analytics.AnalyticsTracker;
import io.reactivex.Completable;

public final class WifiStatusPresenter extends AbstractScreenPresenter<InstallationRegistrationView2> implements LifecycleCallbacks2 {
  public final NetworkCommissioningPresenter networkPresenter;
  public final Resources resources;
  public final String screenName;

  public WifiStatusPresenter(InstallationRegistrationView2 view, NetworkCommissioningPresenter networkPresenter, Resources resources) {
    super(view);
    view.getClass();
    networkPresenter.getClass();
    resources.getClass();
    this.networkPresenter = networkPresenter;
    this.resources = resources;
    // Fixed at construction, so a later change in the finish-step state does not change the title.
    this.screenName = networkPresenter.isFinishStep() ? "wifi_configuration_hb1_finish" : "wifi_configuration_hb1";
  }

  @Override
  public final String getTitle() {
    return this.screenName;
  }

  @Override
  public final void onRefresh() {
    NetworkCommissioningPresenter networkCommissioningPresenter = this.networkPresenter;
    // Binding to the view and wrapping in a safe observer ties the check to the view;
    // subscription, completion and error are handled by the three registered callbacks.
    Completable safeSubscribe = Completable.wrap(bindToView(networkCommissioningPresenter.checkConnection()));
    SafeCompletableObserver safeCompletableSubscriber = new SafeCompletableObserver();
    safeCompletableSubscriber.addDisposableConsumer(new PresenterCallback5(this, 6));
    safeCompletableSubscriber.addCompleteAction(new DispatchRunnable9(this, 13));
    safeCompletableSubscriber.addErrorConsumer(new DeviceSuccessAction(this, 26));
    safeSubscribe.subscribe(safeCompletableSubscriber);
    String eventName = null;
    // The check is already subscribed before this switch, so an unexpected group still runs it and
    // only skips the analytics.
    switch (networkCommissioningPresenter.getGatewayGroup()) {
      case HeatBox2:
      case HeatBox2OpenTherm:
      case HeatBox3:
        eventName = "onb_wifi_hb2_connected_green_led";
        break;
      case HeatBox1:
        eventName = "onb_wifi_hb1_connected_green_led";
        break;
      case LanCard:
      case E3Wifi:
      case E3Lan:
      case E3LanDynamic:
      case Scu:
      case AirConditioning:
      // These groups have no green-LED event, so the name stays null and nothing is tracked.
      case Unknown:
        break;
      default:
        ErrorReporter.reportUnexpectedCase();
        return;
    }
    if (eventName != null) {
      AnalyticsTracker.trackUserAction(eventName, AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
    }
  }

  @Override
  public final void onDismiss() {
    // The retry is sent before the group is read, so it happens even for an unexpected group.
    this.networkPresenter.handleAction(NetworkCommissioningPresenter.Action.Retry);
    String eventName = null;
    switch (this.networkPresenter.getGatewayGroup()) {
      case HeatBox2:
      case HeatBox2OpenTherm:
      case HeatBox3:
        eventName = "onb_wifi_hb2_connected_no_connection";
        break;
      case HeatBox1:
        eventName = "onb_wifi_hb1_connected_no_connection";
        break;
      case LanCard:
      case E3Wifi:
      case E3Lan:
      case E3LanDynamic:
      case Scu:
      case AirConditioning:
      case Unknown:
        break;
      default:
        ErrorReporter.reportUnexpectedCase();
        return;
    }
    if (eventName != null) {
      AnalyticsTracker.trackUserAction(eventName, AnalyticsNames.UserAction.PressButton, AnalyticsNames.Funnel.OnBoarding);
    }
  }

  @Override
  public final void setVisible(boolean isVisible) {
    super.setVisible(isVisible);
    NetworkCommissioningPresenter networkCommissioningPresenter = this.networkPresenter;
    // Stays -1 for the E3, SCU and air-conditioning groups, which leads to navigateBack below.
    int imgId = -1;
    switch (networkCommissioningPresenter.getGatewayGroup()) {
      case HeatBox2:
      case HeatBox2OpenTherm:
      case HeatBox3:
      case LanCard:
      case Unknown:
        imgId = R.drawable.ic_heatbox2_front_connected;
        break;
      case HeatBox1:
        imgId = R.drawable.ic_heatbox1_front_connected;
        break;
      case E3Wifi:
      case E3Lan:
      case E3LanDynamic:
      case Scu:
      case AirConditioning:
        break;
      default:
        ErrorReporter.reportUnexpectedCase();
        return;
    }
    // Otherwise the view navigates back. The method still goes on to set the description and both
    // buttons, so E3Wifi navigates back and then shows the E3 description and E3 yes and no
    // labels.
    if (imgId > 0) {
      ((InstallationRegistrationView2) this.view).setItemChecked(imgId, networkCommissioningPresenter.isFinishStep());
    } else {
      ((InstallationRegistrationView2) this.view).navigateBack();
    }
    // LanCard and Unknown share the generic description, while the HeatBox groups get their own
    // variants.
    int descriptionId;
    switch (networkCommissioningPresenter.getGatewayGroup()) {
      case HeatBox2:
      case HeatBox2OpenTherm:
      case HeatBox3:
        descriptionId = R.string.screen_wifiConfiguration_statusCheck_HB2_viewDescription_brand_zenbetor_decolored;
        break;
      case HeatBox1:
        descriptionId = R.string.screen_wifiConfiguration_statusCheck_HB1_viewDescription_brand_zenbetor_decolored;
        break;
      case LanCard:
      case Unknown:
        descriptionId = R.string.screen_wifiConfiguration_statusCheck_viewDescription_brand_zenbetor_decolored;
        break;
      case E3Wifi:
      case E3Lan:
      case E3LanDynamic:
      case Scu:
      case AirConditioning:
        descriptionId = R.string.screen_wifiConfiguration_statusCheck_E3_viewDescription_decolored;
        break;
      default:
        ErrorReporter.reportUnexpectedCase();
        return;
    }
    ((InstallationRegistrationView2) this.view).showName(ResourceStrings.getStringSafe(this.resources, descriptionId, new Object[0]));
    int buttonYesId = -1;
    switch (networkCommissioningPresenter.getGatewayGroup()) {
      case HeatBox2:
      case HeatBox2OpenTherm:
      case HeatBox3:
      case HeatBox1:
      case LanCard:
      case Unknown:
        buttonYesId = R.string.commissioning_vitoconnect_statusCheck_buttonYes;
        break;
      case E3Wifi:
      case E3Lan:
      case E3LanDynamic:
      case Scu:
      case AirConditioning:
        buttonYesId = R.string.e3_wifi_commissioning_check_connection_button_yes;
        break;
      default:
        ErrorReporter.reportUnexpectedCase();
        return;
    }
    ((InstallationRegistrationView2) this.view).showProgress(buttonYesId);
    // HeatBox, LanCard and Unknown use the finished-with-failure string for the no button, and the
    // E3-family groups use their own label.
    int buttonNoId = -1;
    switch (networkCommissioningPresenter.getGatewayGroup()) {
      case HeatBox2:
      case HeatBox2OpenTherm:
      case HeatBox3:
      case HeatBox1:
      case LanCard:
      case Unknown:
        buttonNoId = R.string.screen_wifiCommissioning_finishedWithFailure;
        break;
      case E3Wifi:
      case E3Lan:
      case E3LanDynamic:
      case Scu:
      case AirConditioning:
        buttonNoId = R.string.e3_wifi_commissioning_check_connection_button_no;
        break;
      default:
        ErrorReporter.reportUnexpectedCase();
        return;
    }
    ((InstallationRegistrationView2) this.view).showStep(buttonNoId);
  }
}
