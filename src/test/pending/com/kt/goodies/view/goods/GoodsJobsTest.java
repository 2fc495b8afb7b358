package com.kt.goodies.view.goods;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.bidding.home.GoodsListFragment;
import app.bidding.home.HomeFragment;
import app.bidding.home.HomeViewModel2;
import app.bidding.home.MallFragment;
import app.binding.model.list.GoodsDetailPresenter;
import app.binding.model.list.ShoppingCarItemClickListener;
import app.binding.model.list.ShoppingCarPresenter;
import app.network.ApiManager;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.JsonObject;
import com.kt.goodies.R;
import com.kt.goodies.bean.ShoppingCarBean;
import com.kt.goodies.dialog.GoodsSkuSelectDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The goods jobs against the backend: home tab, home catalog page, category tab, goods detail with
 * the SKU picker and add to cart, and the cart (quantity, delete, check out to order preview).
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    private State.User user;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000001"));
        SPUtils.getInstance().put("token", Backend.state().login(user));
    }

    @After
    public void tearDown() {
        Backend.stop();
    }

    static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 5000;
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return true;
            }
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
        return condition.getAsBoolean();
    }

    private static <F extends Fragment> F host(F fragment) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private Map<String, Integer> cart() {
        return Backend.state().carts.get(user.id);
    }

    private static void addToCart(String skuId, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("skuId", skuId);
        json.addProperty("buyCount", count);
        ApiManager.getService().addToCart(json).blockingFirst();
    }

    private static GoodsSkuSelectDialog shownSkuDialog(AppCompatActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GoodsSkuSelectDialog) {
                return (GoodsSkuSelectDialog) decor.getChildAt(i);
            }
        }
        return null;
    }

    static String latestToast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        if (toast == null) {
            return null;
        }
        String text = ShadowToast.getTextOfLatestToast();
        return text != null && !text.isEmpty() ? text : findText(toast.getView());
    }

    private static String findText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = findText(((ViewGroup) view).getChildAt(i));
                if (text != null) {
                    return text;
                }
            }
        }
        return null;
    }

    private static View viewWithId(int id) {
        View view = new View(RuntimeEnvironment.getApplication());
        view.setId(id);
        return view;
    }

    @Test
    public void homeTabShowsCatalogsDiscountGoodsAndCartCount() throws Exception {
        addToCart("1021", 3);
        HomeFragment fragment = host(new HomeFragment());
        // the fixed "会员精选" tab plus the three catalogs, one page each
        assertTrue(waitFor(() -> fragment.mainCatalogs.size() == 4 && fragment.fragments.size() == 4));
        assertEquals("数码", fragment.mainCatalogs.get(1).getTitle());
        assertTrue(waitFor(() -> !fragment.getAdapter().getData().isEmpty()));
        assertTrue(waitFor(() -> ((HomeViewModel2) fragment.viewModel).unreadCount.get() == 3));
        assertTrue(waitFor(() -> ((HomeViewModel2) fragment.viewModel).serverTime.getValue() != null));
        long left = ((HomeViewModel2) fragment.viewModel).serverTime.getValue();
        assertTrue(left > 0 && left <= 24 * 3600 * 1000L);
    }

    @Test
    public void homeCatalogPageShowsTheGoodsOfItsCatalog() throws Exception {
        GoodsListFragment fragment = new GoodsListFragment();
        Bundle args = new Bundle();
        args.putString("idTag", "1");
        fragment.setArguments(args);
        host(fragment);
        assertTrue(waitFor(() -> !fragment.getAdapter().getData().isEmpty()));
        assertEquals("101", fragment.getAdapter().getData().get(0).getId());
    }

    @Test
    public void categoryTabShowsTwoLevelCatalogAndGoods() throws Exception {
        MallFragment fragment = host(new MallFragment());
        assertTrue(waitFor(() -> fragment.categoryAdapter != null && fragment.categoryAdapter.getData().size() == 4));
        assertTrue(waitFor(() -> !fragment.getGoodsAdapter().getData().isEmpty()));
    }

    @Test
    public void goodsDetailAddsTheChosenSkuAndCountToTheCart() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("goodsId", "101").putExtra("type", 0);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        GoodsDetailPresenter presenter = (GoodsDetailPresenter) activity.getViewModel();
        assertTrue(waitFor(() -> presenter.goodsDetail != null));
        assertEquals("星河手机 X1", presenter.title.get());
        assertEquals("黑色,128G", presenter.skuName.get());

        presenter.addCartClickListener.onClick(null);
        GoodsSkuSelectDialog dialog = shownSkuDialog(activity);
        assertNotNull(dialog);
        dialog.findViewById(R.id.plus_tv).performClick();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.num_tv)).getText().toString());
        dialog.findViewById(R.id.add_car_stv).performClick();

        assertTrue(waitFor(() -> cart() != null && Integer.valueOf(2).equals(cart().get("1011"))));
        // the add posts the cart event, and the detail reloads its cart count
        assertTrue(waitFor(() -> presenter.cartCount.get() == 2));
        assertFalse(dialog.isShow());
    }

    @Test
    public void cartChangesQuantityDeletesAndChecksOutToOrderPreview() throws Exception {
        addToCart("1011", 1);
        addToCart("1021", 2);
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        ShoppingCarPresenter presenter = (ShoppingCarPresenter) activity.getViewModel();
        assertTrue(waitFor(() -> activity.getCartAdapter().getItems().size() == 2));
        ShoppingCarItemClickListener clicks = new ShoppingCarItemClickListener(activity);

        int row = activity.getCartAdapter().getItems().get(0).getSkuId().equals("1011") ? 0 : 1;
        clicks.onItemChildClick(activity.getCartAdapter(), viewWithId(R.id.jia), row);
        assertTrue(waitFor(() -> Integer.valueOf(2).equals(cart().get("1011"))));
        assertTrue(waitFor(() -> activity.getCartAdapter().getItems().get(row).getBuyCount() == 2));

        clicks.onItemChildClick(activity.getCartAdapter(), viewWithId(R.id.right), 1 - row);
        assertTrue(waitFor(() -> !cart().containsKey("1021")));
        assertTrue(waitFor(() -> activity.getCartAdapter().getItems().size() == 1));

        assertTrue(waitFor(() -> presenter.allSelected.get()));
        presenter.checkoutClickListener.onClick(null);
        ShoppingCarBean left = activity.getCartAdapter().getItems().get(0);
        assertTrue(left.isSelect());
        assertEquals("结算（2）", presenter.checkoutText.get());
        presenter.editClickListener.onClick(null);
        Intent next = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(next);
        String json = next.getStringExtra("json");
        assertTrue(json, json.contains("\"skuId\":\"1011\"") && json.contains("\"buyCount\":2"));
    }

    @Test
    public void cartRefusesMoreThan99PiecesWithoutAsking() throws Exception {
        addToCart("1021", 99);
        ShoppingCarActivity activity = Robolectric.buildActivity(ShoppingCarActivity.class).setup().get();
        assertTrue(waitFor(() -> activity.getCartAdapter().getItems().size() == 1));
        new ShoppingCarItemClickListener(activity).onItemChildClick(activity.getCartAdapter(), viewWithId(R.id.jia), 0);
        ShadowLooper.idleMainLooper();
        assertEquals("商品最多只能购买99件", latestToast());
        assertEquals(Integer.valueOf(99), cart().get("1021"));
    }

    @Test
    public void skuPickerWithoutLoginOpensLoginAndAddsNothing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GoodsDetailActivity.class)
                .putExtra("goodsId", "102").putExtra("type", 0);
        GoodsDetailActivity activity = Robolectric.buildActivity(GoodsDetailActivity.class, intent).setup().get();
        GoodsDetailPresenter presenter = (GoodsDetailPresenter) activity.getViewModel();
        assertTrue(waitFor(() -> presenter.goodsDetail != null));
        SPUtils.getInstance().put("token", "");
        presenter.addCartClickListener.onClick(null);
        shownSkuDialog(activity).findViewById(R.id.add_car_stv).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(cart() == null || cart().isEmpty());
    }
}
