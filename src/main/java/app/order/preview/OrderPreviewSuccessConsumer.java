/*
 * Handles the order-preview response. With code 0 it stores the preview bean in the view model,
 * refills goodsItems tagged with the order type, sets a goods-count text and the total, rebuilds
 * infoItems as price and discount rows, and then reports changed goods and the default address
 * through the view model's callback. A non-zero code with a message shows that message as a toast
 * and finishes the host. Without a message the empty view is shown. The popup is dismissed last on
 * every branch.
 */
package app.order.preview;

import android.text.TextUtils;

import com.blankj.utilcode.util.ToastUtils;
import com.kt.goodies.bean.BaseBean;
import com.kt.goodies.bean.Discount;
import com.kt.goodies.bean.OrderPreviewBean;
import com.kt.goodies.bean.OrderPreviewGoodsBean;
import com.kt.goodies.bean.OrderPreviewInfoBean;

import app.binding.util.AppUtils;
import app.common.text.util.StringBuilderUtils;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

import java.math.BigDecimal;
import java.util.List;

public final class OrderPreviewSuccessConsumer implements Consumer {
    public final OrderPreviewViewModel viewModel;

    public OrderPreviewSuccessConsumer(OrderPreviewViewModel orderPreviewViewModel) {
        this.viewModel = orderPreviewViewModel;
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object obj) {
        String amountText;
        OrderPreviewViewModel orderPreviewViewModel = this.viewModel;
        BaseBean baseBean = (BaseBean) obj;
        Intrinsics.checkNotNullParameter(orderPreviewViewModel, "this$0");
        if (baseBean.getCode() == 0) {
            orderPreviewViewModel.orderPreview = (OrderPreviewBean) baseBean.getData();
            // goodsItems is cleared before the refill so a repeated response replaces the list
            // instead of appending to it.
            orderPreviewViewModel.goodsItems.clear();
            for (OrderPreviewGoodsBean orderPreviewGoodsBean : ((OrderPreviewBean) baseBean.getData()).getGoodsList()) {
                // Each goods bean gets the view model's orderType as its refType before it is
                // added.
                orderPreviewGoodsBean.setRefType(orderPreviewViewModel.orderType);
            }
            orderPreviewViewModel.goodsItems.addAll(((OrderPreviewBean) baseBean.getData()).getGoodsList());
            // consigneeName gets a text built around the goods list size, so 3 goods put 3 in it,
            // and consigneePhone gets the total amount through formatTwoDecimals.
            orderPreviewViewModel.consigneeName.set("共" + ((OrderPreviewBean) baseBean.getData()).getGoodsList().size() + "件");
            orderPreviewViewModel.consigneePhone.set(AppUtils.formatTwoDecimals(((OrderPreviewBean) baseBean.getData()).getTotalAmount()));
            // infoItems is cleared first so its rows come only from this response.
            orderPreviewViewModel.infoItems.clear();
            int orderType = orderPreviewViewModel.orderType;
            String yuanSign = "\uffe5";
            // orderType 2 gets one fixed row. Every other type gets the original-total row
            // followed by one row per discount, in the order of the discount list.
            if (orderType != 2) {
                List<OrderPreviewInfoBean> infoItems = orderPreviewViewModel.infoItems;
                String totalOriginal = AppUtils.formatTwoDecimals(((OrderPreviewBean) baseBean.getData()).getTotalOriginal());
                infoItems.add(new OrderPreviewInfoBean("商品金额", "", Intrinsics.stringPlus(yuanSign, totalOriginal), false, orderType));
                for (Discount discount : ((OrderPreviewBean) baseBean.getData()).getDiscountList()) {
                    // Discounts with refType 2 also set totalRealDiscount. A zero amount gives a
                    // fixed text. Any other amount gives "-", yuanSign and the formatted absolute
                    // value, so -12.5 becomes "-", yuanSign and formatted 12.5.
                    if (discount.getRefType() == 2) {
                        if (Intrinsics.areEqual(new BigDecimal(discount.getAmount()), BigDecimal.ZERO)) {
                            orderPreviewViewModel.totalRealDiscount.set("无可用");
                        } else {
                            orderPreviewViewModel.totalRealDiscount.set("-\uffe5" + AppUtils.formatTwoDecimals(Math.abs(discount.getAmount())));
                        }
                        // This row carries the user's balance text as its second field and the
                        // current totalRealDiscount as its amount, and it is the only discount row
                        // flagged true.
                        orderPreviewViewModel.infoItems.add(new OrderPreviewInfoBean(discount.getTitle(), Intrinsics.stringPlus("余额", AppUtils.formatTwoDecimals(((OrderPreviewBean) baseBean.getData()).getUserAmount()) + (char) 20803), (String) StringBuilderUtils.getNonNull(orderPreviewViewModel.totalRealDiscount, "totalRealDiscount.get()!!"), true, orderPreviewViewModel.orderType));
                    } else {
                        List<OrderPreviewInfoBean> items = orderPreviewViewModel.infoItems;
                        String title = discount.getTitle();
                        // The sign is checked through BigDecimal. Negative amounts show "-",
                        // yuanSign and the absolute value, while zero and positive amounts get
                        // yuanSign and the amount, so 5 becomes yuanSign and formatted 5.
                        if (new BigDecimal(discount.getAmount()).compareTo(BigDecimal.ZERO) < 0) {
                            amountText = Intrinsics.stringPlus("-\uffe5", AppUtils.formatTwoDecimals(Math.abs(discount.getAmount())));
                        } else {
                            amountText = Intrinsics.stringPlus(yuanSign, AppUtils.formatTwoDecimals(discount.getAmount()));
                        }
                        items.add(new OrderPreviewInfoBean(title, "", amountText, false, orderType));
                    }
                }
            } else {
                orderPreviewViewModel.infoItems.add(new OrderPreviewInfoBean("运费", "", "包邮", false, orderType));
            }
            // orderVerify false: some goods changed since they were chosen (buyVerify), shown in the data-changed popup.
            if (!((OrderPreviewBean) baseBean.getData()).getOrderVerify()) {
                orderPreviewViewModel.callback.showDataChange(orderPreviewViewModel.changedGoods());
            }
            // The default address is passed on after any data-change popup request, and the
            // loading view is hidden only after that.
            orderPreviewViewModel.callback.showDefaultAddr(((OrderPreviewBean) baseBean.getData()).getDefaultAddr());
            orderPreviewViewModel.hideLoadingView();
        } else if (!TextUtils.isEmpty(baseBean.getMsg())) {
            ToastUtils.showShort(baseBean.getMsg());
            // A non-zero code that comes with a message closes the host activity instead of
            // showing the empty view.
            orderPreviewViewModel.getHost().finish();
        } else {
            orderPreviewViewModel.showEmptyView();
        }
        // dismissPopup also runs after finish() and after the empty view, so every branch ends
        // with the popup closed.
        orderPreviewViewModel.dismissPopup();
    }
}
