package app.bidding.home;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.kt.goodies.R;
import com.kt.goodies.bean.BiddingDetailBean;
import com.kt.goodies.bean.BiddingRefreshBean;

import java.util.List;

import app.base.ActivityViewModel;
import app.base.BaseBindingActivity;
import app.bidding.BiddingDetailViewModel;
import app.binding.util.AppUtils;
import app.model.BiddingEvent;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Auction detail: price, countdown, the offer button with the auto-offer count, records, comments
 * and price history. Opened with the "auctionId" extra (and "goodsId").
 */
@Route(path = "/goodies/bidding/detail")
public final class BiddingDetailActivity extends BaseBindingActivity implements BiddingDetailViewModel.Callback {

    /** The live price of a running auction is asked for this often. */
    public static final long REFRESH_MILLIS = 2000L;

    public final Handler handler = new Handler(Looper.getMainLooper());

    public final Runnable refreshTask = new Runnable() {
        @Override
        public void run() {
            BiddingDetailViewModel viewModel = (BiddingDetailViewModel) getViewModel();
            if (viewModel.stage.get() == 1) {
                viewModel.loadBiddingList();
            }
            handler.postDelayed(this, REFRESH_MILLIS);
        }
    };

    @Override
    public ActivityViewModel createViewModel() {
        return new BiddingDetailViewModel(getIntent().getStringExtra("auctionId"), this);
    }

    @Override
    public int getLayoutId2() {
        return R.layout.activity_bidding_detail;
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
    protected void onStart() {
        super.onStart();
        handler.postDelayed(refreshTask, REFRESH_MILLIS);
    }

    @Override
    protected void onStop() {
        super.onStop();
        handler.removeCallbacks(refreshTask);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 100: back from top-up
        if (requestCode == 100) {
            ((BiddingDetailViewModel) getViewModel()).loadPoints();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onBiddingEvent(BiddingEvent event) {
        ((BiddingDetailViewModel) getViewModel()).loadBiddingList();
    }

    @Override
    public void onDetailLoaded(BiddingDetailBean bean) {
        setTitle(bean.getTitle());
    }

    @Override
    public void showBiddingList(List list) {
        if (list.isEmpty()) {
            return;
        }
        BiddingRefreshBean live = (BiddingRefreshBean) list.get(0);
        BiddingDetailViewModel viewModel = (BiddingDetailViewModel) getViewModel();
        viewModel.currentPrice.set(AppUtils.formatPrice(live.getCurrentPrice()));
        viewModel.bidCount.set(String.valueOf(live.getJoinRecords()));
        viewModel.stage.set(live.getState());
        viewModel.isBidding.set(live.getState() == 1);
    }

    @Override
    public void showAutoOfferInput() {
        ((BiddingDetailViewModel) getViewModel()).points.set("1");
    }

    @Override
    public void onOfferSuccess() {
        ((BiddingDetailViewModel) getViewModel()).isEnded.set(false);
    }

    @Override
    public void updateOfferCount(int actualCount, int joinCount) {
        ((BiddingDetailViewModel) getViewModel()).tipText.set(actualCount + "/" + joinCount);
    }

    /** Tab 2 is the price history of the goods. */
    @Override
    public void selectTab(int index) {
        ((BiddingDetailViewModel) getViewModel()).onOptionTextClick.onClick(null);
    }

    /** Tab 3 is the offer records of this auction. */
    @Override
    public void switchTab(int index) {
        ((BiddingDetailViewModel) getViewModel()).onRecordClick.onClick(null);
    }
}
