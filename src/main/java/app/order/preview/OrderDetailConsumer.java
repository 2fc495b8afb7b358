/*
 * Turns an order-detail response into view-model state. A non-zero code only shows the empty view.
 * Otherwise the bean is stored, and the goods list and price-row list are rebuilt around a
 * computed goods subtotal. Address and contact texts are then filled, and a switch on the order
 * state sets the header, visibility flags, the split actual total and the payment texts. When
 * built with mode 3 it then opens the pay-result page and hides loading, and the popup is
 * dismissed in every case.
 */
package app.order.preview;

import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.OrderDetailBean;
import com.kt.goodies.bean.OrderDetailDiscountBean;
import com.kt.goodies.bean.OrderDetailGoodsBean;

import java.math.BigDecimal;
import java.util.Iterator;
import java.util.List;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import app.binding.util.AppUtils;
import io.reactivex.functions.Consumer;
import kotlin.text.StringsKt;

/**
 * 订单详情加载结果处理
 */
public final class OrderDetailConsumer implements Consumer {

    /**
     * {@link OrderDetailViewModel}
     */
    public final OrderDetailViewModel viewModel;

    /**
     * Selects a follow-up action. Only the value 3 is checked: it makes accept open the pay-result
     * route after the detail is filled, while any other value just fills the detail.
     */
    public final int mode;

    public OrderDetailConsumer(OrderDetailViewModel viewModel, int mode) {
        this.viewModel = viewModel;
        this.mode = mode;
    }

