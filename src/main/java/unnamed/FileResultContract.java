package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Lets the user pick where a new document is saved. The file name is fixed when the contract is
 * built; the launch input is the document's MIME type. The result is the chosen document's Uri, or
 * null when the picker was cancelled.
 */
public final class FileResultContract extends IntentContract<String, Uri> {

    public final String fileName;

    public FileResultContract(String fileName) {
        this.fileName = fileName;
    }

    @Override
    public final Intent createIntent(Context context, String mimeType) {
        // The file name is only suggested as the title; the user may change it in the picker.
        return new Intent(Intent.ACTION_CREATE_DOCUMENT).setType(mimeType).putExtra(Intent.EXTRA_TITLE, this.fileName);
    }

    @Override
    public final Object parseResult(Intent intent, int resultCode) {
        if (resultCode != Activity.RESULT_OK || intent == null) {
            return null;
        }
        return intent.getData();
    }
}
