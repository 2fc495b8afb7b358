package com.kt.goodies.msg;

import com.kt.goodies.start.AppHost;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import backend.Backend;

import com.kt.goodies.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class UpdateTest {

    private String base;

    @Before
    public void setUp() throws Exception {
        base = Backend.start();
    }

    @After
    public void tearDown() {
        AppHost.endShown();
        Backend.stop();
    }

    private static Activity open(String url) throws Exception {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), "com.kt.goodies.view.update.UpdateActivity")
                .putExtra("url", url).putExtra("comment", "修复已知问题").putExtra("versionName", "v1.4.0");
        return Screens.open(intent.getComponent().getClassName(), intent);
    }

    /**
     * The downloader is one instance per process, so both outcomes are checked in one test: a
     * missing file first, then the served one.
     */
    @Test
    public void theUpdateDownloadsTheServedFileAndReportsCompletion() throws Exception {
        Activity failing = open(base + "/stub/files/missing.apk");
        TextView update = failing.findViewById(R.id.tv_update);
        update.setText("下载中...0%");
        update.performClick();
        AppHost.waitFor(() -> "立即更新".contentEquals(update.getText()));
        assertEquals("立即更新", update.getText().toString());
        assertFalse(failing.isFinishing());

        byte[] apk = "update package v1.4.0".getBytes(StandardCharsets.UTF_8);
        Backend.state().files.put("goodies-v1.4.0.apk", apk);
        Activity activity = open(base + "/stub/files/goodies-v1.4.0.apk");
        assertEquals("修复已知问题", ((TextView) activity.findViewById(R.id.tv_content)).getText().toString());
        assertEquals("v1.4.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());

        activity.findViewById(R.id.tv_update).performClick();
        AppHost.waitFor(activity::isFinishing);

        assertTrue(activity.isFinishing());
        assertEquals("下载中...100%", ((TextView) activity.findViewById(R.id.tv_update)).getText().toString());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "goodies.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));
    }
}
