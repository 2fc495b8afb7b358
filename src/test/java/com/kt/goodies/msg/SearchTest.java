package com.kt.goodies.msg;

import com.kt.goodies.start.AppHost;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import backend.Backend;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.kt.goodies.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SearchTest {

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

    private static TextView typeInto(Activity search, String text) {
        ((EditText) search.findViewById(R.id.search_cet)).setText(text);
        shadowOf(Looper.getMainLooper()).idle();
        return search.findViewById(R.id.title_tv);
    }

    @Test
    public void aTypedKeywordListsTheBackendsMatchingGoods() throws Exception {
        Activity search = Screens.open("com.kt.goodies.view.search.SearchActivity", null);
        TextView button = typeInto(search, " 耳机 ");
        assertEquals("搜索", button.getText().toString());
        button.performClick();

        ShadowActivity.IntentForResult started = shadowOf(search).getNextStartedActivityForResult();
        assertEquals(10, started.requestCode);
        Intent intent = started.intent;
        assertEquals("com.kt.goodies.view.search.SearchResultActivity", intent.getComponent().getClassName());
        assertEquals("耳机", intent.getStringExtra("key"));

        Activity result = Screens.open(intent.getComponent().getClassName(), intent);
        BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) ((RecyclerView) result.findViewById(R.id.recycler_view)).getAdapter();
        AppHost.waitFor(() -> !adapter.getData().isEmpty());

        int expected = 0;
        for (JsonElement e : Backend.state().seed.getAsJsonArray("goods")) {
            JsonObject g = e.getAsJsonObject();
            if (g.get("title").getAsString().contains("耳机") || g.get("summary").getAsString().contains("耳机")) {
                expected++;
            }
        }
        assertTrue(expected > 0);
        assertEquals(expected, adapter.getData().size());
        for (Object goods : adapter.getData()) {
            assertTrue(((String) Screens.get(goods, "getTitle")).contains("耳机")
                    || ((String) Screens.get(goods, "getSummary")).contains("耳机"));
        }

        adapter.getOnItemClickListener().onItemClick(adapter, result.findViewById(R.id.recycler_view), 0);
        Intent detail = shadowOf(result.getApplication()).getNextStartedActivity();
        assertEquals(Screens.get(adapter.getData().get(0), "getId"), detail.getStringExtra("goodsId"));
    }

    private static BaseQuickAdapter<?, ?> results(String key) throws ClassNotFoundException {
        Intent intent = new Intent().setClassName("com.kt.goodies", "com.kt.goodies.view.search.SearchResultActivity").putExtra("key", key);
        return (BaseQuickAdapter<?, ?>) ((RecyclerView) Screens.open(intent.getComponent().getClassName(), intent)
                .findViewById(R.id.recycler_view)).getAdapter();
    }

    /** Twenty results a page, the next one appended on load-more; a keyword nothing matches shows the empty page. */
    @Test
    public void resultsComePageByPageAndNoMatchShowsTheEmptyPage() throws Exception {
        JsonObject seedGoods = Backend.state().goods.values().iterator().next();
        for (int i = 0; i < 21; i++) {
            JsonObject g = seedGoods.deepCopy();
            g.addProperty("id", "page" + i);
            g.addProperty("title", "翻页商品" + i);
            Backend.state().goods.put("page" + i, g);
        }
        BaseQuickAdapter<?, ?> adapter = results("翻页商品");
        AppHost.waitFor(() -> adapter.getData().size() >= 20);
        adapter.getLoadMoreModule().loadMoreToLoading();
        AppHost.waitFor(() -> adapter.getData().size() == 21);
        assertEquals(21, adapter.getData().size());
        assertEquals(LoadMoreStatus.End, adapter.getLoadMoreModule().getLoadMoreStatus());

        BaseQuickAdapter<?, ?> none = results("没有这种商品");
        AppHost.waitFor(() -> none.getEmptyLayout() != null && none.getEmptyLayout().findViewById(R.id.iv) != null);
        assertTrue(none.getData().isEmpty());
        assertTrue(none.getEmptyLayout().findViewById(R.id.iv) != null);
    }

    @Test
    public void aBlankKeywordIsRefusedAndAnEmptyInputCloses() throws Exception {
        Activity search = Screens.open("com.kt.goodies.view.search.SearchActivity", null);
        TextView button = typeInto(search, "   ");
        button.performClick();
        assertNull(shadowOf(search).getNextStartedActivityForResult());
        assertEquals("搜索内容不能为空", AppHost.latestToast());
        assertFalse(search.isFinishing());

        typeInto(search, "");
        assertEquals("取消", button.getText().toString());
        button.performClick();
        assertTrue(search.isFinishing());
    }
}
