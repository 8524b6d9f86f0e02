package unnamed;

import androidx.annotation.StringRes;

import com.zenbetor.vicare.common.mvp.MvpView;
import com.zenbetor.vicare.view.levellegend.LevelLegendView;

import java.util.List;

/**
 * The levels bottom sheet as LevelsPresenter drives it: a title, the level list and the
 * selected level's position.
 */
public interface LevelsView extends MvpView {

    void showTitle(@StringRes int stringResId);

    void showLevels(List<LevelLegendView.LevelItem> levels);

    void onLevelSelected(int levelPosition);
}
