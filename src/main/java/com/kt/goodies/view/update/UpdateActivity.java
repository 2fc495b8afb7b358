/*
 * Update prompt shown as a window 80% of the screen wide. onCreate reads the download URL, release
 * notes and version name from the intent and shows the notes and version. The close icon gets a
 * FinishClickListener and the update button gets a DownloadClickListener, both built on this
 * activity. downloadListener turns download callbacks into text on the update button and finishes
 * the screen once the download is done.
 */
package com.kt.goodies.view.update;

import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.update.DownloadClickListener;
import app.update.FinishClickListener;

import com.azhon.appupdate.listener.OnDownloadListenerAdapter;
import com.blankj.utilcode.util.ScreenUtils;

import com.kt.goodies.R;

import java.io.File;

public final class UpdateActivity extends AppCompatActivity {

    public TextView updateTv;
    public TextView contentTv;
    public TextView versionTv;
    public ImageView closeIv;

    public String url = "";
    public String comment = "";
    public String versionName = "";

    /**
     * Each callback writes to updateTv only when it is non-null, since the view is unset until
     * onCreate finds it.
     */
    public final OnDownloadListenerAdapter downloadListener = new OnDownloadListenerAdapter() {
        @Override
        public void done(File file) {
            finish();
        }

        @Override
        public void error(Exception e) {
            if (updateTv != null) updateTv.setText("立即更新");
        }

        @Override
        public void downloading(int total, int progress) {
            // The percentage is truncated toward zero: 512 of 2048 gives 0.25, shown as 25. A
            // total of 0 gives Infinity or NaN, which the int cast turns into Integer.MAX_VALUE or
            // 0.
            int cent = (int) (progress / (double) total * 100);
            if (updateTv != null) updateTv.setText("下载中..." + cent + "%");
        }

        @Override
        public void cancel() {
            if (updateTv != null) updateTv.setText("立即更新");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update);
        // The width is 0.8 times the screen width, truncated; for 1080 it is 864. The height wraps the
        // content.
        getWindow().setLayout((int) (ScreenUtils.getScreenWidth() * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT);

        contentTv = findViewById(R.id.tv_content);
        updateTv = findViewById(R.id.tv_update);
        closeIv = findViewById(R.id.iv_close);
        versionTv = findViewById(R.id.tv_version);

        // getStringExtra returns null for a missing key, so these fields can end up null despite
        // their "" initializers.
        url = getIntent().getStringExtra("url");
        comment = getIntent().getStringExtra("comment");
        versionName = getIntent().getStringExtra("versionName");

        if (contentTv != null) contentTv.setText(comment);
        // Lets long release notes scroll inside the text view instead of being clipped.
        if (contentTv != null)
            contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
        if (versionTv != null)
            versionTv.setText(versionName);

        // Unlike the text views above, these two are used without a null check, so the layout must
        // provide both ids.
        closeIv.setOnClickListener(new FinishClickListener(this));
        updateTv.setOnClickListener(new DownloadClickListener(this));
    }
}
