/*
 * Declares twenty-two display calls, each receiving the whole PushNotification, grouped by family:
 * clarification, device module, missing question guidelines and question. Implementers also
 * receive ProgressListener's callbacks.
 */
package unnamed;

import com.zenbetor.vicare.service.notification.push.PushNotification;

/**
 * Shows the notifications of info pushes: InfoPushHandler picks one call per push subtype (the
 * clarification, question and device-module requests). The badge count goes through the
 * ProgressListener step callback.
 */
public interface InfoPushNotificationDisplay extends ProgressListener {
    /**
     * The first eight calls all start with showClarification and cover the clarification variants.
     */
    void showClarificationDate(PushNotification notification);

    void showClarificationFormQuestion(PushNotification notification);

    void showClarificationGuidelinesUploadPhotos(PushNotification notification);

    void showClarificationInputBinary(PushNotification notification);

    void showClarificationMultiselect(PushNotification notification);

    void showClarificationText(PushNotification notification);

    void showClarificationUploadPhotos(PushNotification notification);

    void showClarificationWrongData(PushNotification notification);

    /**
     * The two device-module calls, replaced and restored, are the only ones here outside the
     * question and clarification families.
     */
    void showDeviceModuleReplaced(PushNotification notification);

    void showDeviceModuleRestored(PushNotification notification);

    /**
     * The two missing-guidelines calls mirror showQuestionGuidelinesForm and
     * showQuestionGuidelinesWorkingField further down.
     */
    void showMissingQuestionGuidelinesForm(PushNotification notification);

    void showMissingQuestionGuidelinesWorkingField(PushNotification notification);

    /**
     * Ten question calls follow: three plain ones (multiselect, boolean, date), six with
     * guidelines, and showRadioQuestion last.
     */
    void showMultiselectQuestion(PushNotification notification);

    void showQuestionBoolean(PushNotification notification);

    void showQuestionDate(PushNotification notification);

    void showQuestionGuidelinesBinary(PushNotification notification);

    void showQuestionGuidelinesBoolean(PushNotification notification);

    void showQuestionGuidelinesForm(PushNotification notification);

    void showQuestionGuidelinesNumber(PushNotification notification);

    void showQuestionGuidelinesRadio(PushNotification notification);

    void showQuestionGuidelinesWorkingField(PushNotification notification);

    void showRadioQuestion(PushNotification notification);
}
