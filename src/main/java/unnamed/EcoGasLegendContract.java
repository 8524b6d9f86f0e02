package unnamed;

/**
 * Presenter side of the eco gas signals legend: the legend can be cancelled.
 */
public interface EcoGasLegendContract extends BaseContract {
    void onCancel();
}
