/*
 * Exercises the goods screens end to end under Robolectric against the loopback backend, opening
 * each the way its callers do: through an ARouter route, a main-screen tab, or a home shortcut.
 * setUp logs in the user stored under m:13800000001 and marks the app as just in front. Tests then
 * fill the cart through the app's own API service, drive screens by clicking laid-out rows and
 * dialog views, and check results both on screen and in Backend.state(). Every wait is a
 * host.await whose result is asserted, and every test ends by closing the host and stopping the
 * backend.
 */
package com.kt.goodies.view.goods;

import static com.kt.goodies.start.AppHost.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bidding.home.GoodsListFragment;
import app.bidding.home.HomeFragment;
import app.bidding.home.HomeViewModel2;
import app.bidding.home.MainTabPresenter;
import app.bidding.home.MallFragment;
import app.binding.model.list.GoodsDetailPresenter;
import app.network.ApiManager;
import app.ui.binding.ActivityCardDiscountBinding;
import app.ui.binding.FragmentHomeBinding;
import app.ui.binding.HeadBlockBaseBinding;
import app.ui.binding.HomeBinding;
import app.ui.binding.HomeBannerBinding;
import app.ui.binding.ListFooterBinding;
import app.ui.binding.ProductDetailBinding;
import app.ui.binding.ScrollHeadBinding;
import app.ui.binding.WebViewLayoutBase;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonObject;
import com.kt.goodies.R;
import com.kt.goodies.bean.MallGoodsListBean;
import com.kt.goodies.dialog.GoodsSkuSelectDialog;
import com.kt.goodies.start.AppHost;
import com.kt.goodies.view.main.MainActivity;
import com.kt.goodies.view.order.OrderPreviewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The goods jobs against the backend, each opened as its callers open it: the home tab and its
 * catalog pages, the category tab, goods detail with the SKU picker, the cart, the topic page,
 * sift, subsidy discount and card discount.
 */
@RunWith(RobolectricTestRunner.class)
public class GoodsJobsTest {

