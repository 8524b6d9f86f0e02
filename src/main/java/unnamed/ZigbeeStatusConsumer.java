package unnamed;

import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;

public final class ZigbeeStatusConsumer implements InstallationModelCallback {
   public final StatusSubject subject;
   public final String savedStateHandle;

   public ZigbeeStatusConsumer(StatusSubject subject, String savedStateHandle) {
      this.subject = subject;
      this.savedStateHandle = savedStateHandle;
   }

   @Override
   public final void onResult(TreeNode3 node) {
      String coordinatorId = this.savedStateHandle;
      // The node must be a ZigbeeModel or the cast throws. The status for the stored
      // coordinator id is pushed to the subject.
      ZigbeeStatus status = ((ZigbeeModel) node).getStatus(coordinatorId);
      this.subject.onNext(status);
   }
}
