package unnamed;

import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;
import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;

public final class InvitationTokenHolder implements InvitationContractorManager {
  public String token;
  /**
   * None until a token is set; setInvitationToken makes it Token and cancelInvitation None again.
   */
  public InvitationContractorManager.PendingState pendingState = InvitationContractorManager.PendingState.None;

  @Override
  public final String getInvitationToken() {
    return this.token;
  }

  @Override
  public final void setInvitationToken(String token) {
    this.token = token;
    // Marks the token as pending even when the token is null.
    this.pendingState = InvitationContractorManager.PendingState.Token;
  }

  public final boolean hasPendingToken() {
    return this.pendingState == InvitationContractorManager.PendingState.Token;
  }

  @Override
  public final InvitationContractorManager.PendingState getPendingState() {
    return this.pendingState;
  }

  /**
   * Only the token is kept here, so no contractor is ever assigned: getContractor gives null and
   * isContractorAssigned false.
   */
  @Override
  public final Contractor getContractor() {
    return null;
  }

  @Override
  public final boolean isContractorAssigned() {
    return this.pendingState == InvitationContractorManager.PendingState.Contractor;
  }

  @Override
  public final void cancelInvitation() {
    this.token = null;
    this.pendingState = InvitationContractorManager.PendingState.None;
  }
}
