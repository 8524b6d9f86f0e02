/*
 * Maps a hot-water program and an active flag to the tile state that decides which icon is shown.
 * DhwModel is the input type and compares by value. map turns a DhwModel into a FunctionalState
 * with a transparent color and fixed gravity.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;

public final class DhwIconProvider implements ModelMapper {

    public static final class DhwModel {

        public final DhwProgram dhwProgram;
        public final boolean isSrcActive;

        public DhwModel(DhwProgram dhwProgram, boolean isSrcActive) {
            this.dhwProgram = dhwProgram;
            this.isSrcActive = isSrcActive;
        }

        @Override
        public final boolean equals(Object object) {
            if (this == object) return true;
            if (!(object instanceof DhwModel)) return false;
            DhwModel model = (DhwModel) object;
            return this.dhwProgram.equals(model.dhwProgram) && this.isSrcActive == model.isSrcActive;
        }

        /**
         * The hash is 31 times the program hash plus the flag hash. dhwProgram must be non-null
         * both here and in equals.
         */
        @Override
        public final int hashCode() {
            int c = this.dhwProgram.hashCode();
            int result = c * 31;
            return Boolean.hashCode(this.isSrcActive) + result;
        }

        @Override
        public final String toString() {
            return "Model(dhwProgram=" + dhwProgram + ", isSrcActive=" + isSrcActive + ")";
        }
    }

    @Override
    public final FunctionalState map(Object o) {
        DhwModel model = (DhwModel) o;
        // An inactive source returns the default state whatever the program is.
        if (!model.isSrcActive) return FunctionalState.Companion.getDEFAULT();

        FunctionalView.Gravity.Fixed gravity = FunctionalView.Gravity.Fixed.INSTANCE;
        DhwProgram program = model.dhwProgram;
        int icon = 0;
        // on, normal and top share one icon. A program not matched by any branch keeps icon 0.
        if (program.equals(DhwProgram.on) || program.equals(DhwProgram.normal) || program.equals(DhwProgram.top)) {
            icon = R.drawable.ic_dhw_normal_mobile;
        } else if (program.equals(DhwProgram.temp2)) {
            icon = R.drawable.ic_dhw_comfort_mobile;
        } else if (program.equals(DhwProgram.off)) {
            icon = R.drawable.ic_dhw_off_mobile;
        }
        return new FunctionalState(android.R.color.transparent, icon, gravity);
    }
}
