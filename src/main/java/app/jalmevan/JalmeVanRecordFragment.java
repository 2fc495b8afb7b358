/*
 * One page of card records. The fragment owns the list adapter and the refresh and load-more
 * wiring. RefreshViewModel is built with the typeTag argument and this fragment as its RecordView;
 * it fetches pages and calls back showRecords or showError. A refresh replaces the list or shows
 * an empty page, while load more appends. A TopUpSuccessEvent reloads from the first page.
 */
package app.jalmevan;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.os.BundleKt;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.model.TopUpSuccessEvent;
import app.ui.binding.RefreshRecyclerBindingBase;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.kt.goodies.R;
import com.kt.goodies.bean.MyJalmeVanRecordBean;

import java.util.List;

import kotlin.Pair;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * One tab of the card records (typeTag 0 income, 1 expense): refresh, load more, and a reload
 * after a top-up.
 */
public final class JalmeVanRecordFragment extends BaseLazyFragment implements RefreshViewModel.RecordView {
    public static final class RecordAdapter extends BaseQuickAdapter<MyJalmeVanRecordBean, BaseViewHolder> implements LoadMoreModule {
        public RecordAdapter() {
            super(R.layout.item_my_bf_card);
        }

        @Override
        protected void convert(BaseViewHolder holder, MyJalmeVanRecordBean item) {
            holder.setText(R.id.name_tv, item.getTitle());
            holder.setText(R.id.value_tv, item.getNumStr());
            holder.setText(R.id.time_tv, item.getCreateTime());
            // The use button in the shared item layout is always hidden for records.
            holder.setGone(R.id.use_stv, true);
        }
    }

    public final RecordAdapter adapter = new RecordAdapter();

    public static JalmeVanRecordFragment newInstance(int typeTag) {
        JalmeVanRecordFragment fragment = new JalmeVanRecordFragment();
        // createViewModel reads typeTag back from these arguments and falls back to 0 when there
        // are no arguments.
        fragment.setArguments(BundleKt.bundleOf(new Pair<>("typeTag", typeTag)));
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bf_card;
    }

    @Override
    public FragmentViewModel createViewModel() {
        return new RefreshViewModel(getArguments() == null ? 0 : getArguments().getInt("typeTag"), this);
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public void initViewHook() {
        RefreshRecyclerBindingBase binding = (RefreshRecyclerBindingBase) this.binding;
        binding.recyclerView.setAdapter(adapter);
        // Pull to refresh asks for the first page and load more asks for the next. The boolean
        // comes back to showRecords and showError, so they know whether to append or replace.
        binding.refreshLayout.setOnRefreshListener(it -> ((RefreshViewModel) viewModel).loadRecords(false));
        adapter.getLoadMoreModule().setOnLoadMoreListener(() -> ((RefreshViewModel) viewModel).loadRecords(true));
        adapter.getLoadMoreModule().setEnableLoadMore(true);
    }

    @Override
    public void showRecords(List<MyJalmeVanRecordBean> list, boolean loadMore) {
        if (loadMore) {
            adapter.addData(list);
        } else {
            ((RefreshRecyclerBindingBase) this.binding).refreshLayout.finishRefresh(true);
            // An empty first page clears the old rows before the empty view is set. This keeps a
            // reload after a top-up from leaving stale entries.
            if (list.isEmpty()) {
                adapter.getData().clear();
                adapter.notifyDataSetChanged();
                View empty = LayoutInflater.from(getContext()).inflate(R.layout.page_empty, null, false);
                ((ImageView) empty.findViewById(R.id.iv)).setImageResource(R.mipmap.ic_point_empty);
                ((TextView) empty.findViewById(R.id.tv_content)).setText("这里记录着缤纷卡的每笔收支哦~");
                adapter.setEmptyView(empty);
            } else {
                adapter.removeEmptyView();
                adapter.setList(list);
            }
        }
        // A page shorter than the view model's pageSize ends load more. For example, if pageSize
        // were 20, a page of 7 rows calls loadMoreEnd, while a page of 20 allows another request.
        // An empty refresh also ends it.
        if (list.size() < ((RefreshViewModel) viewModel).pageSize) {
            adapter.getLoadMoreModule().loadMoreEnd();
        } else {
            adapter.getLoadMoreModule().loadMoreComplete();
        }
    }

    @Override
    public void showError(boolean loadMore) {
        // A failed load more keeps the rows and lets the user retry. A failed refresh ends the
        // refresh as failed and shows the error page instead.
        if (loadMore) {
            adapter.getLoadMoreModule().loadMoreFail();
        } else {
            ((RefreshRecyclerBindingBase) this.binding).refreshLayout.finishRefresh(false);
            adapter.setEmptyView(LayoutInflater.from(getContext()).inflate(R.layout.page_error, null, false));
        }
    }

    /**
     * Delivered on the main thread. It re-requests the first page, whose result replaces the list
     * through showRecords.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void topUpSuccessEvent(TopUpSuccessEvent event) {
        ((RefreshViewModel) viewModel).loadRecords(false);
    }
}
