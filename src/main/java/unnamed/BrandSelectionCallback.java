/*
 * Callbacks for a device brand being changed or removed, or the choice being cancelled.
 */
package unnamed;

import com.zenbetor.vicare.brand.DeviceBrand;

public interface BrandSelectionCallback extends BaseScreenView2 {

    void onBrandChanged(DeviceBrand brand);

    void onBrandRemoved(DeviceBrand brand);

    void onCancel();
}