    @Override
    public final void accept(Object data) {
        // Fields are read into locals once; vm is the shared view model whose observable fields
        // and lists every branch below writes.
        OrderDetailViewModel vm = this.viewModel;
        int mode_ = this.mode;
        // The received value must be a BaseBean, or this cast throws ClassCastException before any
        // view-model state changes.
        BaseBean resp = (BaseBean) data;
        // A non-zero code counts as failure. Only the empty view is shown, no list or text is
        // touched, and control falls through to dismissPopup at the end.
        if (resp.getCode() != 0) {
            vm.showEmptyView();
        } else {
            //订单信息
            vm.orderDetail = (OrderDetailBean) resp.getData();
            // Reference type 8 turns showLoading on; other types leave it as it was. The bean
            // stored just above is read again for every refType lookup below, so it has to be
            // assigned before the loops run.
            if ((vm.orderDetail != null) && (vm.orderDetail.getRefType() == 8)) {
                vm.showLoading.set(true);
            }
            //订单商品
            vm.goodsList.clear();
            //商品金额
            BigDecimal goodsAmount = BigDecimal.ZERO;
            // Sums the goods subtotal with BigDecimal as item amount times count; for example,
            // items of 10 × 2 and 3 × 1 give 23. The same pass stamps each item with the order's
            // refType.
            Iterator<OrderDetailGoodsBean> iterator = ((OrderDetailBean) resp.getData()).getGoodsList().iterator();
            while (iterator.hasNext()) {
                OrderDetailGoodsBean orderDetailGoodsBean = iterator.next();
                orderDetailGoodsBean.setRefType(vm.orderDetail.getRefType());
                goodsAmount = goodsAmount.add(
                        new BigDecimal(orderDetailGoodsBean.getTotalAmount()).multiply(
                                new BigDecimal(orderDetailGoodsBean.getTotalCount())
                        )
                );
            }
            // Items are added only after the loop, so goodsList receives them already carrying the
            // refType. The clear above keeps rows from a previous load from being kept alongside
            // the new ones.
            vm.goodsList.addAll(((OrderDetailBean) resp.getData()).getGoodsList());
            //订单支付金额相关
            vm.discountList.clear();
            List<OrderDetailDiscountBean> arrayList = vm.discountList;
            // The BigDecimal sum becomes a double here because the price-row constructor takes a
            // double.
            double totalAmount = goodsAmount.doubleValue();
            String id = ((OrderDetailBean) resp.getData()).getId();
            // The first row in discountList is always the goods subtotal from the loop above,
            // tagged with type -1 and carrying the order's id and refType.
            int refType = vm.orderDetail.getRefType();
            //商品总价
            arrayList.add(new OrderDetailDiscountBean(
                    totalAmount,
                    "",
                    id,
                    "0",
                    -1,
                    "商品总价",
                    refType
            ));
            //优惠信息，没有时显示运费
            if (CollectionUtils.isEmpty(((OrderDetailBean) resp.getData()).getDiscountList())) {
                // With no server discounts, a single freight row of 0.00 tagged -2 is appended
                // instead. Either branch adds at least one row, so the price block always holds
                // two or more rows.
                vm.discountList.add(new OrderDetailDiscountBean(
                        0.00,
                        "",
                        ((OrderDetailBean) resp.getData()).getId(),
                        "0",
                        -2,
                        "运费",
                        vm.orderDetail.getRefType()
                ));
            } else {
                // Each server discount row is stamped with the order's refType through setRefType0
                // and appended after the subtotal row in the server's order.
                for (OrderDetailDiscountBean discountBean : ((OrderDetailBean) resp.getData()).getDiscountList()) {
                    OrderDetailBean orderDetailBean = vm.orderDetail;
                    discountBean.setRefType0(orderDetailBean.getRefType());
                    vm.discountList.add(discountBean);
                }
            }
            //收货地址
            vm.payText.set(((OrderDetailBean) resp.getData()).getAddress());
            //联系人
            vm.timeText.set(((OrderDetailBean) resp.getData()).getContact());
            //手机号
            vm.statusText.set(((OrderDetailBean) resp.getData()).getMobile());
            //创建时间
            vm.couponText.set(((OrderDetailBean) resp.getData()).getCreateTime());
            //订单编号
            vm.remarkText.set(((OrderDetailBean) resp.getData()).getId());
            // The callback hears the raw state before the switch runs. Any flag or label the
            // switch sets still holds the previous load's value at this point.
            vm.callback.onStatusChanged(((OrderDetailBean) resp.getData()).getState());
            // Each state is matched by its own case. A value outside -10, -3, -2, -1, 0, 1, 2, 3
            // and 4 matches nothing, so the header, flags and payment texts keep what an earlier
            // load set, while the steps after the switch still run.
            switch (((OrderDetailBean) resp.getData()).getState()) {
                // State -10 is handled exactly like state 1: same header, flags and payment texts,
                // including the refType 2 wording on phoneText.
                case -10: {
                    //待发货
                    vm.headerText.set("待发货");
                    vm.showGoodsEmpty.set(false);
                    //物流信息
                    if (((OrderDetailBean) resp.getData()).getDelivery() != null) {
                        // A delivery record turns showRefund on and starts loadExpress. Without
                        // one the flag is cleared, so an earlier load's value does not stay.
                        // LoadingResetConsumer clears this same flag.
                        vm.showRefund.set(true);
                        vm.loadExpress();
                    } else {
                        vm.showRefund.set(false);
                    }
                    vm.showRemind.set(false);
                    vm.showExpress.set(false);
                    vm.showCoupon.set(false);
                    vm.showCancel.set(false);
                    //实付金额拆分为整数部分和小数部分
                    List<String> s = StringsKt.split(
                            AppUtils.formatTwoDecimals(((OrderDetailBean) (resp.getData())).getTotalActual()),
                            new String[]{"."}, false, 0);
                    // Splits the two-decimal actual total on "." into whole and fraction parts;
                    // for example, "128.50" gives addressText "128." and nameText "50". get(1) is
                    // read unconditionally, so the formatted string has to contain a dot.
                    vm.addressText.set(s.get(0) + ".");
                    vm.nameText.set(s.get(1));
                    // Only states -10 and 1 vary this label by refType: refType 2 shows "缤纷卡抵扣" in
                    // place of "已付款".
                    if (((OrderDetailBean) (resp.getData())).getRefType() == 2) {
                        vm.phoneText.set("缤纷卡抵扣");
                    } else {
                        vm.phoneText.set("已付款");
                    }
                    // expressText is blanked because this state has no action label; it is set to
                    // a label only in states 0, 2 and 3.
                    vm.expressText.set("");
                    vm.showDiscount.set(true);
                    //支付时间
                    vm.shippingText.set(((OrderDetailBean) (resp.getData())).getPayTime());
                    //支付方式
                    switch (((OrderDetailBean) (resp.getData())).getPayType()) {
                        // Pay type codes 1 to 4 map to fixed method names. Every other code,
                        // including 0 or a negative, shows "其他", and the same mapping repeats in
                        // each paid state.
                        case 1: {
                            vm.discountText.set("微信支付");
                        }
                        break;
                        case 2: {
                            vm.discountText.set("支付宝");
                        }
                        break;
                        case 3: {
                            vm.discountText.set("云闪付");
                        }
                        break;
                        case 4: {
                            vm.discountText.set("缤纷卡抵扣");
                        }
                        break;
                        default: {
                            vm.discountText.set("其他");
                        }
                    }
                }
                break;
                // State -3 shows delivery info when present, turns off showRemind, showExpress,
                // showCoupon and showCancel, and marks the total as paid with pay time and method.
                case -3: {
                    //已退货
                    vm.headerText.set("已退货");
                    vm.showGoodsEmpty.set(false);
                    //物流信息
                    if (((OrderDetailBean) resp.getData()).getDelivery() != null) {
                        vm.showRefund.set(true);
                        vm.loadExpress();
                    } else {
                        vm.showRefund.set(false);
                    }
                    vm.showRemind.set(false);
                    vm.showExpress.set(false);
                    vm.showCoupon.set(false);
                    vm.showCancel.set(false);
                    //实付金额拆分为整数部分和小数部分
                    List<String> s = StringsKt.split(
                            AppUtils.formatTwoDecimals(((OrderDetailBean) (resp.getData())).getTotalActual()),
                            new String[]{"."}, false, 0);
                    vm.addressText.set(s.get(0) + ".");
                    vm.nameText.set(s.get(1));
                    vm.phoneText.set("已付款");
                    vm.expressText.set("");
                    vm.showDiscount.set(true);
                    //支付时间
                    vm.shippingText.set(((OrderDetailBean) (resp.getData())).getPayTime());
                    //支付方式
                    switch (((OrderDetailBean) (resp.getData())).getPayType()) {
                        case 1: {
                            vm.discountText.set("微信支付");
                        }
                        break;
                        case 2: {
                            vm.discountText.set("支付宝");
                        }
                        break;
                        case 3: {
                            vm.discountText.set("云闪付");
                        }
                        break;
                        case 4: {
                            vm.discountText.set("缤纷卡抵扣");
                        }
                        break;
                        default: {
                            vm.discountText.set("其他");
                        }
                    }
                }
                break;
                // State -2 uses the same layout as -3; only the header text differs.
                case -2: {
                    //退货中
                    vm.headerText.set("退货中");
                    vm.showGoodsEmpty.set(false);
                    //物流信息
                    if (((OrderDetailBean) resp.getData()).getDelivery() != null) {
                        // As in the other shipped states, a present delivery here shows the
                        // logistics section and loads express info.
                        vm.showRefund.set(true);
                        vm.loadExpress();
                    } else {
                        vm.showRefund.set(false);
                    }
                    vm.showRemind.set(false);
                    vm.showExpress.set(false);
                    vm.showCoupon.set(false);
                    vm.showCancel.set(false);
                    //实付金额拆分为整数部分和小数部分
                    List<String> s = StringsKt.split(
                            AppUtils.formatTwoDecimals(((OrderDetailBean) (resp.getData())).getTotalActual()),
                            new String[]{"."}, false, 0);
                    vm.addressText.set(s.get(0) + ".");
                    vm.nameText.set(s.get(1));
                    vm.phoneText.set("已付款");
                    vm.expressText.set("");
                    vm.showDiscount.set(true);
                    //支付时间
                    vm.shippingText.set(((OrderDetailBean) (resp.getData())).getPayTime());
                    //支付方式
                    switch (((OrderDetailBean) (resp.getData())).getPayType()) {
                        case 1: {
                            vm.discountText.set("微信支付");
                        }
                        break;
                        case 2: {
                            vm.discountText.set("支付宝");
                        }
                        break;
                        case 3: {
                            vm.discountText.set("云闪付");
                        }
                        break;
                        case 4: {
                            vm.discountText.set("缤纷卡抵扣");
                        }
                        break;
                        default: {
                            vm.discountText.set("其他");
                        }
                    }
                }
                break;
                // Cancelled state. No delivery lookup is made, all action flags are off, and pay
                // time and method are blanked rather than kept from an earlier load. The total
                // still shows, labelled "需付款".
                case -1: {
                    //已取消
                    vm.headerText.set("已取消");
                    vm.showGoodsEmpty.set(false);
                    vm.showRefund.set(false);
                    vm.showRemind.set(false);
                    vm.showExpress.set(false);
                    vm.showCoupon.set(false);
                    vm.showCancel.set(false);
                    //实付金额拆分为整数部分和小数部分
                    List<String> s = StringsKt.split(
                            AppUtils.formatTwoDecimals(((OrderDetailBean) (resp.getData())).getTotalActual()),
                            new String[]{"."}, false, 0);
                    vm.addressText.set(s.get(0) + ".");
                    vm.nameText.set(s.get(1));
                    vm.phoneText.set("需付款");
                    vm.expressText.set("");
                    // showDiscount is off only here and in state 0; every other handled state
                    // turns it on.
                    vm.showDiscount.set(false);
                    //支付时间
                    vm.shippingText.set("");
                    //支付方式
                    vm.discountText.set("");
                }
                break;
                // Unpaid state. The header becomes the remaining-time label, and showGoodsEmpty,
                // showRemind, showExpress and showCoupon turn on, with "去支付" as the action text.
                // showRefund is forced off because no delivery is checked. Pay time and method are
                // not written here, so they keep earlier values.
                case 0: {
                    //待支付
                    vm.headerText.set("剩余支付时间");
                    vm.showGoodsEmpty.set(true);
                    // The expiry seconds go straight to the callback; this class keeps no timer of
                    // its own.
                    vm.callback.onTimeout(((OrderDetailBean) resp.getData()).getExpireSeconds());
                    vm.showRemind.set(true);
                    vm.showRefund.set(false);
                    vm.showExpress.set(true);
                    vm.showCoupon.set(true);
                    vm.showCancel.set(false);
                    //实付金额拆分为整数部分和小数部分
                    List<String> s = StringsKt.split(
                            AppUtils.formatTwoDecimals(((OrderDetailBean) (resp.getData())).getTotalActual()),
                            new String[]{"."}, false, 0);
                    vm.addressText.set(s.get(0) + ".");
                    vm.nameText.set(s.get(1));
                    vm.phoneText.set("需付款");
                    vm.expressText.set("去支付");
                    vm.showDiscount.set(false);
                }
                break;
                // Paid and awaiting shipment: same layout as -10, with no action text and the
                // refType 2 wording rule on phoneText.
                case 1: {
                    //待发货
                    vm.headerText.set("待发货");
                    vm.showGoodsEmpty.set(false);
                    //物流信息
                    if (((OrderDetailBean) resp.getData()).getDelivery() != null) {
                        vm.showRefund.set(true);
                        vm.loadExpress();
                    } else {
                        vm.showRefund.set(false);
                    }
                    vm.showRemind.set(false);
                    vm.showExpress.set(false);
                    vm.showCoupon.set(false);
                    vm.showCancel.set(false);
                    //实付金额拆分为整数部分和小数部分
                    List<String> s = StringsKt.split(
                            AppUtils.formatTwoDecimals(((OrderDetailBean) (resp.getData())).getTotalActual()),
                            new String[]{"."}, false, 0);
                    vm.addressText.set(s.get(0) + ".");
                    vm.nameText.set(s.get(1));
                    if (((OrderDetailBean) (resp.getData())).getRefType() == 2) {
                        vm.phoneText.set("缤纷卡抵扣");
                    } else {
                        vm.phoneText.set("已付款");
                    }

                    vm.expressText.set("");
                    vm.showDiscount.set(true);
                    //支付时间
                    vm.shippingText.set(((OrderDetailBean) (resp.getData())).getPayTime());
                    //支付方式
                    switch (((OrderDetailBean) (resp.getData())).getPayType()) {
                        case 1: {
                            vm.discountText.set("微信支付");
                        }
                        break;
                        case 2: {
                            vm.discountText.set("支付宝");
                        }
                        break;
                        case 3: {
                            vm.discountText.set("云闪付");
                        }
                        break;
                        case 4: {
                            vm.discountText.set("缤纷卡抵扣");
                        }
                        break;
                        default: {
                            vm.discountText.set("其他");
                        }
                    }
                }
                break;
                // Awaiting receipt is the only state that turns on both showExpress and
                // showCancel, with "确认收货" as the action text.
                case 2: {
                    //待签收
                    vm.headerText.set("待签收");
                    vm.showGoodsEmpty.set(false);
                    //物流信息
                    if (((OrderDetailBean) resp.getData()).getDelivery() != null) {
                        vm.showRefund.set(true);
                        vm.loadExpress();
                    } else {
                        vm.showRefund.set(false);
                    }
                    vm.showRemind.set(false);
                    vm.showExpress.set(true);
                    vm.showCoupon.set(false);
                    vm.showCancel.set(true);
                    //实付金额拆分为整数部分和小数部分
                    List<String> s = StringsKt.split(
                            AppUtils.formatTwoDecimals(((OrderDetailBean) (resp.getData())).getTotalActual()),
                            new String[]{"."}, false, 0);
                    vm.addressText.set(s.get(0) + ".");
                    vm.nameText.set(s.get(1));
                    vm.phoneText.set("已付款");
                    vm.expressText.set("确认收货");
                    vm.showDiscount.set(true);
                    //支付时间
                    vm.shippingText.set(((OrderDetailBean) (resp.getData())).getPayTime());
                    //支付方式
                    switch (((OrderDetailBean) (resp.getData())).getPayType()) {
                        case 1: {
                            vm.discountText.set("微信支付");
                        }
                        break;
                        case 2: {
                            vm.discountText.set("支付宝");
                        }
                        break;
                        case 3: {
                            vm.discountText.set("云闪付");
                        }
                        break;
                        case 4: {
                            vm.discountText.set("缤纷卡抵扣");
                        }
                        break;
                        default: {
                            vm.discountText.set("其他");
                        }
                    }
                }
                break;
                // Awaiting review: showExpress is on with "立即评价" as the action text, while
                // showCancel stays off.
                case 3: {
                    //待评价
                    vm.headerText.set("待评价");
                    vm.showGoodsEmpty.set(false);
                    //物流信息
                    if (((OrderDetailBean) resp.getData()).getDelivery() != null) {
                        vm.showRefund.set(true);
                        vm.loadExpress();
                    } else {
                        vm.showRefund.set(false);
                    }
                    vm.showRemind.set(false);
                    vm.showExpress.set(true);
                    vm.showCoupon.set(false);
                    vm.showCancel.set(false);
                    //实付金额拆分为整数部分和小数部分
                    List<String> s = StringsKt.split(
                            AppUtils.formatTwoDecimals(((OrderDetailBean) (resp.getData())).getTotalActual()),
                            new String[]{"."}, false, 0);
                    vm.addressText.set(s.get(0) + ".");
                    vm.nameText.set(s.get(1));
                    vm.phoneText.set("已付款");
                    vm.expressText.set("立即评价");
                    vm.showDiscount.set(true);
                    //支付时间
                    vm.shippingText.set(((OrderDetailBean) (resp.getData())).getPayTime());
                    //支付方式
                    switch (((OrderDetailBean) (resp.getData())).getPayType()) {
                        case 1: {
                            vm.discountText.set("微信支付");
                        }
                        break;
                        case 2: {
                            vm.discountText.set("支付宝");
                        }
                        break;
                        case 3: {
                            vm.discountText.set("云闪付");
                        }
                        break;
                        case 4: {
                            vm.discountText.set("缤纷卡抵扣");
                        }
                        break;
                        default: {
                            vm.discountText.set("其他");
                        }
                    }
                }
                break;
                // Completed: same layout as -3 and -2 apart from the header, with no action text.
                case 4: {
                    //已完成
                    vm.headerText.set("已完成");
                    vm.showGoodsEmpty.set(false);
                    //物流信息
                    if (((OrderDetailBean) resp.getData()).getDelivery() != null) {
                        vm.showRefund.set(true);
                        vm.loadExpress();
                    } else {
                        vm.showRefund.set(false);
                    }
                    vm.showRemind.set(false);
                    vm.showExpress.set(false);
                    vm.showCoupon.set(false);
                    vm.showCancel.set(false);
                    //实付金额拆分为整数部分和小数部分
                    List<String> s = StringsKt.split(
                            AppUtils.formatTwoDecimals(((OrderDetailBean) (resp.getData())).getTotalActual()),
                            new String[]{"."}, false, 0);
                    vm.addressText.set(s.get(0) + ".");
                    vm.nameText.set(s.get(1));
                    vm.phoneText.set("已付款");
                    vm.expressText.set("");
                    vm.showDiscount.set(true);
                    //支付时间
                    vm.shippingText.set(((OrderDetailBean) (resp.getData())).getPayTime());
                    //支付方式
                    switch (((OrderDetailBean) (resp.getData())).getPayType()) {
                        case 1: {
                            vm.discountText.set("微信支付");
                        }
                        break;
                        case 2: {
                            vm.discountText.set("支付宝");
                        }
                        break;
                        case 3: {
                            vm.discountText.set("云闪付");
                        }
                        break;
                        case 4: {
                            vm.discountText.set("缤纷卡抵扣");
                        }
                        break;
                        default: {
                            vm.discountText.set("其他");
                        }
                    }
                }
                break;
            }
            //跳转支付结果页
            if (mode_ == 3) {
                // With mode 3, after the detail is filled the pay-result route opens. It carries
                // the pay type, creation time, order id, the same two-decimal total used above and
                // the state string.
                ARouter.getInstance().build("/goodies/order/result")
                        .withInt("payType", ((OrderDetailBean) resp.getData()).getPayType())
                        .withString("createTime", ((OrderDetailBean) resp.getData()).getCreateTime())
                        .withString("orderId", ((OrderDetailBean) resp.getData()).getId())
                        .withString("money", AppUtils.formatTwoDecimals(((OrderDetailBean) resp.getData()).getTotalActual()))
                        .withString("stateStr", ((OrderDetailBean) resp.getData()).getStateStr())
                        .navigation();
            }
            // hideLoadingView runs only when the code was 0; the failure branch calls
            // showEmptyView instead.
            vm.hideLoadingView();
        }
        // dismissPopup runs after both branches, so it runs for a zero code and a non-zero code
        // alike.
        vm.dismissPopup();
    }
}
