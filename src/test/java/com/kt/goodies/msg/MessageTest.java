package com.kt.goodies.msg;

import com.kt.goodies.start.AppHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.kt.goodies.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MessageTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
        AppHost.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        AppHost.endShown();
        Backend.stop();
    }

    private static BaseQuickAdapter<?, ?> notices(Activity activity) throws Exception {
        AppHost.waitFor(() -> activity.findViewById(R.id.recycler_view) != null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    @Test
    public void theNoticesAreListedAndOpenTheirWebPage() throws Exception {
        Activity activity = Screens.open("com.kt.goodies.view.message.MessageActivity", null);
        BaseQuickAdapter<?, ?> adapter = notices(activity);
        AppHost.waitFor(() -> !adapter.getData().isEmpty());

        assertEquals(Backend.state().seed.getAsJsonArray("notices").size(), adapter.getData().size());
        Object first = adapter.getData().get(0);
        assertEquals("系统维护通知", Screens.get(first, "getTitle"));

        adapter.getOnItemClickListener().onItemClick(adapter, new View(activity), 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.kt.goodies.view.webview.WebActivity", next.getComponent().getClassName());
        assertEquals(Screens.get(first, "getTitle"), next.getStringExtra("title"));
        assertEquals(Screens.get(first, "getContent"), next.getStringExtra("content"));
    }

    @Test
    public void anUnreachableServerShowsTheErrorPage() throws Exception {
        Backend.stop();
        BaseQuickAdapter<?, ?> adapter = notices(Screens.open("com.kt.goodies.view.message.MessageActivity", null));
        AppHost.waitFor(() -> adapter.getEmptyLayout() != null && adapter.getEmptyLayout().getChildCount() > 0);
        assertTrue(adapter.getData().isEmpty());
        TextView text = (TextView) ((ViewGroup) adapter.getEmptyLayout().getChildAt(0)).getChildAt(0);
        assertEquals("网络异常，请稍后重试", text.getText().toString());
    }

    @Test
    public void theListDrawsItsRowsAndATappedRowOpensItsPage() throws Exception {
        Activity activity = Screens.open("com.kt.goodies.view.message.MessageActivity", null);
        AppHost.waitFor(() -> activity.findViewById(R.id.recycler_view) != null);
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        for (int i = 0; i < 200 && list.getChildCount() == 0; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(10);
        }
        View row = list.getChildAt(0);
        assertTrue(row != null && row.isShown() && row.getHeight() > 0);

        row.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.kt.goodies.view.webview.WebActivity", next.getComponent().getClassName());
        assertEquals("系统维护通知", next.getStringExtra("title"));
    }
}
