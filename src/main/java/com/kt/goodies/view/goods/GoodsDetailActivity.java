/*
 * Product detail screen, reached through the "/goodies/goodsDetail" route, with goodsId and type
 * injected from extras. Both values, plus this activity as callback, go to GoodsDetailPresenter
 * when the activity creates it. Three @Subscribe methods run on the main thread and ask the
 * presenter to reload the cart count, the VIP state or the whole detail. onGoodsDetailLoaded fills
 * the image banner and keeps a "current/total" page counter in the presenter's couponText.
 * onActivityResult turns the results of request 100 into showCouponDialog calls.
 */
package com.kt.goodies.view.goods;

import android.content.Intent;
import android.text.TextUtils;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.HomeBannerBinding;
import app.model.AddCarSuccessEvent;
import app.model.RangeHolder;
import app.goodies.common.event.OpenVipSuccessEvent;
import app.binding.model.list.GoodsDetailBackListener;
import app.binding.model.list.GoodsDetailOffsetListener;
import app.binding.model.list.GoodsDetailPresenter;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.CheckActivityCouponBean;
import com.kt.goodies.bean.GoodsDetailBean;
import com.youth.banner.listener.OnPageChangeListener;

import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/goodies/goodsDetail")
public final class GoodsDetailActivity extends BaseBindingActivity implements GoodsDetailPresenter.GoodsDetailCallback {

    @Autowired(name = "goodsId")
    public String goodsId = "";

    @Autowired(name = "type")
    public int type = 0;

    @Override
    public ActivityViewModel createViewModel() {
        return new GoodsDetailPresenter(
                this.type,
                this.goodsId,
                this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_goods_detail;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public void initListeners() {
        ((HomeBannerBinding) getBinding()).toolbar.getBackground().mutate().setAlpha(0);
        ((HomeBannerBinding) getBinding()).toolbar.setNavigationOnClickListener(new GoodsDetailBackListener(this));
        ((HomeBannerBinding) getBinding()).appBar.addOnOffsetChangedListener(new GoodsDetailOffsetListener(this));
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void addCarSuccessEvent(AddCarSuccessEvent event) {
        ((GoodsDetailPresenter) getViewModel()).loadCartCount();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void loginSuccessEvent(RangeHolder event) {
        ((GoodsDetailPresenter) getViewModel()).loadGoodsDetail();
        ((GoodsDetailPresenter) getViewModel()).checkVip();
        ((GoodsDetailPresenter) getViewModel()).loadCartCount();
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public final void openVipSuccessEvent(OpenVipSuccessEvent event) {
        ((GoodsDetailPresenter) getViewModel()).checkVip();
    }

    public static final int DEFAULT_TAB = 0;

    @Override
    public void onGoodsDetailLoaded(GoodsDetailBean data) {
        ((HomeBannerBinding) getBinding()).banner.setAdapter(new GoodsDetailActivity$a(data.getImages()));

        ((HomeBannerBinding) getBinding()).banner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                ((GoodsDetailPresenter) getViewModel()).couponText.set((position + 1) + "/" + data.getImages().size());
            }
        });


        ((GoodsDetailPresenter) getViewModel()).couponText.set("1/" + data.getImages().size());
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 100 is handled. A result of 200 shows the dialog with false and null,
        // a result of 300 shows it with true, and any other code does nothing.
        if (requestCode == 100) {
            if (resultCode == 200) {
                ((GoodsDetailPresenter) getViewModel()).showCouponDialog(false, null);
            } else if (resultCode == 300) {
                // The result intent may be null, and then the extra counts as empty, which leads
                // to showCouponDialog(true, null).
                String stringExtra = data == null ? null : data.getStringExtra("json");
                if (TextUtils.isEmpty(stringExtra)) {
                    ((GoodsDetailPresenter) getViewModel()).showCouponDialog(true, null);
                } else {
                    // Parses the "json" extra with GsonUtils into a CheckActivityCouponBean for
                    // the dialog.
                    CheckActivityCouponBean bean = com.blankj.utilcode.util.GsonUtils.fromJson(stringExtra, CheckActivityCouponBean.class);
                    ((GoodsDetailPresenter) getViewModel()).showCouponDialog(true, bean);
                }
            }
        }
    }
}
