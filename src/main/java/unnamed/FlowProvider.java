package unnamed;

public final class FlowProvider implements FlowSource {
   public final Navigator store;

   static {
      // Makes sure the navigator class and its logger are initialized first.
      TaggedLogger navigatorLog = Navigator.LOG;
   }

   public FlowProvider(Navigator store) {
      this.store = store;
   }

   @Override
   public final io.reactivex.Completable flow() {
      // Each call builds a fresh action of kind 7 over this provider, so calls never share a
      // completion.
      ScreenActionRunnable action = new ScreenActionRunnable(this, 7);
      return new RunnableCompletable(action);
   }
}
