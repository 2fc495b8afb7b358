/*
 * Drives the order screens under Robolectric against an in-process Backend whose State the tests
 * both read and change directly: checkout, payment, the order lists, detail, logistics, the
 * welfare cards and a comment with album photos. setUp makes a new AppHost, starts the backend,
 * initialises ARouter and stores a login token for one backend user. tearDown ends the shown
 * screens, clears the PayTask answer and stops the backend, so none of these carry over to the
 * next test. Orders are first made through the checkout screen, then moved between states by
 * writing State.Order fields, as ship() does. The helpers drawn, rows and tappable check that
 * views are laid out, visible and large enough to tap.
 */
package app.order.preview;

import static com.kt.goodies.start.AppHost.waitFor;
import static com.kt.goodies.start.AppHost.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityOrderPreviewBinding;
import app.ui.binding.ContentDetailBinding;
import app.ui.binding.OrderDetailActivityBinding;
import app.ui.binding.ActivityOrderLogisticsBinding;
import app.ui.binding.IndicatorPagerBinding;
import app.ui.binding.RefreshListBindingBase;
import app.ui.binding.SearchBinding2;
import app.ui.binding.TabPagerBinding;

import backend.Backend;
import backend.State;
import backend.TestAddresses;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.kt.goodies.R;
import com.kt.goodies.bean.OrderListRecordGoodsBean;
import com.kt.goodies.start.AppHost;
import com.kt.goodies.view.order.OrderActivity;
import com.kt.goodies.view.order.OrderCommentActivity;
import com.kt.goodies.view.order.OrderDetailGoodsActivity;
import com.kt.goodies.view.order.OrderLogisticsActivity;
import com.kt.goodies.view.order.OrderPreviewActivity;
import com.luck.picture.lib.PictureSelectorActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.time.Duration;
import java.util.function.BooleanSupplier;

