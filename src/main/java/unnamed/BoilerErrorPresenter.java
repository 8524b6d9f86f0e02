/*
 * Presents a screen for a device error that offers to email support about a boiler fault. The
 * constructor fixes the screen key and reads from the DeviceError whether contractor contact is
 * supported, and isActive reports that value. refreshSchedule sends the email at once, unless the
 * error first requires the contractor contact to be confirmed; in that case it subscribes to the
 * mapped contractor stream and lets the registered consumers handle the outcome. hideLoading sets
 * the header title to the error content and picks a subtitle from the error's description key,
 * falling back to a custom description.
 */
package unnamed;

import android.content.res.Resources;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.vicare.service.error.impl.EmailIntentBuilder;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.erorrdevice.DeviceError;
import com.zenbetor.viconnect.logic.erorrdevice.value.DeviceErrorDescriptionKey;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;

import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.Single;

public final class BoilerErrorPresenter extends EmailErrorPresenter<ScreenState2> implements Dismissable3 {
   public final DeviceError deviceError;
   public final ResourcesHolder5 resourcesHolder;
   public final ContractorRepository errorStatusSource;
   /**
    * The same for every instance; getTitle returns it as the screen title.
    */
   public final String screenKey;
   public final boolean hasEmailSupport;

   public BoilerErrorPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, NavigationManager navigator, Resources resources, ScreenState2 screenState, SupportRequestSource source, DeviceError deviceError, ResourcesHolder5 resourcesHolder, ContractorRepository errorStatusSource) {
      super(installationModelManager, connectionManager, navigator, resources, screenState, source);
      this.deviceError = deviceError;
      this.resourcesHolder = resourcesHolder;
      this.errorStatusSource = errorStatusSource;
      this.screenKey = "warning_boiler_error";
      // Read once here, so isActive returns this stored value instead of asking deviceError again.
      this.hasEmailSupport = deviceError.isSupportContactWithContractor();
   }

   @Override
   public final String getTitle() {
      return this.screenKey;
   }

   @Override
   public final void refreshSchedule() {
      // When confirmation is required, the contractor stream is mapped and its dispose, success
      // and error events go to the consumers added below.
      if (this.deviceError.isContractorContactConfirmationRequired()) {
         SingleResumeNext next = this.errorStatusSource.watchContractors();
         LambdaDispatcher17 mapper = new LambdaDispatcher17(this, 8);
         Single single = new io.reactivex.internal.operators.single.SingleMap(next, new ValueTransformer(mapper, 6));
         SafeSingleObserver observer = new SafeSingleObserver();
         observer.addDisposableConsumer(new ActionConsumer2(this, 1));
         observer.addSuccessConsumer(new CallbackConsumer(this, 2));
         observer.addErrorConsumer(new DispatchingConsumer(this, 3));
         // Subscribing comes last, so all three consumers are registered before any event can
         // reach the observer.
         single.subscribe(observer);
      } else {
         this.sendEmail();
      }

   }

   @Override
   public final Single<EmailIntentBuilder.EmailIntentData> createEmailData() {
      // The email content is built from this presenter's error by the inherited data source.
      return this.dataSource.buildDeviceErrorEmail(this.deviceError);
   }

   @Override
   public final boolean isActive() {
      return this.hasEmailSupport;
   }

   @Override
   public final void hideLoading() {
      super.hideLoading();
      HeaderDialogView view = (ScreenState2)this.view;
      Resources res = this.resourcesHolder.resources;
      DeviceError errorData = this.deviceError;
      String errorCode = errorData.getErrorCode();
      DeviceErrorDescriptionKey descriptionKey = errorData.getDescriptionKey();
      int mapping;
      // A null key becomes -1. That skips the mapped cases and goes straight to the custom
      // description fallback.
      if (descriptionKey == null) {
         mapping = -1;
      } else {
         mapping = ResourcesHolder5.WhenMappings.$SwitchMap$com$zenbetor$viconnect$logic$erorrdevice$value$DeviceErrorDescriptionKey[descriptionKey.ordinal()];
      }
      String subtitle;
      if (mapping != -1) {
         // Case 1 uses a fixed string resource as the subtitle and ignores both the error code and
         // the description.
         if (mapping == 1) {
            subtitle = res.getString(com.zenbetor.vicare.R.string.tip_smartnote_inverter_safety_details_description_brand_zenbetor);
            view.setSubtitle(subtitle);
            view.setHeaderTitle(errorData.getContent());
            return;
         }
         // Case 2 builds the subtitle from the formatted fault line with the error code, a blank
         // line, then the error's own description.
         if (mapping == 2) {
            subtitle = StringBuilders.concat(ResourceStrings.format(res, com.zenbetor.vicare.R.string.screen_warning_boilerError_Fault, errorCode), "\n\n",
                  errorData.description);
            view.setSubtitle(subtitle);
            view.setHeaderTitle(errorData.getContent());
            return;
         }
         // Any value other than 1, 2 or 3 reaches UnreachableBranch.fail. Case 3 falls through to
         // the custom description, the same as a null key.
         if (mapping != 3) {
            UnreachableBranch.fail();
            return;
         }
      }
      // Fall back to the custom description; blank text counts as missing
      String customDescription = errorData.customDescription;
      if (customDescription != null) {
         if (StringUtils.isBlank(customDescription)) {
            customDescription = null;
         }
         if (customDescription != null) {
            subtitle = StringBuilders.concat(ResourceStrings.format(res, com.zenbetor.vicare.R.string.screen_warning_boilerError_Fault, errorCode), "\n\n", customDescription);
         } else {
            // A blank custom description leaves the subtitle completely empty, without the fault
            // line. For example, "  " is turned into null above and the subtitle becomes "".
            subtitle = "";
         }
      } else {
         subtitle = "";
      }
      view.setSubtitle(subtitle);
      view.setHeaderTitle(errorData.getContent());
   }
}
