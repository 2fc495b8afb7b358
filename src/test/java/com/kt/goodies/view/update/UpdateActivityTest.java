package com.kt.goodies.view.update;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import backend.Backend;

import com.kt.goodies.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class UpdateActivityTest {

    private String base;

    @Before
    public void setUp() throws Exception {
        base = Backend.start();
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static UpdateActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpdateActivity.class)
                .putExtra("url", url).putExtra("comment", "修复已知问题").putExtra("versionName", "v1.4.0");
        return Robolectric.buildActivity(UpdateActivity.class, intent).setup().get();
    }

    /**
     * DownloadManager is one instance per process, so both outcomes are checked in one test: a
     * missing file first, then the served one.
     */
    @Test
    public void theUpdateDownloadsTheServedFileAndReportsCompletion() throws Exception {
        UpdateActivity failing = open(base + "/stub/files/missing.apk");
        TextView update = failing.findViewById(R.id.tv_update);
        update.setText("下载中...0%");
        update.performClick();
        waitUntil(() -> "立即更新".contentEquals(update.getText()));
        assertEquals("立即更新", update.getText().toString());
        assertFalse(failing.isFinishing());

        byte[] apk = "update package v1.4.0".getBytes(StandardCharsets.UTF_8);
        Backend.state().files.put("goodies-v1.4.0.apk", apk);
        UpdateActivity activity = open(base + "/stub/files/goodies-v1.4.0.apk");
        assertEquals("修复已知问题", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("v1.4.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.tv_update).performClick();
        waitUntil(activity::isFinishing);

        assertTrue(activity.isFinishing());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "goodies.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }
}
