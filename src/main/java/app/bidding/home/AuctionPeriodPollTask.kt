package app.bidding.home

import com.google.gson.JsonArray
import com.kt.goodies.bean.BiddingMyGoodsRecordBean
import java.util.TimerTask

/**
 * Asks for the live state of the user's auctions in view (all rows while scrolling), in row order,
 * so that onRefreshSucceeded can match the answer by position.
 */
class AuctionPeriodPollTask(private val fragment: BiddingMyGoodsFragment) : TimerTask() {
    override fun run() {
        val periods = JsonArray()
        fragment.adapter.data.toList().forEachIndexed { index, record ->
            if (fragment.scrolling || index in fragment.firstVisiblePosition until fragment.lastVisiblePosition) {
                periods.add((record as BiddingMyGoodsRecordBean).id)
            }
        }
        if (periods.size() > 0) {
            (fragment.viewModel as BiddingGoodsPresenter?)?.refreshPeriods(periods)
        }
    }
}
