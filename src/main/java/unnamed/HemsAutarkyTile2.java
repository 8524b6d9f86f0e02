/*
 * Drives the autarky dashboard tile, a hero-value tile that shows a rounded percentage from an
 * AutarkyModel. bindView attaches the view, subscribes to the model and renders once through
 * updateContent. The subscription is held in a CompositeDisposable, which refresh clears before
 * releasing the view. updateContent shows a placeholder unless the calculation status is Correct
 * or Adjusted and a percentage is present. bind opens the expanded autarky screen only when the
 * current activity is a MainActivity.
 */
package unnamed;

import android.app.Activity;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.mobile.main.MainActivity;
import com.zenbetor.vicare.screen.dashboard.impl.TileRepresentation;
import com.zenbetor.vicare.screen.dashboard.tile.view.FunctionalView;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileContent;
import com.zenbetor.vicare.screen.dashboard.tile.view.TileView;
import com.zenbetor.vicare.util.formatter.value.number.FloatFormatter;
import com.zenbetor.vicare.util.formatter.value.number.NumberRounder;
import com.zenbetor.viconnect.logic.installation.value.HemsCalculationStatus;
import com.zenbetor.viconnect.logic.installation.value.Unit;

import java.util.Arrays;

public final class HemsAutarkyTile2 extends DashboardTilesBase {
    /**
     * Computed once per class and returned by getIndex, so every instance reports the same view
     * type.
     */
    public static final int TAG = AppUtils2.orderOfType(HemsAutarkyTile2.class);
    public final ModelMapper<AutarkyModel> feedSource;
    public final AutarkyModel autarkyModel;
    public final ResourceStrings2 resources;
    public final io.reactivex.disposables.CompositeDisposable disposables;
    public final String tileId;
    public final int viewType;
    public final TileRepresentation.DashboardTiles tileType;

    public HemsAutarkyTile2(AutarkyModel state, ResourceStrings2 resources) {
        // Maps a model to the tile style that updateContent applies when a valid value is shown.
        AutarkyFeedSource source = new AutarkyFeedSource(FunctionalView.Gravity.PaddingConfiguration.NoPadding);
        this.feedSource = source;
        this.autarkyModel = state;
        this.resources = resources;
        this.disposables = new io.reactivex.disposables.CompositeDisposable();
        this.tileId = "HEMS_AUTARKY_TILE_ID";
        this.viewType = TAG;
        this.tileType = TileRepresentation.DashboardTiles.HeroValue;
    }

    @Override
    public final String getId() {
        return this.tileId;
    }

    @Override
    public final int getIndex() {
        return this.viewType;
    }

    /**
     * Subscriptions are cleared first so no model update reaches the view while it is being
     * released. The generic fractal size is then restored, undoing the 0 by 0 size set in
     * updateContent, and the view reference is dropped.
     */
    @Override
    public final void refresh() {
        this.disposables.clear();
        TileView2<TileContent.HeroValueContent> focusedTile = this.view;
        if (focusedTile != null) {
            focusedTile.setFractalSize(
                    this.resources.getPixelSize(R.dimen.fractal_generic_tile_size),
                    this.resources.getPixelSize(R.dimen.fractal_generic_tile_size)
            );
        }

        this.view = null;
    }

    @Override
    public final TileRepresentation.TileState getRepresentation() {
        return this.tileType;
    }

    @Override
    public final void bind(NavigationManager navigationManager, MonetizationFeatureNavigator navigator) {
        // Read before the activity check; this is the view the expanded fragment opens from, and
        // it may be null if no view is bound.
        TileView2<TileContent.HeroValueContent> tileView = this.view;

        CurrentActivityProvider activityProvider = navigationManager.activityProvider;
        if (activityProvider.getCurrentActivity() instanceof MainActivity) {
            Activity activity = activityProvider.getCurrentActivity();
            AutarkyScreenFragment expandedFragment = new AutarkyScreenFragment();
            ((MainActivity)activity).openExpandedTile(expandedFragment, tileView);
            return;
        }
        // Any other current activity, including none, only logs a failure and opens nothing.
        NavigationManager.logNavigationFailure();
    }

