/*
 * Handles a tap on a hot-list banner: it parses the entry's content and opens the auction detail
 * route with the auctionId it finds.
 */
package app.bidding.home;

import com.alibaba.android.arouter.launcher.ARouter;
import com.kt.goodies.bean.HostListBean;
import com.kt.goodies.bean.HostListContentBean;
import com.youth.banner.listener.OnBannerListener;

import app.shop.adapter.HostListBannerAdapter;

/**
 * A tap on a hot-list entry opens the auction it tells about.
 */
public final class BannerClickListener implements OnBannerListener {
    public final HostListBannerAdapter adapter;

    public BannerClickListener(HostListBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void OnBannerClick(Object data, int position) {
        // The banner item's content is a JSON string, so GsonUtils parses it into
        // HostListContentBean; the position argument is not used.
        HostListContentBean content = com.blankj.utilcode.util.GsonUtils.fromJson(((HostListBean) data).getContent(), HostListContentBean.class);
        ARouter.getInstance().build("/goodies/bidding/detail").withString("auctionId", content.getAuctionId()).navigation();
    }
}