/**
 * The order jobs against the backend: checkout, the unpaid payment, the list by status, detail,
 * cancel, confirm, logistics and the comment with a photo; an Alipay-paid order from checkout to its
 * comment with photos picked in the album; the popup of goods changed since they were chosen; the
 * cards of 我的福利.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

    /**
     * The backend user the token is issued for; addresses are added to this user and the orders
     * made here belong to it.
     */
    private State.User user;

    /**
     * The order of steps matters: the backend must run before its state is read, and the token is
     * written after AppHost exists so it lands in this test's preferences; requests then go out as
     * this user.
     */
    @Before
    public void setUp() throws Exception {
        new AppHost(); // a new process: the preferences below are this test's Application's
        Backend.start();
        ARouter.init(RuntimeEnvironment.getApplication());
        user = Backend.state().users.get(Backend.state().identities.get("m:13800000001"));
        SPUtils.getInstance().put("token", Backend.state().login(user));
    }

    /**
     * Resetting the PayTask answer keeps a success answer set by one test from paying the next
     * test's orders.
     */
    @After
    public void tearDown() {
        AppHost.endShown();
        PayTask.setAnswerForTest(null, null);
        Backend.stop();
    }

    /**
     * Opens checkout for sku 1011 ×2 as refType 1 and returns only after the view model has loaded
     * orderPreview; the assertion fails if it never arrives.
     */
    private OrderPreviewActivity openPreview() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPreviewActivity.class)
                .putExtra("json", "{\"items\":[{\"skuId\":\"1011\",\"buyCount\":2}],\"refType\":1}")
                .putExtra("refType", 1);
        OrderPreviewActivity activity = AppHost.shown(Robolectric.buildActivity(OrderPreviewActivity.class, intent));
        OrderPreviewViewModel vm = (OrderPreviewViewModel) activity.getViewModel();
        assertTrue(waitFor(() -> vm.orderPreview != null));
        return activity;
    }

    /** Submits an order through checkout; the pay dialog then opens on the checkout screen. */
    private State.Order submitThroughPreview() throws Exception {
        // A default address has to exist, or the pay button is refused with a toast (see
        // submitWithoutAddressIsRefused).
        TestAddresses.add(user, "张三", true);
        OrderPreviewActivity activity = openPreview();
        OrderPreviewViewModel vm = (OrderPreviewViewModel) activity.getViewModel();
        assertEquals(1, vm.goodsItems.size());
        // One goods line gives "共1件" even though that line's buyCount is 2.
        assertEquals("共1件", vm.consigneeName.get());
        ((ActivityOrderPreviewBinding) activity.getBinding()).payButton.performClick();
        // The tap creates the order in the backend before the pay dialog opens, so the first wait
        // is for exactly one order.
        assertTrue(waitFor(() -> Backend.state().orders.size() == 1));
        assertTrue(waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.pay_on_stv) != null));
        View pay = activity.getWindow().getDecorView().findViewById(R.id.pay_on_stv);
        // No PayTask answer is set on this path, so the payment ends on the dialog's fail view and
        // the returned order stays unpaid (state 0).
        pay.performClick();
        // The fail view is looked up once, before the wait, so it has to exist in the dialog
        // already; only its visibility is polled.
        View fail = activity.getWindow().getDecorView().findViewById(R.id.fail_cl);
        assertTrue(waitFor(() -> fail.getVisibility() == View.VISIBLE));
        return Backend.state().orders.get(0);
    }

    /**
     * Opens the detail screen for an order id and returns once the view model holds orderDetail.
     */
    private OrderDetailGoodsActivity openDetail(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailGoodsActivity.class).putExtra("id", id);
        OrderDetailGoodsActivity activity = AppHost.shown(Robolectric.buildActivity(OrderDetailGoodsActivity.class, intent));
        OrderDetailViewModel vm = (OrderDetailViewModel) activity.getViewModel();
        assertTrue(waitFor(() -> vm.orderDetail != null));
        return activity;
    }

    /**
     * A checkout order stays in state 0 and appears on the unpaid page of the goods list.
     */
    @Test
    public void submittedOrderStaysUnpaidAndIsListedUnderItsStatus() throws Exception {
        State.Order order = submitThroughPreview();
        assertEquals(0, order.state);
        assertEquals(1, order.refType);

        OrderActivity list = AppHost.shown(Robolectric.buildActivity(OrderActivity.class));
        GoodsPagerFragment goods = (GoodsPagerFragment) list.fragments.get(0);
        // Page 1 of the five goods pages is the unpaid one; its adapter is read only after the
        // page is attached.
        assertTrue(waitFor(() -> goods.fragments.size() == 5 && goods.fragments.get(1).isAdded()));
        OrderListFragment unpaid = (OrderListFragment) goods.fragments.get(1);
        assertTrue(waitFor(() -> unpaid.getGoodsAdapter().getData().size() == 1));
        assertEquals(order.id, unpaid.getGoodsAdapter().getData().get(0).getId());
        assertEquals("待支付", unpaid.getGoodsAdapter().getData().get(0).getStateStr());
    }

    /**
     * Without an address the tap only shows a toast, and no order is created.
     */
    @Test
    public void submitWithoutAddressIsRefused() throws Exception {
        OrderPreviewActivity activity = openPreview();
        ((ActivityOrderPreviewBinding) activity.getBinding()).payButton.performClick();
        assertEquals("请选择收货地址", latestToast());
        // The sleep and the main-looper idle give any request started by the tap time to run, so
        // an empty order list really means nothing was sent.
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.state().orders.isEmpty());
    }

    /** The host, the app come to the foreground just now (its first screen doesn't go back to the splash). */
    private static AppHost host() {
        AppHost host = new AppHost();
        SPUtils.getInstance().put("appToBackTime", System.currentTimeMillis());
        return host;
    }

    /** Checkout of sku 1011 ×2 and 1021 paid through the Alipay stand-in; the order's detail then opens. */
    private OrderDetailGoodsActivity paidOrder(AppHost host) {
        TestAddresses.add(user, "张三", true);
        PayTask.setAnswerForTest("9000", "");
        OrderPreviewActivity checkout = (OrderPreviewActivity) host.launch(new Intent(RuntimeEnvironment.getApplication(), OrderPreviewActivity.class)
                .putExtra("json", "{\"items\":[{\"skuId\":\"1011\",\"buyCount\":2},{\"skuId\":\"1021\",\"buyCount\":1}],\"refType\":1}").putExtra("refType", 1));
        ((ActivityOrderPreviewBinding) checkout.getBinding()).payButton.performClick();
        assertTrue(host.await(() -> checkout.getWindow().getDecorView().findViewById(R.id.pay_on_stv) != null));
        checkout.getWindow().getDecorView().findViewById(R.id.pay_on_stv).performClick();
        assertTrue(host.await(() -> host.top() instanceof OrderDetailGoodsActivity
                && ((OrderDetailViewModel) ((OrderDetailGoodsActivity) host.top()).getViewModel()).orderDetail != null));
        return (OrderDetailGoodsActivity) host.top();
    }

    /** The order as the shop ships it: state 2, its send time and step. */
    private static State.Order ship() {
        State.Order order = Backend.state().orders.get(0);
        order.state = 2;
        order.sendTime = State.now();
        order.steps.add(new String[]{order.sendTime, "已发货"});
        return order;
    }

    /**
     * Launches the detail screen through the host and waits on the activity that is on top just
     * after the launch.
     */
    private static OrderDetailGoodsActivity detail(AppHost host, State.Order order) {
        host.launch(new Intent(RuntimeEnvironment.getApplication(), OrderDetailGoodsActivity.class).putExtra("id", order.id));
        OrderDetailGoodsActivity detail = (OrderDetailGoodsActivity) host.top();
        assertTrue(host.await(() -> ((OrderDetailViewModel) detail.getViewModel()).orderDetail != null));
        return detail;
    }

    /**
     * After payment the order is in state 1 ("待发货"), and the detail names Alipay as the way of
     * payment.
     */
    @Test
    public void alipayPaidOrderShowsAlipay() throws Exception {
        AppHost host = host();
        OrderDetailGoodsActivity detail = paidOrder(host);
        assertEquals(1, Backend.state().orders.get(0).state);
        assertEquals("待发货", ((ContentDetailBinding) detail.getBinding()).statusText.getText().toString());
        assertEquals("支付宝", ((OrderDetailActivityBinding) detail.getBinding()).createTimeText.getText().toString());
        host.close();
    }

    /** The device's media store as the album reads it (content://media): the pictures given. */
    public static final class MediaStoreStandIn extends ContentProvider {
        /**
         * Static, so that the test can fill the list and the provider instance Robolectric creates
         * can read it; the test clears it before adding files.
         */
        static final List<File> photos = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, Bundle args, CancellationSignal signal) {
            // The Bundle form of query is sent to the string form, with the SQL limit argument
            // passed as sortOrder, because that text carries the album's "limit offset" paging; a
            // missing argument gives "".
            return query(uri, projection, null, null, args.getString(ContentResolver.QUERY_ARG_SQL_LIMIT, ""));
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The cursor's columns are exactly the projection asked for, so it fits any column set
            // the album requests.
            MatrixCursor cursor = new MatrixCursor(projection);
            // the album reads page by page ("60 offset 0", "60 offset 60"...): all the pictures are on the first
            boolean laterPage = sortOrder != null && sortOrder.matches(".*offset [1-9].*");
            for (int i = 0; !laterPage && i < photos.size(); i++) {
                Object[] row = new Object[projection.length];
                for (int c = 0; c < projection.length; c++) {
                    String column = projection[c];
                    // Each asked column gets a value: _data the file path, mime_type image/png,
                    // *display_name the file name, _id i + 1 (the second photo gets 2), count the
                    // number of photos, bucket_id 1, and any other column 100.
                    row[c] = column.equals("_data") ? photos.get(i).getPath() : column.equals("mime_type") ? "image/png"
                            : column.endsWith("display_name") ? photos.get(i).getName() : column.equals("_id") ? i + 1
                            : column.equals("count") ? photos.size() : column.equals("bucket_id") ? 1 : 100;
                }
                cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // No MIME type is given and nothing can be written: insert returns null, delete and
            // update 0.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    /**
     * Ships a paid order, confirms it, then comments on it with text and two photos picked in the
     * album, and expects the order to finish.
     */
    @Test
    public void receivedOrderIsCommentedWithTwoPickedPhotos() throws Exception {
        AppHost host = host();
        paidOrder(host);
        State.Order order = ship();
        OrderDetailGoodsActivity detail = detail(host, order);
        ContentDetailBinding binding = (ContentDetailBinding) detail.getBinding();
        // In state 2 the detail's action button confirms receipt; the tap moves the order to state
        // 3 and relabels the button "立即评价".
        assertEquals("确认收货", binding.actionButton.getText().toString());
        binding.actionButton.performClick();
        assertTrue(host.await(() -> "立即评价".equals(binding.actionButton.getText().toString())));
        assertEquals(3, order.state);
        binding.actionButton.performClick();
        // Settling lets the tap start the comment screen before host.top() is read.
        host.settle(300);
        OrderCommentActivity comment = (OrderCommentActivity) host.top();
        SearchBinding2 form = (SearchBinding2) comment.getBinding();
        form.searchInput.setText("很好用");

        // the album: two pictures on the device, the reading permission given
        MediaStoreStandIn.photos.clear();
        for (int i = 0; i < 2; i++) {
            File photo = File.createTempFile("photo", ".png");
            Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
            MediaStoreStandIn.photos.add(photo);
        }
        // The provider is registered under the "media" authority only after the photos exist, so
        // the album's first query finds both.
        Robolectric.buildContentProvider(MediaStoreStandIn.class).create("media");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_EXTERNAL_STORAGE",
                "android.permission.WRITE_EXTERNAL_STORAGE");
        // The photo list holds one cell before any pick, the cell that opens the album.
        assertTrue(host.await(() -> form.recyclerView.getChildCount() == 1));
        assertTrue(tappable(form.recyclerView.getChildAt(0)) && tappable(form.searchInput) && tappable(form.secondText));
        form.recyclerView.getChildAt(0).performClick();
        host.settle(300);
        PictureSelectorActivity album = (PictureSelectorActivity) host.top();
        RecyclerView grid = album.findViewById(com.luck.picture.lib.R.id.picture_recycler);
        // the camera's cell, then the two pictures
        assertTrue(host.await(() -> grid.getChildCount() == 3));
        // Cells 1 and 2 are the two photos; cell 0 is the camera's cell.
        grid.getChildAt(1).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        grid.getChildAt(2).findViewById(com.luck.picture.lib.R.id.btnCheck).performClick();
        album.findViewById(com.luck.picture.lib.R.id.picture_tv_ok).performClick();
        // Confirming in the album returns to the comment screen with both photos in its adapter.
        assertTrue(host.await(() -> host.top() == comment && comment.getImageAdapter().countPhotos() == 2));

        // secondText sends the comment; the screen finishing marks that the request is done.
        form.secondText.performClick();
        assertTrue(host.await(comment::isFinishing));
        // The newest comment in the backend is the one just sent.
        State.Comment saved = Backend.state().comments.get(Backend.state().comments.size() - 1);
        assertEquals("很好用", saved.content);
        assertEquals(2, saved.imageList.size());
        // the comment, made on the first of its two goods, finishes the order
        assertEquals(4, order.state);
        assertTrue(host.await(() -> host.top() == detail && "已完成".equals(binding.statusText.getText().toString())));
        host.close();
    }

    /**
     * Stock 1 against a request for 2 makes checkout show the changed-goods popup with the reason
     * "库存不足".
     */
    @Test
    public void changedGoodsShowTheDataChangePopupThatLeadsBackToTheCart() throws Exception {
        AppHost host = host();
        TestAddresses.add(user, "张三", true);
        Backend.state().skus.get("1011").addProperty("stock", 1);
        OrderPreviewActivity checkout = (OrderPreviewActivity) host.launch(new Intent(RuntimeEnvironment.getApplication(), OrderPreviewActivity.class)
                .putExtra("json", "{\"items\":[{\"skuId\":\"1011\",\"buyCount\":2}],\"refType\":1}").putExtra("refType", 1));
        assertTrue(host.await(() -> host.visibleTexts().contains("商品信息有变化")));
        assertTrue(host.visibleTexts().contains("库存不足"));
        // The popup's button reads "返回购物车" and closes checkout when tapped.
        View back = checkout.getWindow().getDecorView().findViewById(R.id.back_stv);
        assertEquals("返回购物车", ((android.widget.TextView) back).getText().toString());
        // back is switched off there: the button, below the list, is the way out
        assertTrue(host.await(() -> AppHost.inWindow(back)));
        back.performClick();
        assertTrue(host.await(checkout::isFinishing));
        host.close();
    }

    /** 我的订单 → 我的福利, a page's tab tapped: its one order card, drawn. */
    private static View welfareCard(AppHost host, OrderActivity orders, String tab) {
        WelfarePagerFragment welfare = (WelfarePagerFragment) orders.fragments.get(orders.titles.indexOf("我的福利"));
        int index = welfare.titles.indexOf(tab);
        ((View) ((CommonNavigator) ((TabPagerBinding) welfare.binding).indicator.getNavigator()).getPagerTitleView(index)).performClick();
        OrderListFragment page = (OrderListFragment) welfare.fragments.get(index);
        assertTrue(host.await(() -> page.binding != null && page.getRecordAdapter().getData().size() == 1
                && ((RefreshListBindingBase) page.binding).recyclerView.getChildCount() > 0));
        return ((RefreshListBindingBase) page.binding).recyclerView.getChildAt(0);
    }

    /**
     * A shipped welfare order offers confirm and view buttons but no pay button; once set to state
     * 3 it shows a comment button that opens the comment page.
     */
    @Test
    public void welfareCardsShowTheButtonOfTheirStateAndItsCommentOpensTheCommentPage() throws Exception {
        AppHost host = host();
        paidOrder(host);
        State.Order order = ship();
        order.refType = 2; // as the order of a won auction: listed under 我的福利
        OrderActivity orders = (OrderActivity) host.launch(new Intent(RuntimeEnvironment.getApplication(), OrderActivity.class));
        ((View) ((CommonNavigator) ((IndicatorPagerBinding) orders.getBinding()).indicator.getNavigator())
                .getPagerTitleView(orders.titles.indexOf("我的福利"))).performClick();
        View shipped = welfareCard(host, orders, "全部");
        AppHost.seenWithWord(shipped.findViewById(R.id.color_btn_stv), "确认收货");
        AppHost.seenWithWord(shipped.findViewById(R.id.look_stv), "查看订单");
        assertFalse(AppHost.texts(shipped).contains("去支付"));

        // The state is changed in the backend before the "待晒单" tab is opened, so that tab's card
        // reflects state 3.
        order.state = 3;
        View comment = welfareCard(host, orders, "待晒单").findViewById(R.id.color_btn_stv);
        AppHost.seenWithWord(comment, "立即评论");
        comment.performClick();
        assertTrue(host.await(() -> host.top() instanceof OrderCommentActivity));
        host.close();
    }

    /** Runs the main looper's frames, as the screen draws, until the condition holds (at most 5 s). */
    private static boolean drawn(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
        return condition.getAsBoolean();
    }

    /** The rows a list has laid out within its own height. */
    private static int rows(RecyclerView list) {
        int rows = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).getHeight() > 0 && list.getChildAt(i).getTop() < list.getHeight()) {
                rows++;
            }
        }
        return rows;
    }

    /** Shown at 32 dp or more each way, with a word (or a hint) where it holds text. */
    private static boolean tappable(View view) {
        float dp = view.getResources().getDisplayMetrics().density;
        if (!view.isShown() || view.getWidth() < 32 * dp || view.getHeight() < 32 * dp) {
            return false;
        }
        if (!(view instanceof TextView)) {
            return true;
        }
        CharSequence word = ((TextView) view).getText().length() > 0 ? ((TextView) view).getText() : ((TextView) view).getHint();
        return word != null && word.toString().trim().length() > 0;
    }

    /**
     * A row count equal to the item count means the order's card and the footer are both laid out
     * inside the list.
     */
    @Test
    public void orderListDrawsTheOrderRowsAndATapOpensTheDetail() throws Exception {
        State.Order order = submitThroughPreview();
        OrderActivity list = AppHost.shown(Robolectric.buildActivity(OrderActivity.class));
        GoodsPagerFragment goods = (GoodsPagerFragment) list.fragments.get(0);
        assertTrue(waitFor(() -> goods.fragments.size() == 5 && goods.fragments.get(1).isAdded()));
        OrderListFragment unpaid = (OrderListFragment) goods.fragments.get(1);
        RecyclerView rv = ((RefreshListBindingBase) unpaid.binding).recyclerView;
        // the order's card, then the list's load-more footer
        assertTrue(drawn(() -> unpaid.getGoodsAdapter().getData().size() == 1 && rows(rv) == rv.getAdapter().getItemCount()
                && tappable(rv.getChildAt(0).findViewById(R.id.color_btn_stv))));
        // Started activities are cleared after routing is set, so the next one recorded is the one
        // from the row tap; it targets the detail screen with the order's id.
        AppHost.routeFromThisApplication();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rv.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailGoodsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(order.id, started.getStringExtra("id"));
    }

    /**
     * The pay dialog lists one way to pay, Alipay, and both its pay button and its close icon are
     * tappable.
     */
    @Test
    public void payDialogShowsAlipayAndItsPayButton() throws Exception {
        TestAddresses.add(user, "张三", true);
        OrderPreviewActivity activity = openPreview();
        ((ActivityOrderPreviewBinding) activity.getBinding()).payButton.performClick();
        View decor = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.pay_type_rv) != null));
        RecyclerView types = decor.findViewById(R.id.pay_type_rv);
        assertTrue(drawn(() -> rows(types) == 1 && tappable(types.getChildAt(0))));
        assertEquals("支付宝", ((TextView) types.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        assertTrue(tappable(decor.findViewById(R.id.pay_on_stv)) && tappable(decor.findViewById(R.id.close_iv)));
    }

    /**
     * An unpaid order's detail shows the payment countdown header and the pay label, and
     * vm.remarkText holds the order id.
     */
    @Test
    public void orderDetailDrawsGoodsAndAmountsAndItsCancelButtonCancels() throws Exception {
        State.Order order = submitThroughPreview();
        OrderDetailGoodsActivity activity = openDetail(order.id);
        OrderDetailViewModel vm = (OrderDetailViewModel) activity.getViewModel();
        OrderDetailActivityBinding binding = (OrderDetailActivityBinding) activity.getBinding();
        assertEquals("剩余支付时间", vm.headerText.get());
        assertEquals("去支付", vm.expressText.get());
        assertEquals(order.id, vm.remarkText.get());
        // One goods row is expected, and the bidList rows match the view model's discountList in
        // number.
        assertTrue(drawn(() -> rows(binding.imageList) == 1 && rows(binding.bidList) == vm.discountList.size()));
        assertTrue(tappable(binding.actionButton) && tappable(binding.copyOrderText) && tappable(binding.priceText));
        assertEquals("取消订单", binding.priceText.getText().toString());
        // priceText is labelled "取消订单"; tapping it moves the backend order to state -1.
        binding.priceText.performClick();
        assertTrue(waitFor(() -> order.state == -1));
    }

    @Test
    public void shippedOrderShowsItsLogisticsButtonAndTheStepsDraw() throws Exception {
        // The order is moved to state 2 by hand, with pay and send times and a shipped step,
        // before the detail opens.
        State.Order order = submitThroughPreview();
        order.state = 2;
        order.payTime = order.sendTime = State.now();
        order.steps.add(new String[]{State.now(), "已发货"});
        OrderDetailGoodsActivity activity = openDetail(order.id);
        OrderDetailViewModel vm = (OrderDetailViewModel) activity.getViewModel();
        // The logistics button is checked only after vm.express has loaded.
        assertTrue(waitFor(() -> vm.express != null));
        TextView button = ((OrderDetailActivityBinding) activity.getBinding()).actionButton2;
        assertTrue(drawn(() -> tappable(button)));
        assertEquals("查看物流", button.getText().toString());
        AppHost.routeFromThisApplication();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        button.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderLogisticsActivity.class.getName(), started.getComponent().getClassName());
        // The logistics screen is built from the intent the tap recorded, so it gets the same
        // extras the detail passed.
        OrderLogisticsActivity logistics = AppHost.shown(Robolectric.buildActivity(OrderLogisticsActivity.class, started));
        ActivityOrderLogisticsBinding binding = (ActivityOrderLogisticsBinding) logistics.getBinding();
        RecyclerView steps = binding.recyclerView;
        assertTrue(drawn(() -> rows(steps) == 2 && tappable(binding.statusText)));
    }

}
