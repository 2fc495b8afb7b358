/*
 * Hosts BiddingDetailViewModel and implements its Callback. While started, it polls the live state
 * every two seconds through a main-thread Handler, and it stops the polling in onStop. EventBus
 * events reload the live state or the whole page after login, and a return from top-up with
 * request code 100 reloads the points. Callback methods write the live values back into the view
 * model's fields.
 */
package app.bidding.home

import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.databinding.ViewDataBinding
import app.base.ActivityViewModel
import app.base.BaseBindingActivity
import app.bidding.BiddingDetailViewModel
import app.binding.util.AppUtils
import app.model.BiddingEvent
import app.model.RangeHolder
import com.alibaba.android.arouter.facade.annotation.Route
import com.kt.goodies.R
import com.kt.goodies.bean.BiddingDetailBean
import com.kt.goodies.bean.BiddingRefreshBean
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Auction detail: price, countdown, the offer button with the auto-offer count, records, comments
 * and price history. Opened with the "auctionId" extra (and "goodsId").
 */
@Route(path = "/goodies/bidding/detail")
class BiddingDetailActivity : BaseBindingActivity<ViewDataBinding, ActivityViewModel>(), BiddingDetailViewModel.Callback {

    /**
     * Bound to the main looper, so refreshTask and the field writes it triggers run on the UI
     * thread.
     */
    val handler = Handler(Looper.getMainLooper())

    /** Asks for the live price of a running auction every REFRESH_MILLIS. */
    val refreshTask: Runnable = object : Runnable {
        // Reposts itself after each run, so polling continues while the activity is started; only
        // stage 1 actually sends a request.
        override fun run() {
            val detail = viewModel as BiddingDetailViewModel
            if (detail.stage.get() == 1) {
                detail.loadBiddingList()
            }
            handler.postDelayed(this, REFRESH_MILLIS)
        }
    }

    /**
     * Only the "auctionId" extra is read here.
     */
    override fun createViewModel(): ActivityViewModel = BiddingDetailViewModel(intent.getStringExtra("auctionId"), this)

    override fun getLayoutId2(): Int = R.layout.activity_bidding_detail

    override fun getVariableId(): Int = 7

    override fun isEventBusEnabled(): Boolean = true

    override fun onStart() {
        super.onStart()
        // The first live refresh comes two seconds after start, since loadData already fetches the
        // detail.
        handler.postDelayed(refreshTask, REFRESH_MILLIS)
    }

    override fun onStop() {
        super.onStop()
        // Removing the callback stops the self-reposting chain, so onStart and onStop together
        // keep at most one chain running.
        handler.removeCallbacks(refreshTask)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 100: back from top-up
        if (requestCode == 100) {
            (viewModel as BiddingDetailViewModel).loadPoints()
        }
    }

    /**
     * Any BiddingEvent triggers a fresh request for this auction's live state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBiddingEvent(event: BiddingEvent) {
        (viewModel as BiddingDetailViewModel).loadBiddingList()
    }

    /** After a login (which the offer and top-up ask for): the points, and the user's part in the auction. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun loginSuccessEvent(event: RangeHolder) {
        (viewModel as BiddingDetailViewModel).loadData()
    }

    override fun onDetailLoaded(bean: BiddingDetailBean) {
        // The window title follows the detail's title.
        title = bean.title
    }

    override fun showBiddingList(list: List<BiddingRefreshBean>) {
        // An empty answer list leaves the screen unchanged.
        val live = list.firstOrNull() ?: return
        val detail = viewModel as BiddingDetailViewModel
        detail.currentPrice.set(AppUtils.formatPrice(live.currentPrice))
        detail.bidCount.set(live.joinRecords.toString())
        // The live join time goes in as milliseconds, and showLeader rounds it up to seconds.
        detail.showLeader(live.tops, live.state, live.startSeconds.toLong(), live.joinTime.toLong())
        detail.stage.set(live.state)
        detail.isBidding.set(live.state == 1)
    }

    override fun showAutoOfferInput() {
        (viewModel as BiddingDetailViewModel).points.set("1")
    }

    override fun onOfferSuccess() {
        (viewModel as BiddingDetailViewModel).isEnded.set(false)
    }

    /**
     * Shown as actual/join, for example 3/5.
     */
    override fun updateOfferCount(actualCount: Int, joinCount: Int) {
        (viewModel as BiddingDetailViewModel).tipText.set("$actualCount/$joinCount")
    }

    /** Tab 2 is the price history of the goods. */
    override fun selectTab(index: Int) {
        (viewModel as BiddingDetailViewModel).onOptionTextClick.onClick(null)
    }

    /** Tab 3 is the offer records of this auction. */
    override fun switchTab(index: Int) {
        (viewModel as BiddingDetailViewModel).onRecordClick.onClick(null)
    }

    companion object {
        /**
         * Period of the live-state poll in refreshTask.
         */
        const val REFRESH_MILLIS = 2000L
    }
}
