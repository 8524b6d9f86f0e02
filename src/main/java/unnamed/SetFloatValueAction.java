/*
 * Result callback bound to a heating zone details presenter, a heating zone and a value holder. On
 * a result, it pushes the zone's enabled flag and the captured holder's ratio to the presenter's
 * view.
 */
package unnamed;

public final class SetFloatValueAction implements TreeNode3 {
    public final HeatingZoneDetailsPresenter presenter;
    public final HeatingZone2 heatingZone;
    public final ValueHolderState valueHolder;

    public SetFloatValueAction(HeatingZoneDetailsPresenter heatingZoneDetailsPresenter, HeatingZone2 heatingZone2, ValueHolderState valueHolderState) {
        this.presenter = heatingZoneDetailsPresenter;
        this.heatingZone = heatingZone2;
        this.valueHolder = valueHolderState;
    }

    @Override // unnamed.FeatureParent
    public final void onResult(FeatureResult fo) {
        HeatingZoneDetailsPresenter heatingZoneDetailsPresenter = this.presenter;
        HeatingZone2 heatingZone2 = this.heatingZone;
        // The cast below only checks the result: a value of another type throws
        // ClassCastException. Its contents go unused, because the captured holder supplies the
        // ratio.
        ValueHolderState valueHolderState = this.valueHolder;
        ((ValueHolderState) fo).getClass();
        HeatingZoneDetailsView view = heatingZoneDetailsPresenter.view;
        Float ratio = valueHolderState.getRatio();
        view.updateValue(heatingZone2.isEnabled(), ratio);
    }
}
