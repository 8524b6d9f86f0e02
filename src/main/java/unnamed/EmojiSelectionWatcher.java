/*
 * Runs EmojiCompat emoji processing on text typed into an EditText. onTextChanged processes the
 * changed range at once when the load state is 1. For states 0 and 3 it registers a single
 * reusable EmojiUpdateTask as an init callback. When initialization finishes, the task posts
 * itself to the view's handler and reprocesses the whole text through restoreSelection, which puts
 * the selection back afterwards. The task holds the view only weakly, so a pending callback does
 * not keep the view alive.
 */
package unnamed;

import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.emoji2.text.EmojiCompat;

import java.lang.ref.WeakReference;

public final class EmojiSelectionWatcher implements TextWatcher {
   public final EditText editText;
   public boolean emojiEnabled;
   public EmojiUpdateTask pendingTask;

   public EmojiSelectionWatcher(EditText editText) {
      this.editText = editText;
      this.emojiEnabled = true;
   }

   /**
    * Works only when the second argument is 1 and the view is attached. The selection is read
    * before processing and written back after it, so the cursor survives reprocessing. When only
    * one end is valid (>= 0), the cursor collapses to that end.
    */
   public static void restoreSelection(EditText editText, int i) {
      if (i == 1 && editText != null && editText.isAttachedToWindow()) {
         Editable editableText = editText.getEditableText();
         int selectionStart = Selection.getSelectionStart(editableText);
         int selectionEnd = Selection.getSelectionEnd(editableText);
         EmojiCompat emojiCompat = EmojiCompat.get();
         int length;
         // A null editable gives length 0, so processing covers an empty range.
         if (editableText == null) {
            length = 0;
         } else {
            emojiCompat.getClass();
            length = editableText.length();
         }

         emojiCompat.process(editableText, 0, length);
         if (selectionStart >= 0 && selectionEnd >= 0) {
            Selection.setSelection(editableText, selectionStart, selectionEnd);
         } else {
            if (selectionStart >= 0) {
               Selection.setSelection(editableText, selectionStart);
            } else if (selectionEnd >= 0) {
               Selection.setSelection(editableText, selectionEnd);
            }
         }
      }
   }

   public void afterTextChanged(Editable editable) {
   }

   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   public void onTextChanged(CharSequence text, int start, int before, int count) {
      EditText editText = this.editText;
      if (!editText.isInEditMode() && this.emojiEnabled && EmojiCompat.isConfigured()) {
         // Only edits that do not shrink the text (before <= count) on Spannable text are handled,
         // so deletions are skipped.
         if (before <= count && text instanceof Spannable) {
            int loadState = EmojiCompat.get().getLoadState();
            // State 1 processes the changed range [start, start + count) now, states 0 and 3 fall
            // through to the callback registration below, and any other state does nothing.
            if (loadState != 0) {
               if (loadState != 1) {
                  if (loadState != 3) {
                     return;
                  }
               } else {
                  EmojiCompat.get().process((Spannable)text, start, count + start);
                  return;
               }
            }

            EmojiCompat emojiCompat = EmojiCompat.get();
            // The task is created once and reused, so repeated edits before initialization
            // register the same object.
            if (this.pendingTask == null) {
               this.pendingTask = new EmojiUpdateTask(editText);
            }

            emojiCompat.registerInitCallback(this.pendingTask);
         }

      }
   }

   public static final class EmojiUpdateTask extends EmojiCompat.InitCallback implements Runnable {
      public final WeakReference viewRef;

      public EmojiUpdateTask(EditText editText) {
         this.viewRef = new WeakReference<>(editText);
      }

      @Override
      public final void onInitialized() {
         // Nothing happens if the view has been collected or has no handler.
         EditText view = (EditText)this.viewRef.get();
         if (view != null) {
            Handler handler = view.getHandler();
            if (handler != null) {
               handler.post(this);
               return;
            }
         }

      }

      @Override
      public final void run() {
         // Passes 1 so that restoreSelection does its work. A collected view arrives here as null,
         // which restoreSelection ignores.
         EmojiSelectionWatcher.restoreSelection((EditText)this.viewRef.get(), 1);
      }
   }
}
