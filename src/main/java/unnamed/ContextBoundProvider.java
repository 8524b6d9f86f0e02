/*
 * Provider whose get builds a fresh ContextBoundTarget each call from the Context held in the
 * constant holder and the value supplied by the settings provider.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundProvider implements javax.inject.Provider {
  public final ConstantProvider contextHolder;
  public final ContextProvider5 settingsProvider;

  public ContextBoundProvider(ConstantProvider contextHolder, ContextProvider5 settingsProvider) {
    this.contextHolder = contextHolder;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public final Object get() {
    Context context = (Context) contextHolder.value;
    Object settings = settingsProvider.get();
    // The settings value is cast to NavRequest, so any other type makes get throw
    // ClassCastException.
    return new ContextBoundTarget(context, (NavRequest) settings);
  }
}
