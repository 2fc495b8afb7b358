package app.order.preview;

import static com.kt.goodies.start.AppHost.waitFor;
import static com.kt.goodies.start.AppHost.latestToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.ActivityOrderPreviewBinding;
import app.ui.binding.ActivityOrderLogisticsBinding;
import app.ui.binding.OrderDetailActivityBinding;
import app.ui.binding.RefreshListBindingBase;
import app.ui.binding.SearchBinding2;

import backend.Backend;
import backend.State;

import com.alibaba.android.arouter.launcher.ARouter;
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
import java.time.Duration;
import java.util.Collections;
import java.util.function.BooleanSupplier;

/**
 * The order jobs against the backend: checkout, the unpaid payment, the list by status, detail,
 * cancel, confirm, logistics and the comment with a photo.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderJobsTest {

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

    private void addDefaultAddress() {
        State.Address a = new State.Address();
        a.id = Backend.state().nextId();
        a.userId = user.id;
        a.contact = "张三";
        a.mobile = "13800000002";
        a.address = "广东省 深圳市 南山区 粤海街道 1号楼";
        a.addressId = "1,101,10101,1010101";
        a.isDefault = true;
        a.createTime = a.updateTime = State.now();
        Backend.state().addresses.add(a);
    }

    private OrderPreviewActivity openPreview() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderPreviewActivity.class)
                .putExtra("json", "{\"items\":[{\"skuId\":\"1011\",\"buyCount\":2}],\"refType\":1}")
                .putExtra("refType", 1);
        OrderPreviewActivity activity = Robolectric.buildActivity(OrderPreviewActivity.class, intent).setup().get();
        OrderPreviewViewModel vm = (OrderPreviewViewModel) activity.getViewModel();
        assertTrue(waitFor(() -> vm.orderPreview != null));
        return activity;
    }

    /** Submits an order through checkout; the pay dialog then opens on the checkout screen. */
    private State.Order submitThroughPreview() throws Exception {
        addDefaultAddress();
        OrderPreviewActivity activity = openPreview();
        OrderPreviewViewModel vm = (OrderPreviewViewModel) activity.getViewModel();
        assertEquals(1, vm.goodsItems.size());
        assertEquals("共1件", vm.consigneeName.get());
        ((ActivityOrderPreviewBinding) activity.getBinding()).payButton.performClick();
        assertTrue(waitFor(() -> Backend.state().orders.size() == 1));
        assertTrue(waitFor(() -> activity.getWindow().getDecorView().findViewById(R.id.pay_on_stv) != null));
        View pay = activity.getWindow().getDecorView().findViewById(R.id.pay_on_stv);
        pay.performClick();
        View fail = activity.getWindow().getDecorView().findViewById(R.id.fail_cl);
        assertTrue(waitFor(() -> fail.getVisibility() == View.VISIBLE));
        return Backend.state().orders.get(0);
    }

    private OrderDetailGoodsActivity openDetail(String id) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderDetailGoodsActivity.class).putExtra("id", id);
        OrderDetailGoodsActivity activity = Robolectric.buildActivity(OrderDetailGoodsActivity.class, intent).setup().get();
        OrderDetailViewModel vm = (OrderDetailViewModel) activity.getViewModel();
        assertTrue(waitFor(() -> vm.orderDetail != null));
        return activity;
    }

    @Test
    public void submittedOrderStaysUnpaidAndIsListedUnderItsStatus() throws Exception {
        State.Order order = submitThroughPreview();
        assertEquals(0, order.state);
        assertEquals(1, order.refType);

        OrderActivity list = Robolectric.buildActivity(OrderActivity.class).setup().get();
        GoodsPagerFragment goods = (GoodsPagerFragment) list.fragments.get(0);
        assertTrue(waitFor(() -> goods.fragments.size() == 5 && goods.fragments.get(1).isAdded()));
        OrderListFragment unpaid = (OrderListFragment) goods.fragments.get(1);
        assertTrue(waitFor(() -> unpaid.getGoodsAdapter().getData().size() == 1));
        assertEquals(order.id, unpaid.getGoodsAdapter().getData().get(0).getId());
        assertEquals("待支付", unpaid.getGoodsAdapter().getData().get(0).getStateStr());
    }

    @Test
    public void submitWithoutAddressIsRefused() throws Exception {
        OrderPreviewActivity activity = openPreview();
        ((ActivityOrderPreviewBinding) activity.getBinding()).payButton.performClick();
        assertEquals("请选择收货地址", latestToast());
        Thread.sleep(200);
        ShadowLooper.idleMainLooper();
        assertTrue(Backend.state().orders.isEmpty());
    }

    @Test
    public void detailShowsAndCancelChangesTheState() throws Exception {
        State.Order order = submitThroughPreview();
        OrderDetailGoodsActivity activity = openDetail(order.id);
        OrderDetailViewModel vm = (OrderDetailViewModel) activity.getViewModel();
        assertEquals("剩余支付时间", vm.headerText.get());
        assertEquals("去支付", vm.expressText.get());
        assertEquals(order.id, vm.remarkText.get());
        assertEquals(1, vm.goodsList.size());
        vm.copyClickListener.onClick(null);
        assertTrue(waitFor(() -> order.state == -1));
        assertTrue(waitFor(() -> vm.orderDetail.getState() == -1));
    }

    @Test
    public void confirmReceiptAndLogisticsShow() throws Exception {
        State.Order order = submitThroughPreview();
        order.state = 2;
        order.payTime = order.sendTime = State.now();
        order.steps.add(new String[]{State.now(), "已发货"});
        OrderDetailGoodsActivity activity = openDetail(order.id);
        OrderDetailViewModel vm = (OrderDetailViewModel) activity.getViewModel();
        assertEquals("待签收", vm.headerText.get());

        vm.loadExpress();
        assertTrue(waitFor(() -> vm.express != null));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderLogisticsActivity.class)
                .putExtra("orderId", order.id).putExtra("json", GsonUtils.toJson(vm.express));
        OrderLogisticsActivity logistics = Robolectric.buildActivity(OrderLogisticsActivity.class, intent).setup().get();
        LogisticsViewModel lvm = (LogisticsViewModel) logistics.getViewModel();
        assertEquals(2, lvm.expressItems.size());
        assertEquals("运单编号：SN" + order.id, lvm.trackingNumber.get());
        assertEquals("运输中", lvm.expressStatus.get());

        vm.expressClickListener.onClick(null);
        assertTrue(waitFor(() -> order.state == 3));
        assertTrue(waitFor(() -> vm.orderDetail.getState() == 3));
    }

    @Test
    public void commentWithPhotoIsSaved() throws Exception {
        State.Order order = submitThroughPreview();
        order.state = 3;
        OrderListRecordGoodsBean goods = new OrderListRecordGoodsBean(0, 0, order.lines.get(0).goodsId, "", "",
                "", order.id, 0, order.lines.get(0).skuId, "", 3, 1.0, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCommentActivity.class)
                .putExtra("orderId", order.id).putExtra("goodsJson", GsonUtils.toJson(goods));
        OrderCommentActivity activity = Robolectric.buildActivity(OrderCommentActivity.class, intent).setup().get();
        CommentViewModel vm = (CommentViewModel) activity.getViewModel();

        File photo = File.createTempFile("photo", ".png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        vm.uploadImages(Collections.singletonList(photo.getPath()));
        assertTrue(waitFor(() -> activity.getImageAdapter().countPhotos() == 1));
        assertTrue(activity.getImageAdapter().hasPlaceholder());

        SearchBinding2 binding = (SearchBinding2) activity.getBinding();
        binding.searchInput.setText("很好用");
        binding.secondText.performClick();
        assertTrue(waitFor(activity::isFinishing));
        State.Comment comment = Backend.state().comments.get(Backend.state().comments.size() - 1);
        assertEquals("很好用", comment.content);
        assertEquals(1, comment.imageList.size());
        assertEquals(4, order.state);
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

    @Test
    public void orderListDrawsTheOrderRowsAndATapOpensTheDetail() throws Exception {
        State.Order order = submitThroughPreview();
        OrderActivity list = Robolectric.buildActivity(OrderActivity.class).setup().get();
        GoodsPagerFragment goods = (GoodsPagerFragment) list.fragments.get(0);
        assertTrue(waitFor(() -> goods.fragments.size() == 5 && goods.fragments.get(1).isAdded()));
        OrderListFragment unpaid = (OrderListFragment) goods.fragments.get(1);
        RecyclerView rv = ((RefreshListBindingBase) unpaid.binding).recyclerView;
        // the order's card, then the list's load-more footer
        assertTrue(drawn(() -> unpaid.getGoodsAdapter().getData().size() == 1 && rows(rv) == rv.getAdapter().getItemCount()
                && tappable(rv.getChildAt(0).findViewById(R.id.color_btn_stv))));
        AppHost.routeFromThisApplication();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        rv.getChildAt(0).performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderDetailGoodsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(order.id, started.getStringExtra("id"));
    }

    @Test
    public void payDialogShowsAlipayAndItsPayButton() throws Exception {
        addDefaultAddress();
        OrderPreviewActivity activity = openPreview();
        ((ActivityOrderPreviewBinding) activity.getBinding()).payButton.performClick();
        View decor = activity.getWindow().getDecorView();
        assertTrue(waitFor(() -> decor.findViewById(R.id.pay_type_rv) != null));
        RecyclerView types = decor.findViewById(R.id.pay_type_rv);
        assertTrue(drawn(() -> rows(types) == 1 && tappable(types.getChildAt(0))));
        assertEquals("支付宝", ((TextView) types.getChildAt(0).findViewById(R.id.tv)).getText().toString());
        assertTrue(tappable(decor.findViewById(R.id.pay_on_stv)) && tappable(decor.findViewById(R.id.close_iv)));
    }

    @Test
    public void orderDetailDrawsGoodsAndAmountsAndItsCancelButtonCancels() throws Exception {
        State.Order order = submitThroughPreview();
        OrderDetailGoodsActivity activity = openDetail(order.id);
        OrderDetailViewModel vm = (OrderDetailViewModel) activity.getViewModel();
        OrderDetailActivityBinding binding = (OrderDetailActivityBinding) activity.getBinding();
        assertTrue(drawn(() -> rows(binding.imageList) == 1 && rows(binding.bidList) == vm.discountList.size()));
        assertTrue(tappable(binding.actionButton) && tappable(binding.copyOrderText) && tappable(binding.priceText));
        assertEquals("取消订单", binding.priceText.getText().toString());
        binding.priceText.performClick();
        assertTrue(waitFor(() -> order.state == -1));
    }

    @Test
    public void shippedOrderShowsItsLogisticsButtonAndTheStepsDraw() throws Exception {
        State.Order order = submitThroughPreview();
        order.state = 2;
        order.payTime = order.sendTime = State.now();
        order.steps.add(new String[]{State.now(), "已发货"});
        OrderDetailGoodsActivity activity = openDetail(order.id);
        OrderDetailViewModel vm = (OrderDetailViewModel) activity.getViewModel();
        if (!waitFor(() -> vm.express != null)) {
            vm.loadExpress();
            assertTrue(waitFor(() -> vm.express != null));
        }
        TextView button = ((OrderDetailActivityBinding) activity.getBinding()).actionButton2;
        assertTrue(drawn(() -> tappable(button)));
        assertEquals("查看物流", button.getText().toString());
        AppHost.routeFromThisApplication();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        button.performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrderLogisticsActivity.class.getName(), started.getComponent().getClassName());
        OrderLogisticsActivity logistics = Robolectric.buildActivity(OrderLogisticsActivity.class, started).setup().get();
        ActivityOrderLogisticsBinding binding = (ActivityOrderLogisticsBinding) logistics.getBinding();
        RecyclerView steps = binding.recyclerView;
        assertTrue(drawn(() -> rows(steps) == 2 && tappable(binding.statusText)));
    }

    @Test
    public void commentPhotoGridDrawsItsAddCellBesideTheInputAndSubmit() throws Exception {
        State.Order order = submitThroughPreview();
        order.state = 3;
        OrderListRecordGoodsBean goods = new OrderListRecordGoodsBean(0, 0, order.lines.get(0).goodsId, "", "",
                "", order.id, 0, order.lines.get(0).skuId, "", 3, 1.0, 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderCommentActivity.class)
                .putExtra("orderId", order.id).putExtra("goodsJson", GsonUtils.toJson(goods));
        OrderCommentActivity activity = Robolectric.buildActivity(OrderCommentActivity.class, intent).setup().get();
        SearchBinding2 binding = (SearchBinding2) activity.getBinding();
        assertTrue(drawn(() -> rows(binding.recyclerView) == 1 && tappable(binding.recyclerView.getChildAt(0))));
        assertTrue(tappable(binding.searchInput) && tappable(binding.secondText));
    }
}
