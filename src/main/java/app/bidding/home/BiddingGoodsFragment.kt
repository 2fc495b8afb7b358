/*
 * Shows one tab of bidding goods, picked by the "typeTag" argument, in a pull-to-refresh list with
 * paging. GoodsRecordPresenter, built in createViewModel, loads pages and delivers them through
 * showRecords, showError and showEmpty. The first non-empty page starts a one-second Timer running
 * PeriodicRefreshTask, and showRefreshList merges the refreshed prices and states into the rows.
 * The scroll listener tracks which rows are visible so that a refresh taken while the list is idle
 * only touches those rows. The Timer is cancelled when an empty page arrives or the view is
 * destroyed, and a CategoryKey event on EventBus reloads the tab for a new category.
 */
package app.bidding.home

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseLazyFragment
import app.base.FragmentViewModel
import app.core.dp
import app.model.CategoryKey
import app.recycler.decor.SpacingDecoration
import app.shop.adapter.BiddingGoodsAdapter
import app.shop.adapter.BiddingGoodsDiffCallback
import app.ui.binding.RefreshListBinding2
import com.kt.goodies.R
import com.kt.goodies.bean.BiddingGoodsRecord
import com.kt.goodies.bean.BiddingRefreshBean
import com.kt.goodies.bean.BuyUserInfo
import java.util.Timer
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class BiddingGoodsFragment : BaseLazyFragment<androidx.databinding.ViewDataBinding, FragmentViewModel>(), BiddingView {

    /**
     * Falls back to 0 when the fragment has no arguments, which is the tab handled by
     * loadAllRecords in onBiddingGoodsNotify.
     */
    private val typeTag by lazy { arguments?.getInt("typeTag") ?: 0 }

    private var isTimerRunning = false
    private var refreshTimer: Timer? = null
    private var isRefreshing = false
    /**
     * Set by the scroll listener, and it decides how showRefreshList maps refresh entries to rows:
     * by absolute index while scrolling, or relative to firstVisiblePos while idle.
     */
    var isScrolling = false
    var firstVisiblePos = 0
    lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Exclusive end of the visible window; before the first idle scroll state the window is rows 0
     * to 4.
     */
    var lastVisiblePos = 5

    override fun getLayoutId(): Int = R.layout.fragment_bidding_goods

    override fun getVariableId(): Int = 7

    val adapter by lazy { BiddingGoodsAdapter(typeTag) }

    // ui
    override fun initViewHook() {

        linearLayoutManager = LinearLayoutManager(context)

        (binding as RefreshListBinding2?)?.recyclerView?.layoutManager = linearLayoutManager
        (binding as RefreshListBinding2?)?.recyclerView?.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // The window is only measured once scrolling stops, so a refresh taken mid-scroll
                // falls back to matching every row.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (isScrolling) {
                        isScrolling = false
                    }
                    firstVisiblePos =
                        linearLayoutManager.findFirstVisibleItemPosition()
                    // The +1 turns the last visible index into an exclusive bound: if the last
                    // visible row is 4 the bound is 5, and with only 3 rows loaded it is clamped
                    // to 3.
                    lastVisiblePos =
                        linearLayoutManager.findLastVisibleItemPosition() + 1
                    if (lastVisiblePos > adapter.data.size) {
                        lastVisiblePos = adapter.data.size
                    }
                } else {
                    if (!isScrolling) {
                        isScrolling = true
                    }
                }
            }

        })

        (binding as RefreshListBinding2?)?.refreshLayout?.autoRefresh()
        (binding as RefreshListBinding2?)?.recyclerView?.addItemDecoration(
            SpacingDecoration(10F.dp, false, true)
        )
        ((binding as RefreshListBinding2?)?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
            false
        (binding as RefreshListBinding2?)?.recyclerView?.adapter = adapter

        adapter.setDiffCallback(BiddingGoodsDiffCallback())

        adapter.setOnItemClickListener(BiddingItemClickListener(this))

        (binding as RefreshListBinding2?)?.refreshLayout?.setOnRefreshListener(BiddingRefreshListener2(this))
        adapter.loadMoreModule.setOnLoadMoreListener(BiddingGoodsLoadMoreListener(this))
        adapter.loadMoreModule.isEnableLoadMore = true
        adapter.setOnItemChildClickListener(BiddingRecordClickListener(this))
    }

    // 显示更新数据
    override fun showRefreshList(mData: MutableList<BiddingRefreshBean>) {

        // An empty refresh leaves the current rows exactly as they are.
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(mData)) {
            return
        }

        val newList = mutableListOf<BiddingGoodsRecord>()

        // Builds the new list from copy() results instead of editing adapter.data in place, so
        // setDiffNewData can compare old rows against new ones.
        adapter.data.forEachIndexed { index, biddingGoodsRecord ->

            val temp = biddingGoodsRecord.copy()

            // Example with the list idle, firstVisiblePos 3 and lastVisiblePos 8: row 5 reads
            // mData[2]. Rows outside 3..7 are passed through unchanged.
            if (isScrolling || (!isScrolling && index >= firstVisiblePos && index < lastVisiblePos)) {

                // The bounds check and the id match together skip any row whose refresh entry is
                // missing or belongs to another record.
                if (mData.size > (if (isScrolling) index else index - firstVisiblePos) && mData[if (isScrolling) index else index - firstVisiblePos].id == temp.id) {
                    temp.currentPrice = mData[if (isScrolling) index else index - firstVisiblePos].currentPrice
                    temp.state = mData[if (isScrolling) index else index - firstVisiblePos].state

                    // Bidder list and joinTime are only rebuilt when the refreshed state is not 0.
                    if (temp.state != 0) {
                        val list = mutableListOf<BuyUserInfo>()
                        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(temp.buyUserList)) {

                            // Keeps the second existing buyer when there are at least two,
                            // otherwise the first. The refreshed top bidder is then added after it
                            // with the new current price.
                            list.add(if (temp.buyUserList.size > 1) temp.buyUserList[1] else temp.buyUserList[0])
                        }
                        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(mData[if (isScrolling) index else index - firstVisiblePos].tops.list)) {
                            val user =
                                mData[if (isScrolling) index else index - firstVisiblePos].tops.list[0]

                            list.add(BuyUserInfo(user.avatar, mData[if (isScrolling) index else index - firstVisiblePos].currentPrice, user.nickName ))

                            // The buyer list is only replaced when the refresh carries a top
                            // bidder; otherwise the old list stays.
                            temp.buyUserList = list
                        }

                        // goodsType 1 gets 11000 ms and every other type gets 6000 ms.
                        temp.joinTime =
                            if (temp.goodsType == 1) 1000L * 11
                            else 1000L * 6
                    }
                }
            }

            newList.add(temp)
        }

        adapter.setDiffNewData(newList)
    }

    override fun showError() {
        // A failed request marks the load-more footer as failed, so the user can retry the page.
        adapter.loadMoreModule.loadMoreFail()
    }

    // 更新列表
    override fun showRecords(mData: MutableList<BiddingGoodsRecord>, isLoadMore: Boolean) {
        isRefreshing = true
        if (isLoadMore) {
            // Load-more pages are appended to the list, and finishRefresh is not called on this
            // path.
            adapter.addData(mData)

            // A full page means more may follow, and a shorter page ends loading. viewModel must
            // be a GoodsRecordPresenter or `!!` throws.
            if (mData.size >= (viewModel as GoodsRecordPresenter?)?.pageSize!!) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }

        } else {
            (binding as RefreshListBinding2?)?.refreshLayout?.finishRefresh(true)

            if (com.blankj.utilcode.util.CollectionUtils.isEmpty(mData)) {

                // 还没来得及执行的全部取消
                refreshTimer?.purge()
                refreshTimer?.cancel()
                // A cancelled java.util.Timer cannot schedule again, so clearing it and the flag
                // lets the next non-empty page create a fresh one.
                refreshTimer = null
                isTimerRunning = false

                adapter.data.clear()
                adapter.notifyDataSetChanged()
                // The empty page is inflated with no parent and customised with the closed-shop
                // image and text before it is attached.
                adapter.setEmptyView(LayoutInflater.from(context)
                    .inflate(R.layout.page_empty, null, false).apply {
                        findViewById<ImageView>(R.id.iv).setImageResource(R.mipmap.ic_bidding_my_goods_empty)
                        findViewById<TextView>(R.id.tv_content).text =
                            "出价福利小店打烊了\n请晚点再来瞧瞧~"
                    })
            } else {
                adapter.removeEmptyView()
                // Replaces the rows with a copy of the page, so later changes to mData do not
                // reach the adapter.
                adapter.setNewInstance(mData.toMutableList())

                // The flag stops repeated refreshes from stacking Timers. The task runs at once
                // and then every 1000 ms on the Timer's own thread.
                if (!isTimerRunning) {
                    isTimerRunning = true
                    refreshTimer = Timer()
                    refreshTimer?.schedule(PeriodicRefreshTask(this), 0, 1000)
                }
            }

            if (mData.size >= (viewModel as GoodsRecordPresenter?)?.pageSize!!) {
                adapter.loadMoreModule.loadMoreComplete()
            } else {
                adapter.loadMoreModule.loadMoreEnd()
            }
        }
        isRefreshing = false
    }

    override fun showEmpty() {

        (binding as RefreshListBinding2?)?.refreshLayout?.finishRefresh(false)

        adapter.data.clear()
        adapter.notifyDataSetChanged()
        adapter.setEmptyView(
            LayoutInflater.from(context).inflate(R.layout.page_error, null, false)
        )
    }

    override fun createViewModel(): FragmentViewModel {
        return GoodsRecordPresenter(typeTag, this)
    }

    /**
     * Delivered on the main thread. Only the fragment whose typeTag equals the event's position
     * reloads, and any typeTag other than 0 or 1 is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onBiddingGoodsNotify(event: CategoryKey) {

        com.blankj.utilcode.util.LogUtils.log(com.blankj.utilcode.util.LogUtils.E, "loginSuccessEvent", "this.type:$typeTag  event.type:${event.position}  catId:${event.categoryId}  oldCatId:${(viewModel as GoodsRecordPresenter?)?.catId}")

        if (event.position == typeTag) {
            when (typeTag) {
                0 -> {
                    (viewModel as GoodsRecordPresenter?)?.loadAllRecords(event.categoryId, false)
                }
                1 -> {
                    (viewModel as GoodsRecordPresenter?)?.loadTenTimeRecords(event.categoryId, false)
                }
            }

        }
    }

    override fun isEventBusEnabled(): Boolean {
        return true
    }

    /**
     * Stops the periodic task with the view and resets the flag, so a recreated view starts its
     * own Timer on its first non-empty page.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        refreshTimer?.cancel()
        refreshTimer?.purge()
        refreshTimer = null
        isTimerRunning = false
    }
}
