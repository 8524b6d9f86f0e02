/*
 * Filtering callback built on a set of names, with its behaviour picked by mode. Mode 0 takes a
 * View and answers true when the View's tag is absent from the set. Any other mode takes a list of
 * DeviceMaterialName and returns a new list of the entries whose device serial number is in the
 * set.
 */
package unnamed;

import android.view.View;

import com.zenbetor.viconnect.logic.materials.model.DeviceMaterialName;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DeviceMaterialFilter implements Function1 {

    public final int mode;
    public final Set materialNames;

    public DeviceMaterialFilter(Set materialNames, int i) {
        this.mode = i;
        this.materialNames = materialNames;
    }

    @Override
    public final Object invoke(Object obj) {
        int mode = this.mode;
        Set materialNames = this.materialNames;
        switch (mode) {
            case 0: {
                View view = (View) obj;
                view.getClass();
                return !kotlin.collections.CollectionsKt.contains((Iterable) materialNames, view.getTag());
            }
            default: {
                List list = (List) obj;
                list.getClass();
                Iterable iterable = (Iterable) list;
                ArrayList filtered = new ArrayList<>();
                // Keeps the input order, and an empty input or no matches gives an empty list. An
                // element that is not a DeviceMaterialName throws ClassCastException.
                for (Object next : iterable) {
                    if (materialNames.contains(((DeviceMaterialName) next).getDeviceSerialNumber())) {
                        filtered.add(next);
                    }
                }
                return filtered;
            }
        }
    }
}
