package app.bidding.home;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.BiddingHomeBannersBean;

/**
 * A tap on a banner of the points tab opens what it links to: refType 3 an auction, 4 top-up.
 */
public final class BannerClickListener2 implements View.OnClickListener {
    public final BiddingHomeBannersBean banner;

    public BannerClickListener2(BiddingHomeBannersBean banner) {
        this.banner = banner;
    }

    @Override
    public void onClick(View view) {
        if (banner.getRefType() == 3) {
            ARouter.getInstance().build("/goodies/bidding/detail").withString("auctionId", banner.getRefId()).navigation();
        } else if (banner.getRefType() == 4) {
            ARouter.getInstance().build("/goodies/JalmeVan/TopUp").navigation();
        }
    }
}
