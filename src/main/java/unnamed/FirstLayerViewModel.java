/*
 * Contract for a first-layer screen model: title, content description, description settings, logo
 * and its position, buttons, links and banner visibility, plus actions to dismiss, handle a link
 * click, and set the language and the settings link.
 */
package unnamed;

import com.usercentrics.sdk.models.settings.PredefinedUIHtmlLinkType;
import com.usercentrics.sdk.v2.settings.data.FirstLayerLogoPosition;

import java.util.List;

public interface FirstLayerViewModel {
   void dismiss();

   ConsentEntryStyle getButtons();

   String getContentDescription();

   PredefinedUILanguageSettings getDescription();

   ImageModel getLogo();

   FirstLayerLogoPosition getLogoPosition();

   List<PredefinedUILink> getLinks();

   String getTitle();

   boolean isBannerVisible();

   void onLinkClicked(PredefinedUIHtmlLinkType linkType);

   void setLanguage(String language);

   void setSettingsLink(PredefinedUILink link);
}