    @Override
    public final void bindView(TileView2 view) {
        // Must run first, because the header, the view id and updateContent all work on the bound
        // view.
        super.bindView(view);
        ScreenUpdateConsumer consumer = new ScreenUpdateConsumer(this, 3);
        AutarkyModel model = this.autarkyModel;
        // Added to disposables so that refresh can clear it; otherwise the model would keep
        // calling the consumer after the tile is released.
        WeakSubscription subscription = model.createNode(consumer);
        this.disposables.add(subscription);
        this.setViewId(R.id.hemsAutarkyTile);
        String title = resources.getString(R.string.screen_autarky_title);
        ((TileView) view).setHeaderInfo(title);
        // Renders the current model state immediately instead of waiting for the next model
        // update.
        this.updateContent(model);
    }

    public final void updateContent(AutarkyModel autarky) {
        TileView2<TileContent.HeroValueContent> focusedTile = this.view;
        if (focusedTile != null) {
            // Zeroed on every update; refresh restores the generic size.
            focusedTile.setFractalSize(0, 0);
        }

        HemsCalculationStatus calculationStatus = autarky.getCalculationStatus();
        // Groups as (not Correct and not Adjusted) or no percentage. For example, status Adjusted
        // with a null percentage still shows the placeholder, while status Correct with 42.0 shows
        // the value.
        if (calculationStatus != HemsCalculationStatus.Correct && autarky.getCalculationStatus() != HemsCalculationStatus.Adjusted
                || autarky.getPercentage() == null) {
            focusedTile = this.view;
            if (focusedTile != null) {
                // The accessibility description is filled with the localized unknown text, so
                // screen readers still get a full sentence for the placeholder.
                Object[] formatArg = new Object[] { this.resources.getString(R.string.common_unknown) };
                String unknownDesc = ResourceUtils.getStringSafely(this.resources.context, R.string.tile_autarky_description, Arrays.copyOf(formatArg, 1));
                focusedTile.setContentDescription(unknownDesc);
                TileContent.HeroValueContent content = focusedTile.getContent();
                content.showPlaceholder();
                content.setIcon(0);
                focusedTile.setStyle(new FunctionalState(0, null, 7));
            }
        } else {
            focusedTile = this.view;
            if (focusedTile != null) {
                TileContent.HeroValueContent currentContent = focusedTile.getContent();

                // Rounded by NumberRounder.Integer. If the formatter returns null, the fallback
                // below truncates instead, so 42.9 becomes 42.
                String percentageRounded = FloatFormatter.formatNullableWithRounder(autarky.getPercentage(), NumberRounder.Integer);

                if (percentageRounded == null) {
                    Float pct = autarky.getPercentage();
                    percentageRounded = String.valueOf(pct != null ? pct.intValue() : 0);
                }
                Unit unit = Unit.Percentage;
                currentContent.setValueAndUnit(percentageRounded, unit.toString());
                currentContent.setIcon(0);
                // The concatenation uses Unit.toString, the same text passed as the unit above, so
                // the description matches what is displayed.
                String fullValue = percentageRounded + unit;
                TileView2<TileContent.HeroValueContent> descriptionTile = this.view;
                if (descriptionTile != null) {
                    Object[] formatArg = new Object[] { fullValue };
                    String description = ResourceUtils.getStringSafely(this.resources.context, R.string.tile_autarky_description, Arrays.copyOf(formatArg, 1));
                    descriptionTile.setContentDescription(description);
                }
                // The style comes from the feed source mapping only in this valid branch; the
                // placeholder branch uses a fixed FunctionalState.
                focusedTile.setStyle(this.feedSource.map(autarky));
            }
        }
    }
}
