/*
 * View contract for account settings: callers push busy and enabled flags, an email, a count and a
 * percentage, and pass most text and icons as int resource ids.
 */
package unnamed;

public interface AccountSettingsView extends ComposedContract {
   void setBusy(boolean busy);

   void setButtonEnabled(boolean enabled);

   void setSwitchEnabled(boolean enabled);

   void showEmail(String email);

   void showEmptyState();

   void showErrorRes(int resId);

   void showIconRes(int resId);

   void showItemCount(int count);

   void showMessageRes(int resId);

   void showProgressPercent(int percent);

   void showSubtitleRes(int resId);

   void showTitleRes(int resId);
}
