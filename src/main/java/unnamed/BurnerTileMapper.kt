/*
 * Turns a value holder's active flag into tile state: active gives a burner drawable filled to
 * 100% with no padding, otherwise an empty default state.
 */
package unnamed

import com.zenbetor.vicare.R
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView

class BurnerTileMapper(val isFractal: Boolean) : ModelMapper<ValueHolderState> {
    /**
     * isActive is nullable, so null counts as inactive and yields the default FunctionalState().
     */
    override fun map(from: ValueHolderState): FunctionalState = if (from.isActive == true) {
        FunctionalState(
            fractal = if (isFractal) {
                R.drawable.ic_fractal_burner_tile
            } else {
                R.drawable.ic_fractal_burner
            },
            gravity = FunctionalView.Gravity.Percentage(100f, FunctionalView.Gravity.PaddingConfiguration.NoPadding)
        )
    } else {
        FunctionalState()
    }
}
