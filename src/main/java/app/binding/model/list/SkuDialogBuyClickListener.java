/*
 * Opens the sku selection dialog from the goods detail screen with button type 2. It collects the
 * image, price text, sku name, buy count, sku id, goods type, discount, params and skus from the
 * presenter. It also passes the presenter itself, so the dialog can report back. The goods detail
 * must already be loaded, since a null goodsDetail, image, params or sku list makes checkNotNull
 * throw before the dialog is built.
 */
package app.binding.model.list;

import android.view.View;

import app.base.BaseBindingActivity;
import app.common.text.util.StringBuilderUtils;

import com.kt.goodies.bean.GoodsDetailBean;
import com.kt.goodies.bean.GoodsDetailParamsBean;
import com.kt.goodies.bean.GoodsDetailSkuBean;
import com.kt.goodies.dialog.GoodsSkuSelectDialog;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.CenterPopupView;

import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SkuDialogBuyClickListener implements View.OnClickListener {
    public final GoodsDetailPresenter viewModel;

    public SkuDialogBuyClickListener(GoodsDetailPresenter viewModel) {
        this.viewModel = viewModel;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GoodsDetailPresenter viewModel = this.viewModel;
        viewModel.getHost();
        // The popup settings are built first and attached to the dialog just before show, so show
        // uses them.
        PopupInfo clickFlag = new PopupInfo();
        clickFlag.isMoveUpToKeyboard = Boolean.TRUE;
        BaseBindingActivity host = viewModel.getHost();
        GoodsDetailBean goodsDetail = viewModel.goodsDetail;
        String image;
        if (goodsDetail == null) {
            image = null;
        } else {
            image = goodsDetail.getImage();
        }
        Intrinsics.checkNotNull(image);
        // priceYuanText and skuName are filled by GoodsDetailLoadConsumer on each successful load,
        // whatever the goods type.
        String vipPrice = (String) StringBuilderUtils.requireValue(viewModel.priceYuanText, "vipPrice.get()!!");
        String goodsParams = (String) StringBuilderUtils.requireValue(viewModel.skuName, "goodsParams.get()!!");
        // The buy count is passed as text, so 2 becomes "2".
        String buyCount = String.valueOf(viewModel.buyCount);
        String skuId = viewModel.skuId;
        int goodsType = viewModel.goodsType;
        double vipDiscount = viewModel.vipDiscount;
        GoodsDetailBean detailForParams = viewModel.goodsDetail;
        List<GoodsDetailParamsBean> params;
        if (detailForParams == null) {
            params = null;
        } else {
            params = detailForParams.getParams();
        }
        Intrinsics.checkNotNull(params);
        GoodsDetailBean detailForSkus = viewModel.goodsDetail;
        List<GoodsDetailSkuBean> skus;
        if (detailForSkus == null) {
            skus = null;
        } else {
            skus = detailForSkus.getSkuS();
        }
        Intrinsics.checkNotNull(skus);
        // Button type 2 is fixed here, while SkuDialogCartClickListener passes 1 and
        // SkuDialogClickListener derives the type from goodsType.
        BasePopupView popupView = new GoodsSkuSelectDialog(host, image, vipPrice, goodsParams, buyCount, skuId, goodsType, 2, vipDiscount, params, skus, viewModel);
        boolean isCenter = popupView instanceof CenterPopupView;
        // popupInfo is assigned only here, so it has to happen before show.
        popupView.popupInfo = clickFlag;
        popupView.show();
    }
}
