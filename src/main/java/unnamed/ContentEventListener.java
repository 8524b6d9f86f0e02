/*
 * Listener contract, extending BaseContract, with one callback that receives a Recommendation.
 */
package unnamed;

public interface ContentEventListener extends BaseContract {
    void onEvent(Recommendation contentData);
}
