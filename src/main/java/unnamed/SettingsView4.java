/*
 * View callbacks a presenter drives: busy, loading and progress states, errors and retry, texts
 * and links, alert and item lists, a token type, and several boolean flags. These are added to the
 * members inherited from ComposedContract and PresenterView2.
 */
package unnamed;

import com.zenbetor.vicare.view.alert.AlertListWidget;
import com.zenbetor.viconnect.logic.heatingcontractor.Contractor;

import java.util.ArrayList;
import java.util.List;

public interface SettingsView4 extends ComposedContract, PresenterView2 {
   void setBusy(boolean busy);

   void showError();

   void hideDialog();

   void showMessage(String message);

   void showPair(String first, String second);

   void showTitle(String title);

   void showLink(String text, String link);

   void showAlerts(List<AlertListWidget.AlertItem> alerts);

   void showDetail(String title, String detail);

   void showEmpty();

   void setVisible(boolean visible);

   void showLoading();

   void setChecked(boolean checked);

   void showTokenType(Contractor.TokenType tokenType);

   void setEnabledFlag(boolean enabled);

   void showRetry();

   void showList(ArrayList items);

   void hideProgress();

   void setSelected(boolean selected);

   void showText(String text);

   void showItems(ArrayList items);

   void setActive(boolean active);
}
