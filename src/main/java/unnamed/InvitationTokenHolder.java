package unnamed;

import com.zenbetor.viconnect.logic.heatingcontractor.InvitationContractorManager;

public final class InvitationTokenHolder implements InvitationContractorManager {
  public String token;
  /**
   * Null until setToken or reset is called, so getPendingState can return null and hasPendingToken
   * is then false.
   */
  public InvitationContractorManager.PendingState pendingState;

  @Override
  public final String getToken() {
    return this.token;
  }

  @Override
  public final void setToken(String token) {
    this.token = token;
    // Marks the token as pending even when the token is null.
    this.pendingState = InvitationContractorManager.PendingState.Token;
  }

  @Override
  public final boolean hasPendingToken() {
    return this.pendingState == InvitationContractorManager.PendingState.Token;
  }

  @Override
  public final InvitationContractorManager.PendingState getPendingState() {
    return this.pendingState;
  }

  @Override
  public final void reset() {
    this.token = null;
    this.pendingState = InvitationContractorManager.PendingState.None;
  }
}
