/*
 * Base presenter for a device material screen. On start it shows a placeholder, then fetches the
 * material name by the subclass's repository key and shows it formatted with the subclass's device
 * group and role. When the gateway model arrives, it builds tree nodes from the subclass's
 * factories. If no node applies it closes the screen; otherwise it watches each node so that
 * changes reach onModelChanged. Subclasses supply the group, key and factories, and may refine the
 * role and brand role.
 */
package unnamed;

import io.reactivex.Single;

import android.content.ClipboardManager;

import com.zenbetor.common.rxobserver.SafeSingleObserver;
import com.zenbetor.viconnect.logic.connection.ConnectionManager;
import com.zenbetor.viconnect.logic.installation.model.GatewayModel;
import com.zenbetor.viconnect.logic.installation.model.InstallationModelManager;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceBrandRole;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceGroup;
import com.zenbetor.viconnect.logic.installation.value.device.DeviceRole;
import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.ArrayList;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public abstract class DeviceMaterialPresenter<V extends ViewCallbacks4> extends GatewayPresenter<V> {
   public final NavigationManager navigationManager;
   /**
    * Source of the material name; onStart queries it with getRepositoryKey().
    */
   public final SingleRepository deviceRepository;
   public final DeviceNameFormatter nameFactory;

   public DeviceMaterialPresenter(InstallationModelManager installationModelManager, ConnectionManager connectionManager, V view, NavigationManager materials, SingleRepository deviceRepository, DeviceNameFormatter nameFactory, ClipboardManager clipboardManager) {
      super(installationModelManager, connectionManager, view, clipboardManager);
      this.navigationManager = materials;
      this.deviceRepository = deviceRepository;
      this.nameFactory = nameFactory;
   }

   @Override
   public final void onGatewayModelLoaded(final GatewayModel model) {
      // Stored before the factories run, so the field already holds the new model for them and for
      // later callbacks.
      this.model = model;
      Iterable factories = (Iterable) this.getMaterialFactories();
      ArrayList nodes = new ArrayList<>();

      // Each factory returns a node for this model, or null when it does not apply; null results
      // are dropped.
      for (Function1 factory : (Iterable<Function1>) factories) {
         TreeNode3 node = (TreeNode3) factory.invoke(model);
         if (node != null) {
            nodes.add(node);
         }
      }

      // With no applicable node the screen is closed and no watcher is registered.
      if (nodes.isEmpty()) {
         this.navigationManager.dismissScreenAndReturn();
         return;
      }

      for (TreeNode3 node : (ArrayList<TreeNode3>) nodes) {
         // Each node's callback re-runs onModelChanged with the model captured at load time,
         // whatever parent and child it reports; each watch is handed to addSubscription.
         this.addSubscription(node.findChild(new ModelValidator() {
            @Override
            public final void validate(TreeNode3 parent, TreeNode3 child) {
               DeviceMaterialPresenter.this.onModelChanged(model);
            }
         }));
      }
   }

   /**
    * Null unless overridden; refreshView passes it to the brand logo lookup.
    */
   public DeviceBrandRole getBrandRole() {
      return null;
   }

   public abstract DeviceGroup getDeviceGroup();

   public abstract String getRepositoryKey();

   public abstract Set<Function1<GatewayModel, TreeNode3<?>>> getMaterialFactories();

   /**
    * Null unless overridden; the name formatting in showMaterialName and refreshView and the logo
    * lookup use it.
    */
   public DeviceRole getDeviceRole() {
      return null;
   }

   public void showMaterialName(DeviceMaterialName materialName) {
      DeviceGroup group = this.getDeviceGroup();
      DeviceRole role = this.getDeviceRole();
      // The fetched name is replaced by the device name in format 4. The view then gets the
      // display name through showError, the serial number through showSubtitle and the detail text
      // through showTitle.
      materialName = materialName.withMaterialName(DeviceNameFormatter.getDeviceName(this.nameFactory, group, role, 4));
      ViewCallbacks4 view = (ViewCallbacks4) this.view;
      view.showError(materialName.getMaterialDetail().getDisplayName());
      view.showSubtitle(materialName.getDeviceSerialNumber());
      view.showTitle(materialName.getMaterialDetail().getDetailText());
   }

   /**
    * The success consumer of onStart's fetch (ConsumerAdapter7 kind 2) hands the loaded material
    * name here.
    */
   public void refreshBaseData(DeviceMaterialName materialName) {
      this.showMaterialName(materialName);
   }

   public abstract void onModelChanged(GatewayModel model);

   public void showPlaceholder() {
      ViewCallbacks4 view = (ViewCallbacks4) this.view;
      DeviceGroup group = this.getDeviceGroup();
      // The placeholder uses format 6 with no role, and "-" stands in for the serial number.
      view.showError(DeviceNameFormatter.getDeviceName(this.nameFactory, group, null, 6));
      view.showSubtitle("-");
   }

   @Override
   public void onStart() {
      super.onStart();
      // The placeholder is shown before subscribing, so it stays in place if the fetch is slow or
      // never succeeds.
      this.showPlaceholder();
      Single request = deviceRepository.fetchByToken(getRepositoryKey());
      SafeSingleObserver observer = new SafeSingleObserver<>();
      // DisposableHandler kind 2 receives the subscription's disposable.
      observer.addDisposableConsumer(new DisposableHandler(this, 2));
      observer.addSuccessConsumer(new ConsumerAdapter7(this, 2));
      request.subscribe(observer);
   }

   @Override
   public void refreshView(boolean visible) {
      super.refreshView(visible);
      ViewCallbacks4 view = (ViewCallbacks4) this.view;
      DeviceGroup group = this.getDeviceGroup();
      DeviceRole role = this.getDeviceRole();
      DeviceNameFormatter nameFactory = this.nameFactory;
      // The header shows the format 4 name through showMessage and the brand logo through
      // showProgress. The roles are read again here, so subclass overrides apply.
      view.showMessage(DeviceNameFormatter.getDeviceName(nameFactory, group, role, 4));
      DeviceGroup logoGroup = this.getDeviceGroup();
      DeviceBrandRole brandRole = this.getBrandRole();
      DeviceRole logoRole = this.getDeviceRole();
      view.showProgress(DeviceNameFormatter.getBrandLogo(logoGroup, brandRole, logoRole));
   }
}
