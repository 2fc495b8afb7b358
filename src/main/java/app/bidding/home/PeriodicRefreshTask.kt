package app.bidding.home

import com.google.gson.JsonArray
import java.util.TimerTask

/**
 * Asks for the live state of the rows in view (all rows while scrolling), in row order, so that
 * showRefreshList can match the answer by position.
 */
class PeriodicRefreshTask(private val fragment: BiddingGoodsFragment) : TimerTask() {
    override fun run() {
        val periods = JsonArray()
        fragment.adapter.data.toList().forEachIndexed { index, record ->
            if (fragment.isScrolling || index in fragment.firstVisiblePos until fragment.lastVisiblePos) {
                periods.add(record.id)
            }
        }
        if (periods.size() > 0) {
            (fragment.viewModel as GoodsRecordPresenter?)?.refresh(periods)
        }
    }
}
