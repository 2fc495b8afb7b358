package com.kt.goodies.view.message;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ui.message.MessageFragment;

import backend.Backend;

import com.kt.goodies.bean.MessageSystemBean;
import com.kt.goodies.view.webview.WebActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class MessageActivityTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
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

    @Test
    public void noticesAreListedAndOpenTheirWebPage() throws Exception {
        MessageActivity activity = Robolectric.buildActivity(MessageActivity.class).setup().get();
        MessageFragment fragment = (MessageFragment) activity.getFragments().get(0);
        waitUntil(() -> !fragment.getAdapter().getData().isEmpty());

        assertEquals(Backend.state().seed.getAsJsonArray("notices").size(), fragment.getAdapter().getData().size());
        MessageSystemBean first = fragment.getAdapter().getData().get(0);
        assertEquals("系统维护通知", first.getTitle());

        fragment.getAdapter().getOnItemClickListener().onItemClick(fragment.getAdapter(), null, 0);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(first.getTitle(), next.getStringExtra("title"));
        assertEquals(first.getContent(), next.getStringExtra("content"));
    }
}
