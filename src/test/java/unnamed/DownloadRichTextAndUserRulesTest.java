/*
 * Drives AndroidDownloadManager, HtmlText and UserMapper under Robolectric and checks what each
 * hands back. The download tests enqueue requests and then set each system request's status, total
 * size and bytes through ShadowDownloadManager. They deliver completion broadcasts by hand and
 * idle the main looper so the receiver runs before the asserts. The manager's downloadManager and
 * current fields are read directly to reach the system request and the id in flight. The
 * progress-polling test swaps the io scheduler for a TestScheduler, so the RxJavaPlugins hooks are
 * reset after every test.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import com.zenbetor.platform.api.everest.protocol.user.EverestGender;
import com.zenbetor.vicare.service.download.DownloadConflictStrategy;
import com.zenbetor.vicare.service.download.DownloadRequest;
import com.zenbetor.vicare.util.fonts.CustomTypefaceSpan;
import com.zenbetor.viconnect.logic.user.value.Address;
import com.zenbetor.viconnect.logic.user.value.Salutation;
import com.zenbetor.viconnect.logic.user.value.User;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import java.io.File;
import java.net.URI;
import java.util.concurrent.TimeUnit;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDownloadManager;

/**
 * The monthly PDF report file is downloaded by AndroidDownloadManager one request at a time into the
 * external cache under the request's file name (hidden notification); a cached file is deleted first for
 * OverwriteExisting, kept for DownloadNew and handed out through the file provider for UseExisting; progress is read from the download's status (running: bytes over
 * total, unknown size 0; pending 0; successful 100; failed or unknown download -1) and, once seen, a vanished
 * download counts as 100; the completion broadcast of the current download id resolves the request (a
 * download without a file fails with "Unable to download file"), other ids are ignored, and the next queued
 * request starts.
 * Rich texts with font faces go through CustomFontTagHandler: each font tag takes its own colour (full
 * alpha forced) and face, as a colour and typeface span over its text; an empty tag adds none.
 * UserMapper reads the account: MALE is Mr, OTHER is Diverse, any other gender None; names are trimmed;
 * missing names, address parts and language become empty.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DownloadRichTextAndUserRulesTest {

    @After
    public void resetRx() {
        // Runs after each test so the io scheduler handler set in the polling test does not carry
        // over into later tests in the same JVM.
        RxJavaPlugins.reset();
    }

    /**
     * The conflict callback ignores the file it gets and returns the given strategy, so each test
     * fixes up front what happens to a cached file.
     */
    private static DownloadRequest request(String name, DownloadConflictStrategy onConflict) {
        return new DownloadRequest(URI.create("https://files.example/" + name), name, file -> onConflict);
    }

    private static void complete(Context context, long id) {
        // Sends the broadcast the system sends when a download ends; the id extra picks the
        // download it stands for.
        context.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        // Broadcast receivers run on the main looper, so idling it delivers the broadcast before
        // the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes the status, total and byte count that the manager's progress queries read back for
     * the download with this id.
     */
    private static ShadowDownloadManager.ShadowRequest statusOf(AndroidDownloadManager manager, long id, int status, long total, long bytes) {
        ShadowDownloadManager.ShadowRequest shadow = shadowOf(shadowOf(manager.downloadManager).getRequest(id));
        shadow.setStatus(status);
        shadow.setTotalSize(total);
        shadow.setBytesSoFar(bytes);
        return shadow;
    }

    @Test
    public void downloadsRunOneAtATimeAndTheCompletionOfTheCurrentIdDecides() {
        Context context = RuntimeEnvironment.getApplication();
        AndroidDownloadManager manager = new AndroidDownloadManager(context);
        ShadowDownloadManager system = shadowOf(manager.downloadManager);

        // Both downloads start before any completion, so the second one has to wait in the
        // manager's queue.
        TestObserver<Uri> first = manager.startDownload(request("report-2026-11.pdf", DownloadConflictStrategy.UseExisting)).test();
        TestObserver<Uri> second = manager.startDownload(request("report-2026-10.pdf", DownloadConflictStrategy.UseExisting)).test();

        // Only one request has reached the system manager, which shows the second is held back.
        assertEquals(1, system.getRequestCount());
        long firstId = manager.current.getDownloadId();
        ShadowDownloadManager.ShadowRequest enqueued = shadowOf(system.getRequest(firstId));
        assertEquals(Uri.parse("https://files.example/report-2026-11.pdf"), enqueued.getUri());
        assertEquals(Uri.fromFile(new File(context.getExternalCacheDir(), "report-2026-11.pdf")), enqueued.getDestination());
        assertEquals(DownloadManager.Request.VISIBILITY_HIDDEN, enqueued.getNotificationVisibility());

        Uri firstUri = Uri.parse("https://files.example/report-2026-11.pdf");
        // 50 of 200 bytes gives 25.
        statusOf(manager, firstId, DownloadManager.STATUS_RUNNING, 200, 50);
        assertEquals(25, manager.queryProgress(firstUri));
        // With a total of 0 the 50 bytes already received do not count, so progress stays 0.
        statusOf(manager, firstId, DownloadManager.STATUS_RUNNING, 0, 50);
        assertEquals(0, manager.queryProgress(firstUri));
        statusOf(manager, firstId, DownloadManager.STATUS_PENDING, 0, 0);
        assertEquals(0, manager.queryProgress(firstUri));
        statusOf(manager, firstId, DownloadManager.STATUS_FAILED, 0, 0);
        assertEquals(-1, manager.queryProgress(firstUri));
        statusOf(manager, firstId, DownloadManager.STATUS_SUCCESSFUL, 200, 200);
        assertEquals(100, manager.queryProgress(firstUri));
        // A URI with no download behind it reads as -1, like a failed one.
        assertEquals(-1, manager.queryProgress(Uri.parse("https://files.example/other.pdf")));

        // An id 100 past the current one stands for an unrelated download; it must neither resolve
        // the first request nor advance the queue.
        complete(context, firstId + 100);
        first.assertNotComplete();
        assertEquals(firstId, manager.current.getDownloadId());

        // The matching id emits one Uri for the first request and only then enqueues the second,
        // which raises the system count to 2.
        complete(context, firstId);
        first.assertValueCount(1);
        assertEquals(2, system.getRequestCount());
        long secondId = manager.current.getDownloadId();
        assertEquals(Uri.parse("https://files.example/report-2026-10.pdf"), shadowOf(system.getRequest(secondId)).getUri());

        // Failing the status before the broadcast makes the completion find no file.
        statusOf(manager, secondId, DownloadManager.STATUS_FAILED, 0, 0);
        complete(context, secondId);
        second.assertErrorMessage("Unable to download file");
        // With the queue drained, nothing is in flight.
        assertEquals(null, manager.current);
    }

    @Test
    public void aQueuedDownloadReportsNoProgressWhileAnotherOneRuns() {
        Context context = RuntimeEnvironment.getApplication();
        AndroidDownloadManager manager = new AndroidDownloadManager(context);
        manager.startDownload(request("report-2026-09.pdf", DownloadConflictStrategy.UseExisting)).test();
        manager.startDownload(request("report-2026-08.pdf", DownloadConflictStrategy.UseExisting)).test();

        // Only the first download has a system id here; the second is still queued.
        statusOf(manager, manager.current.getDownloadId(), DownloadManager.STATUS_RUNNING, 200, 50);

        assertEquals(25, manager.queryProgress(Uri.parse("https://files.example/report-2026-09.pdf")));
        // The queued download reads 0, not -1, although no system download exists for it yet.
        assertEquals(0, manager.queryProgress(Uri.parse("https://files.example/report-2026-08.pdf")));
    }

    @Test
    public void aCachedFileIsDeletedForOverwriteAndKeptForDownloadNew() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File overwritten = new File(context.getExternalCacheDir(), "overwrite.pdf");
        File kept = new File(context.getExternalCacheDir(), "keep.pdf");
        // Both files exist before the downloads start, so each request meets a cached file and its
        // strategy decides.
        assertTrue(overwritten.createNewFile());
        assertTrue(kept.createNewFile());
        AndroidDownloadManager manager = new AndroidDownloadManager(context);

        manager.startDownload(request("overwrite.pdf", DownloadConflictStrategy.OverwriteExisting)).test();
        // The file is already gone right after the start, before any completion arrives.
        assertFalse(overwritten.exists());
        assertEquals(1, shadowOf(manager.downloadManager).getRequestCount());

        // A separate manager, so this request does not queue behind the first one.
        AndroidDownloadManager other = new AndroidDownloadManager(context);
        other.startDownload(request("keep.pdf", DownloadConflictStrategy.DownloadNew)).test();
        assertTrue(kept.exists());
        assertNotNull(other.current);
        // The kept file is not reused: a new system download for its URI is enqueued.
        assertEquals(Uri.parse("https://files.example/keep.pdf"), shadowOf(shadowOf(other.downloadManager).getRequest(other.current.getDownloadId())).getUri());

        // UseExisting hands out the cached file through the app's file provider and downloads nothing.
        File cached = new File(context.getExternalCacheDir(), "cached.pdf");
        assertTrue(cached.createNewFile());
        AndroidDownloadManager third = new AndroidDownloadManager(context);
        third.startDownload(request("cached.pdf", DownloadConflictStrategy.UseExisting)).test()
                .assertValue(Uri.parse("content://com.zenbetor.vicare.fileprovider/downloads/cached.pdf"));
        // The cached file was handed out without a download, so none is in flight.
        assertNull(third.current);
    }

    @Test
    public void progressNeverFallsAndAVanishedDownloadCountsAsDone() {
        TestScheduler scheduler = new TestScheduler();
        // With this handler the polling advances only when the test moves the scheduler, one 250
        // ms tick at a time.
        RxJavaPlugins.setIoSchedulerHandler(s -> scheduler);
        Context context = RuntimeEnvironment.getApplication();
        AndroidDownloadManager manager = new AndroidDownloadManager(context);
        Uri uri = Uri.parse("https://files.example/report.pdf");
        manager.startDownload(request("report.pdf", DownloadConflictStrategy.DownloadNew)).test();
        long id = manager.current.getDownloadId();
        TestObserver<Integer> progress = manager.observeProgress(uri).test();

        statusOf(manager, id, DownloadManager.STATUS_RUNNING, 100, 40);
        // First tick reads 40 of 100.
        scheduler.advanceTimeBy(250, TimeUnit.MILLISECONDS);
        // The next tick reads 0, which is below the 40 already emitted.
        statusOf(manager, id, DownloadManager.STATUS_PENDING, 100, 0);
        scheduler.advanceTimeBy(250, TimeUnit.MILLISECONDS);
        // The stream stays open while the download has not finished.
        progress.assertNotComplete();
        statusOf(manager, id, DownloadManager.STATUS_SUCCESSFUL, 100, 100);
        // The successful status and the completion broadcast both come before the third tick.
        complete(context, id);
        scheduler.advanceTimeBy(250, TimeUnit.MILLISECONDS);

        // The 0 from the pending tick is not emitted; only 40 and then 100, after which the stream
        // ends.
        progress.assertValues(40, 100);
        progress.assertComplete();
    }

    @Test
    public void eachFontTagGetsItsOwnColourAndFace() {
        // The first colour carries alpha 0x80 and the second none; the last tag has a face but
        // encloses no text.
        Spanned text = HtmlText.fromHtml(RuntimeEnvironment.getApplication(),
                "<font color=\"#80FF0000\" face=\"roboto_bold\">Red</font> and <font color=\"#00FF00\">Green</font><font face=\"roboto_light\"></font>");

        assertEquals("Red and Green", text.toString());
        ForegroundColorSpan[] colours = text.getSpans(0, text.length(), ForegroundColorSpan.class);
        assertEquals(2, colours.length);
        // The half-transparent red comes back with alpha 0xFF.
        assertEquals(0xFFFF0000, colours[0].getForegroundColor());
        // The span covers only "Red", characters 0 to 3.
        assertArrayEquals(new int[] {0, 3}, new int[] {text.getSpanStart(colours[0]), text.getSpanEnd(colours[0])});
        assertEquals(0xFF00FF00, colours[1].getForegroundColor());
        // "Red and " takes 8 characters, so "Green" spans 8 to 13.
        assertArrayEquals(new int[] {8, 13}, new int[] {text.getSpanStart(colours[1]), text.getSpanEnd(colours[1])});
        CustomTypefaceSpan[] faces = text.getSpans(0, text.length(), CustomTypefaceSpan.class);
        // The empty roboto_light tag covers no text and adds no span, leaving only roboto_bold.
        assertEquals(1, faces.length);
        assertEquals("roboto_bold", faces[0].getFamily());
        assertArrayEquals(new int[] {0, 3}, new int[] {text.getSpanStart(faces[0]), text.getSpanEnd(faces[0])});
    }

    @Test
    public void theGenderBecomesTheSalutationAndMissingPartsBecomeEmpty() {
        // One full address shared by the salutation checks, which differ only in gender.
        PostalAddress address = new PostalAddress("Hauptstr.", "5", "80331", "Munich", "Bavaria", "DE");
        assertEquals(Salutation.Mr, UserMapper.toUser(new UserInfo("a@example.com", new EverestName("A", "B"), EverestGender.Male, address, "de")).getSalutation());
        assertEquals(Salutation.Diverse, UserMapper.toUser(new UserInfo("a@example.com", new EverestName("A", "B"), EverestGender.Other, address, "de")).getSalutation());
        // Unknown stands here for a gender other than Male and Other.
        assertEquals(Salutation.None, UserMapper.toUser(new UserInfo("a@example.com", new EverestName("A", "B"), EverestGender.Unknown, address, "de")).getSalutation());

        // Padded first and last names check the trimming; the same user also checks that every
        // address part is carried over.
        User full = UserMapper.toUser(new UserInfo("a@example.com", new EverestName(" Anna ", " Berg "), EverestGender.Female, address, "de"));
        assertEquals("Anna|Berg", full.getFirstname() + "|" + full.getLastname());
        assertEquals(new Address("Hauptstr.", "5", "80331", "Munich", "Bavaria", "DE"), full.getAddress());

        // Every name, every address part and the language are null.
        User sparse = UserMapper.toUser(new UserInfo("a@example.com", new EverestName(null, null), EverestGender.Female,
                new PostalAddress(null, null, null, null, null, null), null));
        assertEquals("|", sparse.getFirstname() + "|" + sparse.getLastname());
        // An address built only from nulls equals the EMPTY value of Address.Companion.
        assertEquals(Address.Companion.getEMPTY(), sparse.getAddress());
        assertEquals("", sparse.getLanguage());
    }
}
