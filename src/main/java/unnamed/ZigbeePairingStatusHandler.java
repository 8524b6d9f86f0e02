/*
 * Translates each ZigbeeStatus into learning updates on a BehaviorSubject. pairingState decides
 * whether connecting and failure statuses are forwarded.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.feature.exception.ZigbeePairingException;
import com.zenbetor.viconnect.logic.installation.model.ZigbeeModel;
import com.zenbetor.viconnect.logic.installation.value.zigbee.ZigbeeStatus;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.BehaviorSubject;

public final class ZigbeePairingStatusHandler implements Consumer {
    public final OneShotFlag pairingState;
    public final BehaviorSubject learningSink;

    public ZigbeePairingStatusHandler(OneShotFlag pairingState, BehaviorSubject learningSink) {
        this.pairingState = pairingState;
        this.learningSink = learningSink;
    }

    @Override
    public final void accept(Object obj) {
        ZigbeeStatus zigbeeStatus = (ZigbeeStatus) obj;
        // The branches key on ordinal(), so reordering the ZigbeeStatus constants changes which
        // branch each status takes.
        switch (zigbeeStatus.ordinal()) {
            case 1:
            case 8:
                // Emits Connecting only while pairingState.isMarked() is true; otherwise the
                // status is ignored.
                if (!this.pairingState.isMarked()) break;
                this.learningSink.onNext(ZigbeeModel.LearningStatus.Connecting);
                break;
            case 2:
                this.pairingState.tryMark();
                break;
            case 3:
                this.pairingState.tryMark();
                this.learningSink.onNext(ZigbeeModel.LearningStatus.Learning);
                break;
            case 0:
            case 4:
            case 5:
            case 6:
            case 7:
            case 9:
            case 10:
                if (!this.pairingState.isMarked()) break;
                // onError terminates the BehaviorSubject, so by RxJava's rules later onNext calls
                // on it reach no subscriber.
                this.learningSink.onError(new ZigbeePairingException(zigbeeStatus));
                break;
            default:
                // Ordinals above 10 are only logged.
                ZigbeeCoordinator.TAG.debug("Status not handled: %s", new Object[]{zigbeeStatus});
                return;
        }
    }
}