    /**
     * The logged-in user; cart() looks up this user's cart by id.
     */
    private State.User user;
    /**
     * Created in setUp after the backend starts; tearDown closes it before stopping the backend.
     */
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        Backend.start();
        host = new AppHost();
        // identities maps a login key to a user id, and users maps that id to the user record.
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000001"));
        // The backend-issued token is stored under token in the preferences.
        // skuPickerWithoutLoginOpensLoginAndAddsNothing blanks the same key to act logged out.
        SPUtils.getInstance().put("token", Backend.state().login(user));
        // the app was in front a moment ago, so a screen that starts doesn't go back through the splash
        SPUtils.getInstance().put("appToBackTime", System.currentTimeMillis());
    }

    @After
    public void tearDown() {
        host.close();
        Backend.stop();
    }

    /**
     * The backend's cart for the user, mapping sku id to count. It is null until something has
     * been added, which the tests treat as an empty cart.
     */
    private Map<String, Integer> cart() {
        return Backend.state().carts.get(user.id);
    }

    /**
     * Adds through the app's API service rather than editing the backend state. blockingFirst
     * waits for the first response, so the cart is written before the test goes on.
     */
    private static void addToCart(String skuId, int count) {
        JsonObject json = new JsonObject();
        json.addProperty("skuId", skuId);
        json.addProperty("buyCount", count);
        ApiManager.getService().addToCart(json).blockingFirst();
    }

    /** Navigates to a route as the app's click listeners do, and waits for the screen on top. */
    @SuppressWarnings("unchecked")
    private <A extends Activity> A open(Class<A> type, String path, String key, String value) {
        // The postcard carries at most one string extra. The assertion below passes only once an
        // instance of type is on top.
        com.alibaba.android.arouter.facade.Postcard card = ARouter.getInstance().build(path);
        if (key != null) {
            card.withString(key, value);
        }
        card.navigation();
        assertTrue(host.await(() -> type.isInstance(host.top())));
        // The unchecked cast matches the isInstance check in the wait above.
        return (A) host.top();
    }

    private MainTabPresenter mainTabs() {
        // Starts MainActivity with an explicit intent rather than the launcher, so no splash or
        // agreement comes first. Each call launches another main screen.
        MainActivity main = (MainActivity) host.launch(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class));
        return (MainTabPresenter) main.getViewModel();
    }

    /** The home tab's binding once its content shows. */
    private HomeBinding homeShown() {
        // The binding is taken before the content loads; refreshLayout becoming visible is the
        // sign that the content is shown.
        HomeFragment home = (HomeFragment) mainTabs().homeFragment.getValue();
        HomeBinding binding = (HomeBinding) home.binding;
        assertTrue(host.await(() -> binding.refreshLayout.getVisibility() == View.VISIBLE));
        return binding;
    }

    private <A extends Activity> A fromHome(Class<A> type, java.util.function.Function<HomeBinding, View> shortcut) {
        // The function picks a shortcut view from the shown home binding; the click must bring an
        // instance of type to the top.
        shortcut.apply(homeShown()).performClick();
        assertTrue(host.await(() -> type.isInstance(host.top())));
        return type.cast(host.top());
    }

    /** Clicks a shown row of a list, as the user taps it. */
    private void clickRow(RecyclerView list, int position) {
        assertTrue(host.await(() -> {
            // An exact width of 1080 and a height of at most 4000 give the off-screen list a size.
            // Laying it out binds only the rows that fit, so a position further down may never get
            // a holder.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
            list.layout(0, 0, 1080, list.getMeasuredHeight());
            // Measuring again on each poll lets rows that arrive later from the backend be laid
            // out too. The assertion fails if the position never gets a holder.
            return list.findViewHolderForAdapterPosition(position) != null;
        }));
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private void clickChild(RecyclerView list, int position, int id) {
        // clickRow also clicks the row itself, so a row-level click handler runs before the child
        // view with id is clicked in the same holder.
        clickRow(list, position);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    private static List<String> ids(BaseQuickAdapter<?, ?> adapter) {
        List<String> ids = new ArrayList<>();
        // A null adapter gives an empty list, so tests can poll before the adapter exists. Every
        // data item must be a MallGoodsListBean or the cast throws.
        for (Object bean : adapter == null ? List.of() : adapter.getData()) {
            ids.add(((MallGoodsListBean) bean).getId());
        }
        return ids;
    }

    private static GoodsSkuSelectDialog shownSkuDialog(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        // Only direct children of the decor view are searched, and only a dialog reporting isShow
        // counts; a hidden or more deeply nested picker gives null.
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof GoodsSkuSelectDialog && ((GoodsSkuSelectDialog) decor.getChildAt(i)).isShow()) {
                return (GoodsSkuSelectDialog) decor.getChildAt(i);
            }
        }
        return null;
    }

    private GoodsDetailActivity openDetail(String goodsId) {
        // Waits until the presenter's goodsDetail is set, so callers get a screen whose fields are
        // filled in.
        GoodsDetailActivity activity = open(GoodsDetailActivity.class, "/goodies/goodsDetail", "goodsId", goodsId);
        GoodsDetailPresenter presenter = (GoodsDetailPresenter) activity.getViewModel();
        assertTrue(host.await(() -> presenter.goodsDetail != null));
        return activity;
    }

    @Test
    public void homeTabShowsCatalogsDiscountGoodsAndCartCount() {
        // Three pieces of sku 1021 are added first; the home badge checked below must read 3.
        addToCart("1021", 3);
        HomeFragment home = (HomeFragment) mainTabs().homeFragment.getValue();
        HomeViewModel2 model = (HomeViewModel2) home.viewModel;
        // the fixed "会员精选" tab plus the three catalogs, one page each
        assertTrue(host.await(() -> home.mainCatalogs.size() == 4 && home.fragments.size() == 4));
        // Index 1 is the first catalog from the backend, 数码.
        assertEquals("数码", home.mainCatalogs.get(1).getTitle());
        assertEquals(View.VISIBLE, ((FragmentHomeBinding) home.binding).refreshLayout.getVisibility());
        // containsAll rather than equals, because the home list may hold more goods than these
        // four.
        assertTrue(host.await(() -> ids(home.getAdapter()).containsAll(List.of("101", "103", "105", "108"))));
        assertTrue(host.await(() -> "3".equals(((HomeBinding) home.binding).mboundView4.getText().toString())));
        // The test reads serverTime as time left, in ms. It must be positive and at most one day,
        // 86,400,000 ms.
        assertTrue(host.await(() -> model.serverTime.getValue() != null));
        long left = model.serverTime.getValue();
        assertTrue(left > 0 && left <= 24 * 3600 * 1000L);
    }

    @Test
    public void homeCatalogPageShowsTheGoodsOfItsCatalog() {
        HomeFragment home = (HomeFragment) mainTabs().homeFragment.getValue();
        // All four pages must exist before the pager is moved.
        assertTrue(host.await(() -> home.fragments.size() == 4));
        // the user swipes to the "数码" page; the pager shows the page it holds for that catalog
        ((FragmentHomeBinding) home.binding).viewPager.setCurrentItem(1);
        // digitalPage finds the page by categoryId 1, not by pager position. While that page has
        // no adapter, ids returns an empty list and the wait keeps failing.
        assertTrue(host.await(() -> ids(digitalPage(home)).size() == 3));
        assertTrue(ids(digitalPage(home)).containsAll(List.of("101", "102", "107")));
        // and the page has room on the screen for its rows
        assertTrue(((FragmentHomeBinding) home.binding).viewPager.getHeight() > 0);
    }

    private static BaseQuickAdapter<?, ?> digitalPage(HomeFragment home) {
        for (androidx.fragment.app.Fragment page : home.getChildFragmentManager().getFragments()) {
            // categoryId is compared as the string 1; a page whose value is unset never matches.
            if (page instanceof GoodsListFragment && "1".equals(((GoodsListFragment) page).categoryId.getValue())) {
                return ((GoodsListFragment) page).getAdapter();
            }
        }
        return null;
    }

    @Test
    public void categoryTabShowsTwoLevelCatalogAndOpensGoodsDetail() {
        MainTabPresenter tabs = mainTabs();
        // Switches by title through the presenter rather than by clicking the bar.
        tabs.switchTab("分类");
        MallFragment mall = (MallFragment) tabs.categoryFragment.getValue();
        // Four top-level categories must arrive before the goods list is checked.
        assertTrue(host.await(() -> mall.categoryAdapter != null && mall.categoryAdapter.getData().size() == 4));
        assertTrue(host.await(() -> !mall.getGoodsAdapter().getData().isEmpty()));
        String first = mall.getGoodsAdapter().getData().get(0).getId();
        clickRow(mall.getGoodsAdapter().getRecyclerView(), 0);
        assertTrue(host.await(() -> host.top() instanceof GoodsDetailActivity));
        // The detail screen must open for the same goods id as the tapped row.
        assertEquals(first, ((GoodsDetailActivity) host.top()).goodsId);
    }

    @Test
    public void goodsDetailAddsTheChosenSkuAndCountToTheCart() {
        GoodsDetailActivity activity = openDetail("101");
        GoodsDetailPresenter presenter = (GoodsDetailPresenter) activity.getViewModel();
        HomeBannerBinding binding = (HomeBannerBinding) activity.getBinding();
        assertEquals("星河手机 X1", presenter.title.get());
        // The default SKU is 黑色,128G; its id 1011 is where the add below lands.
        assertEquals("黑色,128G", presenter.skuName.get());
        assertEquals("1/1", presenter.couponText.get());
        // 1999 is the default SKU's price; the price text is polled because it is filled in after
        // the screen opens.
        assertTrue(host.await(() -> "1999".equals(((ProductDetailBinding) binding).skuPriceTv.getText().toString())));

        ((ProductDetailBinding) binding).skuNameTv.performClick();
        GoodsSkuSelectDialog dialog = shownSkuDialog(activity);
        assertNotNull(dialog);
        // The count starts at 1, so one plus makes it 2.
        dialog.findViewById(R.id.plus_tv).performClick();
        assertEquals("2", ((TextView) dialog.findViewById(R.id.num_tv)).getText().toString());
        dialog.findViewById(R.id.add_car_stv).performClick();

        // The backend cart must hold 2 of sku 1011, the default SKU.
        assertTrue(host.await(() -> cart() != null && Integer.valueOf(2).equals(cart().get("1011"))));
        // the add posts the cart event, and the detail reloads its cart count
        assertTrue(host.await(() -> presenter.cartCount.get() == 2));
        // Once the add is done, the picker must no longer report itself shown.
        assertFalse(dialog.isShow());
    }

    @Test
    public void goodsDetailSendsANonMemberToTheVipCenter() throws Exception {
        // The user under m:13800000002 is the non-member. The detail shows confirmBtn, hides
        // cancelBtn, and confirm must lead to the VIP centre.
        State.User other = Backend.state().users.get(Backend.state().identities.get("m:13800000002"));
        SPUtils.getInstance().put("token", Backend.state().login(other));
        GoodsDetailActivity activity = openDetail("101");
        HomeBannerBinding binding = (HomeBannerBinding) activity.getBinding();
        assertTrue(host.await(() -> binding.confirmBtn.getVisibility() == View.VISIBLE));
        assertEquals(View.GONE, binding.cancelBtn.getVisibility());
        binding.confirmBtn.performClick();
        assertTrue(host.await(() -> host.top() instanceof com.kt.goodies.view.vip.VipCenterActivity));
    }

    @Test
    public void skuPickerBuysTheChosenSpecNow() {
        GoodsDetailActivity activity = openDetail("101");
        ((HomeBannerBinding) activity.getBinding()).cancelBtn.performClick();
        GoodsSkuSelectDialog dialog = shownSkuDialog(activity);
        // The dialog's recycler_view lists the params, and each param row holds its own
        // recycler_view of values, so the same id is found at two levels.
        RecyclerView params = dialog.findViewById(R.id.recycler_view);
        // the second value of the second param (256G)
        clickRow(params, 1);
        // Row 1 of params must be laid out by clickRow before its nested value list can be looked
        // up.
        RecyclerView values = params.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view);
        clickRow(values, 1);
        // 256G on the default colour selects sku 1012.
        assertEquals("1012", ((GoodsDetailPresenter) activity.getViewModel()).skuId);
        dialog.findViewById(R.id.buy_stv).performClick();
        assertTrue(host.await(() -> host.top() instanceof OrderPreviewActivity));
        String json = host.top().getIntent().getStringExtra("json");
        // The order preview gets the choice as JSON; buyCount stays at 1 because the count was not
        // changed.
        assertTrue(json, json.contains("\"skuId\":\"1012\"") && json.contains("\"buyCount\":1"));
    }

    @Test
    public void skuPickerWontChooseAValueThatMakesNoSku() {
        GoodsDetailActivity activity = openDetail("101");
        ((ProductDetailBinding) activity.getBinding()).skuNameTv.performClick();
        GoodsSkuSelectDialog dialog = shownSkuDialog(activity);
        RecyclerView params = dialog.findViewById(R.id.recycler_view);
        clickRow(params, 0);
        // Value 1 of the first param switches the colour, which gives sku 1013.
        clickRow((RecyclerView) params.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.recycler_view), 1);
        assertEquals("1013", ((GoodsDetailPresenter) activity.getViewModel()).skuId);
        // 白色 256G doesn't exist: the value is disabled and tapping it keeps 白色 128G
        clickRow(params, 1);
        RecyclerView sizes = params.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.recycler_view);
        clickRow(sizes, 1);
        // The 256G value is disabled, and after the click the SKU label and id must still be on
        // 1013.
        assertFalse(sizes.findViewHolderForAdapterPosition(1).itemView.isEnabled());
        assertEquals("白色,128G", ((TextView) dialog.findViewById(R.id.sku_tv)).getText().toString());
        assertEquals("1013", ((GoodsDetailPresenter) activity.getViewModel()).skuId);
    }

    @Test
    public void skuPickerWithoutLoginOpensLoginAndAddsNothing() {
        GoodsDetailActivity activity = openDetail("102");
        // Blanking the token after the detail has loaded makes the add the first action taken as a
        // logged-out user.
        SPUtils.getInstance().put("token", "");
        ((ProductDetailBinding) activity.getBinding()).skuNameTv.performClick();
        shownSkuDialog(activity).findViewById(R.id.add_car_stv).performClick();
        // Some other screen must come on top; which one is not checked here.
        assertTrue(host.await(() -> host.top() != activity));
        // A cart that was never created counts as empty.
        assertTrue(cart() == null || cart().isEmpty());
    }

    @Test
    public void cartChangesQuantityDeletesAndChecksOutToOrderPreview() {
        addToCart("1011", 1);
        addToCart("1021", 2);
        ShoppingCarActivity activity = fromHome(ShoppingCarActivity.class, home -> home.contentLayout);
        ListFooterBinding binding = (ListFooterBinding) activity.getBinding();
        assertTrue(host.await(() -> activity.getCartAdapter().getItems().size() == 2));
        // The cart's row order is not fixed, so the row of sku 1011 is found from the data; 1 -
        // phone is the other row.
        int phone = activity.getCartAdapter().getItems().get(0).getSkuId().equals("1011") ? 0 : 1;

        // jia on the 1011 row raises its count from 1 to 2, which is checked in both the backend
        // and the adapter.
        clickChild(binding.recyclerView, phone, R.id.jia);
        assertTrue(host.await(() -> Integer.valueOf(2).equals(cart().get("1011"))));
        assertTrue(host.await(() -> activity.getCartAdapter().getItems().get(phone).getBuyCount() == 2));

        // right on the other row deletes sku 1021 from the cart.
        clickChild(binding.recyclerView, 1 - phone, R.id.right);
        assertTrue(host.await(() -> !cart().containsKey("1021")));
        assertTrue(host.await(() -> activity.getCartAdapter().getItems().size() == 1));
        host.settle(300); // the delete's cart event reloads the list once more

        // statusImage selects the remaining item. With one row of quantity 2 left, the checkout
        // label must read 结算（2）.
        binding.statusImage.performClick();
        assertTrue(activity.getCartAdapter().getItems().get(0).isSelect());
        assertTrue(host.await(() -> "结算（2）".equals(binding.actionButton.getText().toString())));
        binding.actionButton.performClick();
        assertTrue(host.await(() -> host.top() instanceof OrderPreviewActivity));
        String json = host.top().getIntent().getStringExtra("json");
        // The order preview JSON must carry sku 1011 with buyCount 2.
        assertTrue(json, json.contains("\"skuId\":\"1011\"") && json.contains("\"buyCount\":2"));
    }

    @Test
    public void cartRefusesMoreThan99PiecesWithoutAsking() {
        // At 99 pieces, a plus must show the toast and leave the backend count at 99.
        addToCart("1021", 99);
        ShoppingCarActivity activity = open(ShoppingCarActivity.class, "/goodies/goods/shoppingCar", null, null);
        assertTrue(host.await(() -> activity.getCartAdapter().getItems().size() == 1));
        clickChild(((ListFooterBinding) activity.getBinding()).recyclerView, 0, R.id.jia);
        assertTrue(host.await(() -> "商品最多只能购买99件".equals(latestToast())));
        assertEquals(Integer.valueOf(99), cart().get("1021"));
    }

    @Test
    public void anEmptyCartShowsItsCheckoutBarOnceGoodsAreAdded() {
        ShoppingCarActivity cartScreen = open(ShoppingCarActivity.class, "/goodies/goods/shoppingCar", null, null);
        ListFooterBinding binding = (ListFooterBinding) cartScreen.getBinding();
        // The empty cart hides contentLayout, its checkout bar.
        assertTrue(host.await(() -> binding.contentLayout.getVisibility() == View.GONE));
        GoodsDetailActivity activity = openDetail("101");
        ((ProductDetailBinding) activity.getBinding()).skuNameTv.performClick();
        // Adds the default SKU from a detail screen opened over the cart screen.
        shownSkuDialog(activity).findViewById(R.id.add_car_stv).performClick();
        // the add's cart event reloads the cart screen below
        assertTrue(host.await(() -> cartScreen.getCartAdapter().getItems().size() == 1));
        // The checkout bar must show once the cart has a row.
        assertEquals(View.VISIBLE, binding.contentLayout.getVisibility());
    }

    @Test
    public void topicPageShowsItsTitleDescriptionAndGoods() {
        GoodsCategoryActivity activity = open(GoodsCategoryActivity.class, "/goodies/goods/goodsCategory", "id", "t1");
        // Topic t1 lists exactly these goods, in this order.
        assertTrue(host.await(() -> ids(activity.getGoodsAdapter()).equals(List.of("101", "104", "108"))));
        assertEquals("会员好物", ((WebViewLayoutBase) activity.getBinding()).titleTv.getText().toString());
        // the description is the list's first row, above the goods
        RecyclerView list = ((WebViewLayoutBase) activity.getBinding()).recyclerView;
        // A short settle lets the list lay out the header row at position 0 before its holder is
        // read.
        host.settle(100);
        View header = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.webview);
        assertNotNull(header);
        // getView returns the platform WebView inside the header's WebView. Robolectric's shadow
        // of it records the last loadDataWithBaseURL call, whose HTML must contain the
        // description.
        android.webkit.WebView engine = (android.webkit.WebView) ((com.tencent.smtt.sdk.WebView) header).getView();
        assertTrue(org.robolectric.Shadows.shadowOf(engine).getLastLoadDataWithBaseURL().data.contains("会员专享补贴"));
    }

    @Test
    public void siftShowsTheGoodsGrid() {
        GoodsSiftActivity activity = fromHome(GoodsSiftActivity.class, home -> home.mboundView7);
        // Sift must list eight goods.
        assertTrue(host.await(() -> activity.getAdapter().getData().size() == 8));
        assertNotNull(((HeadBlockBaseBinding) activity.getBinding()).recyclerView.getAdapter());
    }

    @Test
    public void siftThatCannotLoadTakesItsLoadingPopupAway() {
        HomeBinding home = homeShown();
        // The backend stops after home has shown but before sift opens, so sift's own load fails.
        // The loading popup must still go away.
        Backend.stop();
        home.mboundView7.performClick();
        assertTrue(host.await(() -> host.top() instanceof GoodsSiftActivity));
        GoodsSiftActivity activity = (GoodsSiftActivity) host.top();
        assertTrue(host.await(() -> !activity.loadingPopup.isShow()));
    }

    @Test
    public void subsidyDiscountShowsTheDiscountedGoods() {
        SubsidyDiscountActivity activity = fromHome(SubsidyDiscountActivity.class, home -> home.signLayout);
        // The discounted goods must match this exact list in this order.
        assertTrue(host.await(() -> ids(activity.getAdapter()).equals(List.of("101", "103", "105", "108"))));
        assertNotNull(((ScrollHeadBinding) activity.getBinding()).recyclerView.getAdapter());
    }

    @Test
    public void cardDiscountShowsTheCardGoods() {
        CardDiscountActivity activity = fromHome(CardDiscountActivity.class, home -> home.mboundView10);
        // The card list must hold eight goods.
        assertTrue(host.await(() -> activity.getAdapter().getData().size() == 8));
        assertNotNull(((ActivityCardDiscountBinding) activity.getBinding()).recyclerView.getAdapter());
    }

    /** The rows a list has laid out whole within its own height on the screen. */
    private int rowsLaidOut(RecyclerView list) {
        host.settle(100);
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            // A child counts only if it has height and its bottom is within the list's height, so
            // a row cut off at the bottom is not counted.
            if (list.getChildAt(i).getHeight() > 0 && list.getChildAt(i).getBottom() <= list.getHeight()) {
                rows++;
            }
        }
        return rows;
    }

    /** Shown at 32 dp or more each way, with a word (or a hint) in it or on it. */
    private static boolean tappable(View view) {
        // 32 dp in pixels is 32 × density; at a density of 3.0, a view needs 96 px each way.
        float dp = view.getResources().getDisplayMetrics().density;
        return view.isShown() && view.getWidth() >= 32 * dp && view.getHeight() >= 32 * dp && hasWord(view);
    }

    private static boolean hasWord(View view) {
        if (view instanceof TextView) {
            // An empty text falls back to the hint; text made only of spaces counts as no word.
            CharSequence word = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
            return word != null && word.toString().trim().length() > 0;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Hidden children are skipped. A group counts if any shown descendant TextView has
                // a word; views of any other kind, such as images, never count.
                if (((ViewGroup) view).getChildAt(i).isShown() && hasWord(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void homeShortcutsShowTheirWordsAndTheCartLaysOutBothGoods() {
        addToCart("1011", 1);
        addToCart("1021", 2);
        HomeBinding home = homeShown();
        // Each home shortcut must be large enough and carry a word once the home content has
        // loaded.
        assertTrue(host.await(() -> tappable(home.contentLayout) && tappable(home.mboundView7) && tappable(home.mboundView10)
                && tappable(home.signLayout) && tappable(home.subsidyRecycler)));
        home.contentLayout.performClick();
        assertTrue(host.await(() -> host.top() instanceof ShoppingCarActivity));
        ShoppingCarActivity activity = (ShoppingCarActivity) host.top();
        ListFooterBinding binding = (ListFooterBinding) activity.getBinding();
        assertTrue(host.await(() -> activity.getCartAdapter().getItems().size() == 2));
        // Both cart rows must be laid out whole within the list's own height.
        assertEquals(2, rowsLaidOut(binding.recyclerView));
        // The checkout button must be tappable, and the select image must be laid out and shown.
        assertTrue(tappable(binding.actionButton) && binding.statusImage.getHeight() > 0 && binding.statusImage.isShown());
    }

    @Test
    public void goodsDetailShowsANonMemberTheSpecAndOpenVipButtons() {
        State.User other = Backend.state().users.get(Backend.state().identities.get("m:13800000002"));
        SPUtils.getInstance().put("token", Backend.state().login(other));
        GoodsDetailActivity activity = openDetail("101");
        ProductDetailBinding binding = (ProductDetailBinding) activity.getBinding();
        // For a non-member, both the spec button and the open-VIP button must be tappable, and
        // confirmBtn must read 开通会员.
        assertTrue(host.await(() -> tappable(binding.confirmBtn) && tappable(binding.skuNameTv)));
        assertEquals("开通会员", binding.confirmBtn.getText().toString());
    }
}
