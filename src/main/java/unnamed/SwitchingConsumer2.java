/*
 * Rx consumer that passes each value to target according to caseIndex. Most cases call a Kotlin
 * Function1, case 0 calls a MultiCaseFunction2, and case 9 and any unknown index call a
 * ChooserStateMapper. Case 4 instead stores the value as the installation of a
 * FeatureInstallationModelManager.
 */
package unnamed;

import com.zenbetor.viconnect.logic.installation.value.Installation;
import io.reactivex.functions.Consumer;

public final class SwitchingConsumer2 implements Consumer {
    public final int caseIndex;
    /**
     * Must be of the type that caseIndex expects, otherwise accept fails with a
     * ClassCastException. Any result returned by the invoked functions is discarded.
     */
    public final Object target;

    public SwitchingConsumer2(Object obj, int i) {
        this.caseIndex = i;
        this.target = obj;
    }

    @Override // unnamed.Consumer4
    public final void accept(Object obj) {
        switch (this.caseIndex) {
            case 0:
                ((MultiCaseFunction2) this.target).invoke(obj);
                return;
            case 1:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 2:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 3:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            // The value must be an Installation. It replaces the manager's previous one, with no
            // other side effect here.
            case 4:
                ((FeatureInstallationModelManager) this.target).installation = (Installation) obj;
                return;
            case 5:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 6:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 7:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 8:
                ((kotlin.jvm.functions.Function1) this.target).invoke(obj);
                return;
            case 9:
                ((ChooserStateMapper) this.target).invoke(obj);
                return;
            default:
                ((ChooserStateMapper) this.target).invoke(obj);
                return;
        }
    }
}
