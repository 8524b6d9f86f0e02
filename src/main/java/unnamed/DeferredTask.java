/*
 * A Runnable that holds one target object and a case number. When run, it casts the target to the
 * type that case expects and performs one deferred action on it. The actions are: finishing a
 * hover-exit dispatch in a Compose view, handling a scan timeout, running and clearing a pending
 * runnable, loading emoji font metadata and reporting it to a callback, detaching a fragment,
 * cancelling a coroutine job, unbinding a service, setting the enabled state of a pair of
 * controls, and starting banner transitions. Any case number outside 0 to 9 goes to the default
 * branch. A target of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Trace;
import android.view.MotionEvent;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.FontRequestEmojiCompatConfig;
import androidx.emoji2.text.MetadataRepo;
import androidx.fragment.app.Fragment;

import com.google.android.material.button.MaterialButton;

import java.lang.reflect.Method;
import java.nio.MappedByteBuffer;

public final class DeferredTask implements Runnable {

   public final int classId;
   public final Object target;

   /**
    * classId picks the branch in run, and target must have the type that branch casts to.
    */
   public DeferredTask(Object target, int classId) {
      this.classId = classId;
      this.target = target;
   }

   @Override
   public final void run() {
      int classId = this.classId;
      Object target = this.target;
      switch (classId) {
         case 0: {
            AndroidComposeView view = (AndroidComposeView) target;
            view.a1 = false;
            MotionEvent event = view.S0;
            // getClass() throws NullPointerException when no event is stored, before the action is
            // checked.
            event.getClass();
            // The view dispatches only a hover-exit event (action 10). Any other action is
            // reported through throwIllegalState, after the flag above has already been cleared.
            if (event.getActionMasked() == 10) {
               view.f0(event);
            } else {
               CrashlyticsBuildIdParser.throwIllegalState("The ACTION_HOVER_EXIT event was not cleared.");
            }
            return;
         }
         case 1: {
            QrScanFragment fragment = (QrScanFragment) target;
            // Every pending callback and message on the fragment's handler is removed before the
            // presenter is told the scan timed out.
            fragment.mainHandler.removeCallbacksAndMessages(null);
            ((SensorStatisticsView) fragment.getPresenter()).onScanTimeout();
            return;
         }
         case 2: {
            ObservableHelper.Holder holder = (ObservableHelper.Holder) target;
            Runnable pending = holder.pending;
            // The pending action runs at most once, because it is cleared after it runs, and a
            // null pending does nothing. If run throws, pending stays set.
            if (pending != null) {
               pending.run();
               holder.pending = null;
            }
            return;
         }
         case 3: {
            FontRequestEmojiCompatConfig.FontRequestMetadataLoader loader = (FontRequestEmojiCompatConfig.FontRequestMetadataLoader) target;
            Object lock;
            lock = loader.mLock;
            // If the callback is already null there is nothing to report to, so the case returns
            // without loading and without calling cleanUp.
            synchronized (lock) {
               if (loader.mCallback == null) {
                  return;
               }
            }
            Throwable loadError;
            loadFailed: {
               // Errors raised while a trace section is open close it before being reported
               Throwable sectionError;
               sectionFailed: {
                  FontResult font;
                  Context context;
                  FontResult[] fonts;
                  try {
                     // A failure here, including a non-zero result code, goes straight to
                     // loadError because no trace section is open yet.
                     font = loader.retrieveFontInfo();
                     int resultCode = font.resultCode;
                     if (resultCode == 2) {
                        Object retryLock;
                        retryLock = loader.mLock;
                        synchronized (retryLock) {}
                     }
                     // Only result code 0 continues. For example, code 1 throws with the message
                     // "fetchFonts result is not OK. (1)".
                     if (resultCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
                     }
                     try {
                        Method tagMethod = TraceSupport.isTagEnabledMethod;
                        // Two nested trace sections are opened. The inner one closes right after
                        // createFromFontInfo, and the outer one closes after the repo is built or
                        // in the sectionFailed path.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        FontRequestEmojiCompatConfig.FontProviderHelper helper = loader.mFontProviderHelper;
                        context = loader.mContext;
                        helper.getClass();
                        fonts = new FontResult[]{font};
                        TypefaceLoaderImpl impl = TypefaceLoader.impl;
                        Trace.beginSection("TypefaceCompat.createFromFontInfo");
                     } catch (Throwable e) {
                        sectionError = e;
                        break sectionFailed;
                     }
                  } catch (Throwable e) {
                     loadError = e;
                     break loadFailed;
                  }
                  Typeface typeface;
                  try {
                     // If createFromFontInfo fails, the inner section is closed here. The rethrown
                     // error then goes to sectionFailed, which closes the outer section.
                     typeface = TypefaceLoader.impl.createFromFontInfo(context, fonts, 0);
                  } catch (Throwable e) {
                     try {
                        Trace.endSection();
                        throw e;
                     } catch (Throwable inner) {
                        sectionError = inner;
                        break sectionFailed;
                     }
                  }
                  MetadataRepo repo;
                  try {
                     Trace.endSection();
                     MappedByteBuffer buffer = FontFileMapper.mapFile(loader.mContext, font.uri);
                     // A null buffer or a null typeface counts as a failure, and it is raised
                     // while the outer section is still open.
                     if (buffer == null || typeface == null) {
                        throw new RuntimeException("Unable to open file.");
                     }
                     try {
                        // The metadata section is closed on both the success path and the failure
                        // path, so begin and end calls stay paired.
                        Trace.beginSection("EmojiCompat.MetadataRepo.create");
                        repo = new MetadataRepo(typeface, MetadataBufferReader.read(buffer));
                     } catch (Throwable e) {
                        Method tagMethod = TraceSupport.isTagEnabledMethod;
                        Trace.endSection();
                        throw e;
                     }
                     Trace.endSection();
                  } catch (Throwable e) {
                     sectionError = e;
                     break sectionFailed;
                  }
                  try {
                     // The outer buildTypeface section is closed before the repo is handed to the
                     // callback.
                     Trace.endSection();
                     // The callback is read again under the lock instead of reusing the first
                     // check, and it is called only if it is still set. cleanUp runs outside the
                     // lock.
                     synchronized (loader.mLock) {
                        EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
                        if (callback != null) {
                           callback.onLoaded(repo);
                        }
                     }
                     loader.cleanUp();
                     return;
                  } catch (Throwable e) {
                     loadError = e;
                     break loadFailed;
                  }
               }
               try {
                  Method tagMethod = TraceSupport.isTagEnabledMethod;
                  // The outer section that is still open is closed first, and the error is then
                  // rethrown so it becomes loadError.
                  Trace.endSection();
                  throw sectionError;
               } catch (Throwable e) {
                  loadError = e;
               }
            }
            // Every failure reaches this point and is reported through onFailed under the lock,
            // followed by cleanUp, matching the success path.
            synchronized (loader.mLock) {
               EmojiCompat.MetadataRepoLoaderCallback callback = loader.mCallback;
               if (callback != null) {
                  callback.onFailed(loadError);
               }
            }
            loader.cleanUp();
            return;
         }
         case 4:
            ((Fragment) target).onDetach();
            return;
         case 5: {
            kotlinx.coroutines.Job job = (kotlinx.coroutines.Job) target;
            // A null job is ignored.
            if (job != null) {
               job.b(null);
            }
            return;
         }
         case 6:
            MaterialButton.b((MaterialButton) target);
            return;
         case 7: {
            RemoteServiceConnection connection = (RemoteServiceConnection) target;
            // The flag is cleared before unbindService is called. Without an earlier bind, the
            // call reports through throwIllegalState instead.
            if (connection.bound) {
               connection.bound = false;
               connection.context.unbindService(connection);
            } else {
               CrashlyticsBuildIdParser.throwIllegalState("bindService must be called before unbind");
            }
            return;
         }
         case 8: {
            EmptyAttributes attributes = (EmptyAttributes) target;
            VisibilityPair controls = attributes.controls;
            boolean enabled = attributes.enabled;
            // Both controls receive the same enabled value.
            controls.first.setEnabled(enabled);
            controls.second.setEnabled(enabled);
            return;
         }
         case 9: {
            // Slide the banner content in, then fade in the rest
            com.usercentrics.sdk.ui.banner.b banner = (com.usercentrics.sdk.ui.banner.b) target;
            SlideTransition slide = new SlideTransition();
            // Both transitions last 300 ms. Each view is set to VISIBLE (0) only after
            // beginDelayed has been called on it with its transition.
            slide.edgeCalculator = SlideTransition.BOTTOM_EDGE;
            slide.updatePropagation();
            slide.duration = 300L;
            com.usercentrics.sdk.ui.banner.a content = banner.c;
            slide.addTarget(content);
            TransitionRunner.beginDelayed(content, slide);
            content.setVisibility(0);
            BaseTransition fade = new FadeTransition(1);
            fade.duration = 300L;
            fade.addTarget(banner.a());
            TransitionRunner.beginDelayed(banner.a(), fade);
            banner.a().setVisibility(0);
            return;
         }
         default:
            com.usercentrics.sdk.ui.secondLayer.a.i((com.usercentrics.sdk.ui.secondLayer.a) target);
            return;
      }
   }
}
