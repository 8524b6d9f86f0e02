/*
 * Usercentrics consent access: saving or updating a consent by id and flag, and reading the
 * variant and the initial view.
 */
package unnamed;

import com.usercentrics.sdk.models.common.InitialView;
import com.usercentrics.sdk.models.common.UsercentricsVariant;

import kotlin.Unit;

public interface UsercentricsBridge {
   void saveConsent(String id, boolean enabled);

   Unit updateConsent(String id, boolean enabled);

   UsercentricsVariant getVariant();

   InitialView getInitialView();
}
