/*
 * VIP benefits carousel. The route supplies a start index, a price and an enabled flag; price and
 * flag seed a VipEquityViewModel that receives this activity as its EquityCallback. onEquityLoaded
 * fills the banner with the benefits list, applies a gallery effect and a scaling page
 * transformer, then jumps to the requested index. It keeps the explanation text in step with the
 * shown page by calling bindBenefitText once for the start index and again on every page
 * selection.
 */
package com.kt.goodies.view.vip;

import app.shop.adapter.VipEquityBannerAdapter;
import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.ui.binding.ActivityVipEquityBinding;
import app.vip.BackClickListener;
import app.vip.BannerClickListener;
import app.vip.VipEquityViewModel;
import app.pager.ScalePageTransformer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.VipCenterEquityBean;
import com.youth.banner.listener.OnPageChangeListener;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

@Route(path = "/goodies/vip/equity")
public final class VipEquityActivity
    extends BaseBindingActivity
    implements VipEquityViewModel.EquityCallback {

    /**
     * Used as both the banner index and the bindBenefitText argument, so it should fall within the
     * loaded list; it is 0 when no extra is passed.
     */
    @Autowired(name = "position")
    public int position;
    @Autowired(name = "vipPrice")
    public double vipPrice;
    @Autowired(name = "vipEnable")
    public boolean vipEnable;

    @Override
    public int getLayoutId2() {
        return R.layout.activity_vip_equity;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public ActivityViewModel createViewModel() {
        // vipPrice and vipEnable hold the routed values here only if injection ran before this
        // hook.
        return new VipEquityViewModel(vipPrice, vipEnable, this);
    }

    @Override
    public void initListeners() {
        ((ActivityVipEquityBinding) getBinding()).toolbar.setNavigationOnClickListener(new BackClickListener(this));
    }

    @Override
    public boolean isEventBusEnabled() {
        return false;
    }

    @Override
    public void onEquityLoaded(List<VipCenterEquityBean> data) {
        Intrinsics.checkNotNullParameter(data, "data");
        // A new adapter per call, so a second load replaces the banner's contents.
        VipEquityBannerAdapter adapter = new VipEquityBannerAdapter(data);
        ((ActivityVipEquityBinding) getBinding()).banner.setAdapter(adapter);
        ((ActivityVipEquityBinding) getBinding()).banner.setBannerGalleryEffect(135, 10, 1.0f);
        ((ActivityVipEquityBinding) getBinding()).banner.addPageTransformer(new ScalePageTransformer(0.88f));
        ((ActivityVipEquityBinding) getBinding()).banner.setOnBannerListener(new BannerClickListener(this));

        ((ActivityVipEquityBinding) getBinding()).banner.setCurrentItem(position);
        ((VipEquityViewModel) getViewModel()).bindBenefitText(((ActivityVipEquityBinding) getBinding()).explainTv, position);

        ((ActivityVipEquityBinding) getBinding()).banner.addOnPageChangeListener(new OnPageChangeListener() {
            // Only page selection matters, so this callback and onPageScrolled are left empty.
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            // This parameter shadows the position field, so the text follows the newly selected
            // page, not the starting one.
            @Override
            public void onPageSelected(int position) {
                ((VipEquityViewModel) getViewModel()).bindBenefitText(((ActivityVipEquityBinding) getBinding()).explainTv,
                    position);
            }
        });

    }
}
