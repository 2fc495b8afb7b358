package com.kt.goodies.view.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.ui.binding.SearchBinding;

import backend.Backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kt.goodies.bean.MallGoodsListBean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    @Before
    public void setUp() throws Exception {
        Backend.start();
    }

    static void waitUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static SearchBinding typeInto(SearchActivity search, String text) {
        SearchBinding binding = (SearchBinding) search.getBinding();
        binding.searchInput.setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return binding;
    }

    @Test
    public void aTypedKeywordListsTheBackendsMatchingGoods() throws Exception {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchBinding binding = typeInto(search, "耳机");
        assertEquals("搜索", binding.titleTv.getText().toString());
        binding.titleTv.performClick();

        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(10, started.requestCode);
        Intent intent = started.intent;
        assertEquals(SearchResultActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("耳机", intent.getStringExtra("key"));

        SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class, intent).setup().get();
        waitUntil(() -> !result.getGoodsAdapter().getData().isEmpty());

        int expected = 0;
        for (JsonElement e : Backend.state().seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("title").getAsString().contains("耳机") || g.get("summary").getAsString().contains("耳机")) {
                expected++;
            }
        }
        List<MallGoodsListBean> shown = result.getGoodsAdapter().getData();
        assertTrue(expected > 0);
        assertEquals(expected, shown.size());
        for (MallGoodsListBean goods : shown) {
            assertTrue(goods.getTitle().contains("耳机") || goods.getSummary().contains("耳机"));
        }
    }

    @Test
    public void aBlankKeywordIsRefusedAndAnEmptyInputCloses() {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchBinding binding = typeInto(search, "   ");
        binding.titleTv.performClick();
        assertNull(shadowOf(search).getNextStartedActivityForResult());
        assertFalse(search.isFinishing());

        typeInto(search, "");
        assertEquals("取消", binding.titleTv.getText().toString());
        binding.titleTv.performClick();
        assertTrue(search.isFinishing());
    }
}
