/*
 * Holds the services for the savings overview tile and builds its header model once, in the
 * constructor. All four arguments are checked for null up front, so a missing dependency fails
 * with a NullPointerException at construction.
 */
package unnamed;

import com.zenbetor.vicare.R;
import com.zenbetor.vicare.screen.monetization.utils.MonetizationLocator;
import com.zenbetor.viconnect.logic.monetization.MonetizationManager;

import java.util.Objects;

public final class SavingsOverviewTileModel {
   public final SavingsOverviewHeaderModel tile;
   public final SingleSources overview;
   public final MonetizationManager monetizationManager;
   public final MonetizationLocator monetizationLocator;

   /**
    * resources is used only for the two strings below and is not stored.
    */
   public SavingsOverviewTileModel(ResourceStrings2 resources, SingleSources overview, MonetizationManager monetizationManager, MonetizationLocator monetizationLocator) {
      Objects.requireNonNull(resources);
      Objects.requireNonNull(overview);
      Objects.requireNonNull(monetizationManager);
      Objects.requireNonNull(monetizationLocator);
      this.overview = overview;
      this.monetizationManager = monetizationManager;
      this.monetizationLocator = monetizationLocator;
      String text = resources.getString(R.string.savings_overview_tile_v2_title);
      String subtitle = resources.getString(R.string.savings_overview_tile_v2_subtitle);
      LabelConfiguration locked = LabelStyles.LOCKED;
      LabelConfiguration beta = LabelStyles.BETA_CAPS;
      // Title and subtitle come from string resources. The two fixed strings before them sit in
      // the value slots, the flag is false, the beta label style is applied, and the first and
      // last arguments are null.
      this.tile = new SavingsOverviewHeaderModel(null, "\u2010\u2010", "\u2010\u2010", text, subtitle, false, beta, null);
   }
}
