/*
 * Contract over a holder type M: apply consumes a holder, and three methods derive ItemsState
 * variants from it.
 */
package unnamed;

public interface Pipeline<M extends AnalysisPresenter.AnalysisResourceHolder> {
   ItemsState.Idle getDescriptor();

   void apply(M holder);

   ItemsState.Data createRequest(M holder);

   ItemsState.Empty createResponse(M holder);

   ItemsState.Loading createEvent(M holder);
}
