package unnamed;

/**
 * Screen contract for editing a volume price. showError receives a ready-made message.
 */
public interface EditVolumePriceView extends BaseView_commonKt {
   void onCancel();

   void showError(String message);
}
