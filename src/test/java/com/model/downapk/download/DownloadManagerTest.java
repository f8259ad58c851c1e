/*
 * Runs DownloadManager against the test server: each test uploads content with Session.post,
 * builds a download URL from the path in the answer, starts the download and waits on the
 * listener's flags. onDownloadSuccess sets one flag and onError the other; they are AtomicBooleans
 * because the manager may call back off the test thread. The cases are a file already present in
 * Downloads, a stored status of 2 left by an ended process, and a missing server file that must
 * end in an error only.
 */
package com.model.downapk.download;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Environment;

import com.alibaba.fastjson.JSONObject;
import com.fenritor.app.pmc.main.Session;
import com.model.downapk.bean.DownParam;
import com.model.downapk.bean.DownloadObject;
import com.model.downapk.download.imp.DownloadTaskListener;
import com.prinero.post.Host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.atomic.AtomicBoolean;

/** The download manager: a file from the server ends up whole in the Downloads folder. */
@RunWith(RobolectricTestRunner.class)
public class DownloadManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void aDownloadLeavesTheFileInDownloads() throws Exception {
        String content = "{\"release\":\"1.4.23\"}";
        // The upload answer's value.path names where the server keeps the content.
        String path = JSONObject.parseObject(Session.post("upload", content, "none"))
                .getJSONObject("value").getString("path");
        // An older file with other bytes under the same name, so the byte comparison shows it was
        // replaced rather than kept.
        File target = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "post.apk");
        target.getParentFile().mkdirs();
        Files.write(target.toPath(), "an older download".getBytes(StandardCharsets.UTF_8));
        AtomicBoolean done = new AtomicBoolean();

        // baseUrl ends with a slash and path starts with one, so substring(1) keeps a single slash
        // between them.
        new DownloadManager(app, new DownParam(Host.server().baseUrl() + path.substring(1), "post.apk"), listener(done, new AtomicBoolean())).startDown();

        assertTrue(Host.waitFor(done::get, 10000));
        // The file must hold exactly the uploaded bytes, not the old text and not a mix of both.
        assertArrayEquals(content.getBytes(StandardCharsets.UTF_8), Files.readAllBytes(target.toPath()));
    }

    @Test
    public void aDownloadLeftRunningByAnEndedProcessStartsAgain() throws Exception {
        String path = JSONObject.parseObject(Session.post("upload", "{}", "none")).getJSONObject("value").getString("path");
        // Stores the DAO's record with status 2, as a process ended mid-download would leave it;
        // the new download must still start and finish.
        DownloadObject interrupted = new DownDao(app).getDown();
        interrupted.setDownloadStatus(2);
        new DownDao(app).saveDown(interrupted);
        AtomicBoolean done = new AtomicBoolean();

        new DownloadManager(app, new DownParam(Host.server().baseUrl() + path.substring(1), "again.apk"), listener(done, new AtomicBoolean())).startDown();

        assertTrue(Host.waitFor(done::get, 10000));
    }

    @Test
    public void aMissingFileIsReportedAsAnErrorNotAsADownload() {
        AtomicBoolean failed = new AtomicBoolean();
        AtomicBoolean done = new AtomicBoolean();

        new DownloadManager(app, new DownParam(Host.server().baseUrl() + "stub/files/missing.apk", "missing.apk"), listener(done, failed)).startDown();

        // Waits for either outcome, then spends 200 more ms idling the looper so that a late
        // success would show before the checks.
        assertTrue(Host.waitFor(() -> failed.get() || done.get(), 10000));
        Host.waitFor(() -> false, 200);
        assertTrue(failed.get());
        assertFalse(done.get());
    }

    /** Sets done on success and failed on an error. */
    private static DownloadTaskListener listener(AtomicBoolean done, AtomicBoolean failed) {
        return new DownloadTaskListener() {
            @Override
            public void onDownloading(DownLoadTask task, long completedSize, long totalSize, int percent) {
            }

            @Override
            public void onPause(DownLoadTask task, long completedSize, long totalSize, int percent) {
            }

            @Override
            public void onCancel(DownLoadTask task) {
            }

            @Override
            public void onDownloadSuccess(DownLoadTask task) {
                done.set(true);
            }

            @Override
            public void onError(DownLoadTask task, int errorCode) {
                failed.set(true);
            }
        };
    }
}
