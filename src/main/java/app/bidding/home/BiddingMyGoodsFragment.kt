/*
 * Shows one paged list of the user's bidding records, picked by the typeTag argument, and keeps
 * the on-screen rows' prices and top bidders current. BiddingGoodsPresenter is created as the view
 * model with this fragment as its view. It answers through onRecordsLoaded for first and further
 * pages, onRefreshSucceeded for price refreshes, and onRefreshFailed or onLoadFailed on failure.
 * After a non-empty first page a Timer runs AuctionPeriodPollTask every second. A scroll listener
 * keeps firstVisiblePosition and lastVisiblePosition so that refresh entries can be matched to
 * visible rows. EventBus events reload the first page, and the timer is cancelled on an empty
 * first page and in onDestroyView.
 */
package app.bidding.home

import android.content.Intent
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import app.base.BaseLazyFragment
import app.base.FragmentViewModel
import app.core.DensityUtils
import app.model.CategoryKey
import app.model.JoinBiddingEvent
import app.model.RangeHolder
import com.kt.goodies.view.bidding.BiddingRemainActivity
import app.shop.adapter.BiddingMyGoodsAdapter
import app.shop.adapter.BiddingMyGoodsDiffCallback
import app.recycler.decor.SpacingDecoration
import app.ui.binding.RefreshListBinding2
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.CollectionUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.kt.goodies.bean.BiddingDetailTopsUserBean
import com.kt.goodies.bean.BiddingMyGoodsRecordBean
import com.kt.goodies.bean.BiddingRefreshBean
import com.kt.goodies.bean.BuyUserInfo
import com.kt.goodies.R
import com.google.gson.JsonObject
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer

 class BiddingMyGoodsFragment : BaseLazyFragment<androidx.databinding.ViewDataBinding, FragmentViewModel>(), BiddingGoodsPresenter.BiddingGoodsView {

     /**
      * Guards against scheduling a second poll timer. It is set when pollTimer starts and cleared
      * wherever pollTimer is cancelled.
      */
     var timerRunning = false

     private var pollTimer: Timer? = null

     /**
      * True only while onRecordsLoaded is applying a page.
      */
     var dataLoading = false

     /**
      * True from the first non-idle scroll state until the list settles again. While it is true,
      * onRefreshSucceeded matches refresh entries by absolute row index instead of by offset from
      * firstVisiblePosition.
      */
     var scrolling = false

     var firstVisiblePosition = 0

     lateinit var linearLayoutManager: LinearLayoutManager

     /**
      * Exclusive end of the visible row range, capped at adapter.data.size. Until the first scroll
      * stops it is 5, so rows 0 to 4 count as visible.
      */
     var lastVisiblePosition = 5

     /**
      * Read once from the arguments, and missing arguments give 0. A value of 2 forces catId "2"
      * on every pull-to-refresh, and a CategoryKey event applies only when its position equals
      * this value.
      */
     val typeTag: Int by lazy {
         arguments?.getInt("typeTag") ?: 0
     }

     val adapter: BiddingMyGoodsAdapter by lazy {
         BiddingMyGoodsAdapter(typeTag)
     }

     override fun getVariableId(): Int {
         return 7
     }

     override fun getLayoutId() = R.layout.fragment_bidding_goods

     override fun createViewModel(): FragmentViewModel {
         // The presenter gets this fragment as its view, so its load results arrive in the
         // callbacks below.
         return BiddingGoodsPresenter(typeTag, this)
     }

     override fun initViewHook() {
         // The layout manager is set first because the scroll listener reads linearLayoutManager
         // for the visible range.
         linearLayoutManager = LinearLayoutManager(context)
         (binding as RefreshListBinding2?)?.recyclerView?.layoutManager = linearLayoutManager
         (binding as RefreshListBinding2?)?.recyclerView?.addOnScrollListener(object :
             RecyclerView.OnScrollListener() {
             override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                 if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                     if (scrolling) {
                         scrolling = false
                     }
                     // Remember the visible range once scrolling stops
                     firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition()
                     // findLastVisibleItemPosition is inclusive, so adding 1 makes an exclusive
                     // end. For example, rows 3 to 7 on screen give the range 3 until 8. The cap
                     // keeps the range inside adapter.data.
                     lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition() + 1
                     if (lastVisiblePosition > adapter.data.size) {
                         lastVisiblePosition = adapter.data.size
                     }
                 } else {
                     if (!scrolling) {
                         scrolling = true
                     }
                 }
             }
         })
         (binding as RefreshListBinding2?)?.refreshLayout?.autoRefresh();
         (binding as RefreshListBinding2?)?.recyclerView?.addItemDecoration(
             SpacingDecoration(
                 DensityUtils.dp2px(10.0f),
                 false,
                 true
             )
         )
         ((binding as RefreshListBinding2?)?.recyclerView?.itemAnimator as SimpleItemAnimator).supportsChangeAnimations =
             false
         (binding as RefreshListBinding2?)?.recyclerView?.adapter = adapter
         // With a diff callback, setList in onRefreshSucceeded rebinds only the rows whose
         // contents differ.
         adapter.setDiffCallback(BiddingMyGoodsDiffCallback() as androidx.recyclerview.widget.DiffUtil.ItemCallback<BiddingMyGoodsRecordBean>)
         (binding as RefreshListBinding2?)?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener{
             // Load-more is switched off until a first page arrives, and onRecordsLoaded switches
             // it back on. This then loads the first page for the current catId. A catId other
             // than "0", "1" or "2" loads nothing.
             override fun onRefresh(refreshLayout: RefreshLayout) {
                 (binding as RefreshListBinding2?)?.refreshLayout?.setEnableLoadMore(false)
                 if (typeTag == 2) {
                     (viewModel as BiddingGoodsPresenter?)?.catId = "2"
                 }
                 when ((viewModel as BiddingGoodsPresenter?)?.catId) {
                     "0" -> {
                         (viewModel as BiddingGoodsPresenter?)?.loadRecordsAll(false)
                     }

                     "1" -> {
                         (viewModel as BiddingGoodsPresenter?)?.loadRecordsDoing(false)
                     }

                     "2" -> {
                         (viewModel as BiddingGoodsPresenter?)?.loadRecordsSuccess(false)
                     }
                 }
             }
         })


         adapter.setOnItemClickListener { adapter, _, position ->
             val i = Intent(requireActivity(), BiddingDetailActivity::class.java)
             i.putExtra("auctionId", (adapter.getItem(position) as BiddingMyGoodsRecordBean).auctionId)
             startActivity(i)
         }

         val loadMoreModule = adapter.loadMoreModule
         // Further pages are requested from the presenter and are appended when onRecordsLoaded is
         // called with z true.
         loadMoreModule.setOnLoadMoreListener { (viewModel as BiddingGoodsPresenter?)?.loadMore() }
         loadMoreModule.isEnableLoadMore = true
         adapter.setOnItemChildClickListener { _, view, position ->
             when (view.id) {
                 R.id.buy_stv -> {
                     // A logged-out user is sent to login and nothing else happens for this tap.
                     if (!app.binding.util.isLoggedIn()) {
                         app.binding.util.navigateToLogin()
                         return@setOnItemChildClickListener
                     }
                     val item = adapter.getItem(position) as BiddingMyGoodsRecordBean
                     // A won row (立即领取) claims the goods: the order preview of that auction.
                     if (item.joinState == 2 && item.orderState in 0..1) {
                         val json = JsonObject()
                         json.addProperty("auctionId", item.auctionId)
                         // The order preview gets the auctionId wrapped in a JSON string, together
                         // with refType 2.
                         ARouter.getInstance().build("/goodies/order/preview").withString("json", json.toString())
                             .withInt("refType", 2).navigation()
                         return@setOnItemChildClickListener
                     }
                     // Any row that is not a claimable win opens BiddingRemainActivity for its
                     // goodsId, the same screen that remain_tv opens.
                     BiddingRemainActivity.start(
                         requireActivity(),
                         (adapter.getItem(position) as BiddingMyGoodsRecordBean).goodsId,
                     )
                 }

                 R.id.remain_tv -> {
                     BiddingRemainActivity.start(
                         requireActivity(),
                         (adapter.getItem(position) as BiddingMyGoodsRecordBean).goodsId,
                     )
                 }
             }
         }
     }

     override fun onRefreshFailed() {
         // A failed refresh only marks the load-more footer as failed, and the rows already shown
         // are kept.
         adapter.loadMoreModule.loadMoreFail()
     }

     override fun onLoadFailed() {
         (binding as RefreshListBinding2?)?.refreshLayout?.setEnableLoadMore(false)
         // The rows are cleared before setEmptyView so the list is empty and the error page is
         // what shows.
         adapter.data.clear()
         adapter.notifyDataSetChanged()
         adapter.setEmptyView(
             LayoutInflater.from(context).inflate(
                 R.layout.page_error, null, false
             )
         )
     }

     override fun isEventBusEnabled(): Boolean {
         return true
     }

     /**
      * Joining a bid and a RangeHolder event each reload the first page for the current catId.
      */
     @Subscribe(threadMode = ThreadMode.MAIN)
     fun joinBiddingEvent(event: JoinBiddingEvent) {
         (viewModel as BiddingGoodsPresenter?)?.loadRecords(
             (viewModel as BiddingGoodsPresenter?)?.catId,
             false
         )
     }

     @Subscribe(threadMode = ThreadMode.MAIN)
     fun loginSuccessEvent(event: RangeHolder) {
         (viewModel as BiddingGoodsPresenter?)?.loadRecords(
             (viewModel as BiddingGoodsPresenter?)?.catId,
             false
         )
     }

     @Subscribe(threadMode = ThreadMode.MAIN)
     fun onBiddingGoodsNotify(event: CategoryKey) {
         LogUtils.log(
             LogUtils.E,
             "loginSuccessEvent",
             "this.type:${typeTag}  event.type:${event.position}  catId:${event.categoryId}  oldCatId:${(viewModel as BiddingGoodsPresenter?)?.catId}"
         )
         // Every instance receives category changes, but only the one whose typeTag equals
         // event.position reloads, using the event's categoryId.
         if (event.position == typeTag) {
             (viewModel as BiddingGoodsPresenter?)?.loadRecords(event.categoryId, false)
         }
     }

     /**
      * Merges a price refresh into copies of the current rows and passes the new list to setList.
      * The diff callback then decides which rows rebind. Rows are copied rather than changed in
      * place, so the diff still sees the old values to compare against. An empty refresh changes
      * nothing.
      */
     override fun onRefreshSucceeded(mData: List<BiddingRefreshBean>) {
         if (CollectionUtils.isEmpty(mData)) return
         val data = ArrayList<BiddingMyGoodsRecordBean>()
         adapter.data.forEachIndexed { index, _ ->
             val item = (adapter.data[index] as BiddingMyGoodsRecordBean).copy()
             // While scrolling, every row is a candidate and reads mData[index]. When idle, only
             // rows in firstVisiblePosition until lastVisiblePosition are candidates, indexed from
             // the first visible row. For example, with first 3 and last 6, row 4 reads mData[1].
             if (scrolling || (!scrolling && index in firstVisiblePosition until lastVisiblePosition)) {
                 val i = if (scrolling) {
                     index
                 } else {
                     index - firstVisiblePosition
                 }
                 // A row is updated only if that index exists in mData and carries the same id, so
                 // entries that no longer line up leave the row as it was.
                 if (mData.size > i && mData[i].id == item.id) {
                     item.currentPrice = mData[i].currentPrice
                     item.state = mData[i].state.toString()
                     // A non-zero state rebuilds buyUserList with at most two entries. The first
                     // is the row's previous second bidder, or its only one. The second is the
                     // refresh's top bidder at the new current price.
                     if (item.state.toInt() != 0) {
                         val buyUserList = ArrayList<BuyUserInfo>()
                         if (!CollectionUtils.isEmpty(item.buyUserList)) {
                             buyUserList.add(
                                 if (item.buyUserList.size > 1) {
                                     item.buyUserList[1]
                                 } else {
                                     item.buyUserList[0]
                                 }
                             )
                         }
                         if (!CollectionUtils.isEmpty(mData[i].tops.list)) {
                             val bean = mData[i].tops.list[0] as BiddingDetailTopsUserBean
                             buyUserList.add(
                                 BuyUserInfo(
                                     bean.avatar,
                                     mData[i].currentPrice,
                                     bean.nickName
                                 )
                             )
                             // The rebuilt list replaces the old one only when the refresh has
                             // tops. Without tops, buyUserList keeps its earlier entries.
                             item.buyUserList = buyUserList
                         }
                         // joinTime becomes 6000L for goodsType 2 and 11000L otherwise, on every
                         // update with a non-zero state.
                         item.joinTime = if (item.goodsType == 2) 6000L else 11000L
                     }
                 }
             }
             data.add(item)
         }
         adapter.setList(data)
     }

     /**
      * z true appends a further page, and z false replaces the list as a first page. In both cases
      * a page of at least pageSize records keeps load-more open and a shorter one ends it. For
      * example, with pageSize 10, 10 records allow another load and 7 end the list.
      */
     override fun onRecordsLoaded(mData: List<BiddingMyGoodsRecordBean>, z: Boolean) {
         dataLoading = true
         if (z) {
             adapter.addData(mData)
         } else {
             (binding as RefreshListBinding2?)?.refreshLayout?.setEnableLoadMore(true)
             if (CollectionUtils.isEmpty(mData)) {
                 // An empty first page stops polling, clears the rows and shows an empty page
                 // whose text depends on catId.
                 pollTimer?.cancel()
                 pollTimer = null
                 timerRunning = false
                 adapter.data.clear()
                 adapter.notifyDataSetChanged()
                 val str2 = when ((viewModel as BiddingGoodsPresenter?)?.catId) {
                     "1" -> "没有进行中的捡漏\n快去试试吧！~"
                     "2" -> "你成功捡漏的福利在这里~"
                     else -> "你参与的捡漏在这里~"
                 }
                 adapter.setEmptyView(
                     LayoutInflater.from(context)
                         .inflate(R.layout.page_empty, null, false).apply {
                             findViewById<ImageView>(R.id.iv)
                                 .setImageResource(R.mipmap.ic_bidding_my_goods_empty)
                             findViewById<TextView>(R.id.tv_content).text =
                                 str2
                         })
             } else {
                 adapter.removeEmptyView()
                 adapter.setNewInstance(mData.toMutableList())
                 // The timer is created once and kept across later first pages. It fires at once
                 // and then every 1000 ms until it is cancelled.
                 if (!timerRunning) {
                     timerRunning = true
                     pollTimer = Timer()
                     pollTimer?.schedule(AuctionPeriodPollTask(this), 0L, 1000L)
                 }
             }
         }
         if (mData.size >= (viewModel as BiddingGoodsPresenter?)?.pageSize!!) {
             // 成功获取更多数据
             adapter.loadMoreModule.loadMoreComplete()
         } else {
             // 结束加载，无更多数据
             adapter.loadMoreModule.loadMoreEnd()
         }
         dataLoading = false
     }

     override fun onDestroyView() {
         super.onDestroyView()
         // Cancelling here stops the poll task once the view is gone. Resetting timerRunning lets
         // the next non-empty first page start a new timer.
         pollTimer?.cancel()
         pollTimer = null
         timerRunning = false
     }

}
