/*
 * Shows the system message list in a pull-to-refresh RecyclerView. initViewHook starts an
 * automatic refresh, installs MessageRefreshListener so that pulls call loadMessages, attaches the
 * single lazily built SystemMessageAdapter and routes item taps to MessageItemClickListener. The
 * MessagePresenter created here reports back through showMessages or showError. Each of those ends
 * the refresh and then either fills the list or sets an empty or error page as the adapter's empty
 * view.
 */
package app.ui.message;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.base.BaseLazyFragment;
import app.base.FragmentViewModel;
import app.shop.adapter.SystemMessageAdapter;
import app.ui.binding.MessageBinding;

import com.kt.goodies.R;
import com.kt.goodies.bean.MessageSystemBean;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public final class MessageFragment extends BaseLazyFragment implements MessagePresenter.MessageView {

    /**
     * Both values are built on first access; the adapter is created once, so every getAdapter
     * call, including the one in the click listener, returns the same instance.
     */
    public final kotlin.Lazy typeTag$delegate = kotlin.LazyKt.lazy(new TypeTagInitializer());
    public final kotlin.Lazy adapter$delegate = kotlin.LazyKt.lazy(MessageAdapterFactory.INSTANCE);

    private final class TypeTagInitializer extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        TypeTagInitializer() {
            super(0);
        }

        @Override
        public final Integer invoke() {
            Bundle arguments = getArguments();
            // getInt gives 0 when the key is absent, and missing arguments also give 0, so 0 is
            // the default.
            return Integer.valueOf(arguments == null ? 0 : arguments.getInt("typeTag"));
        }
    }

    public final SystemMessageAdapter getAdapter() {
        return (SystemMessageAdapter) adapter$delegate.getValue();
    }

    @Override
    public FragmentViewModel createViewModel() {
        return new MessagePresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public int getVariableId() {
        return 7;
    }

    @Override
    public void initViewHook() {
        final MessageBinding binding2;
        final SmartRefreshLayout smartRefreshLayout;
        final MessageBinding binding3;
        final SmartRefreshLayout smartRefreshLayout2;
        final RecyclerView recyclerView;
        // Each binding access is null-checked, so with no binding none of the view wiring runs.
        MessageBinding binding13 = (MessageBinding) binding;
        if (binding13 != null && (smartRefreshLayout = binding13.refreshLayout) != null) {
            smartRefreshLayout.autoRefresh();
        }
        binding2 = (MessageBinding) binding;
        if (binding2 != null && (smartRefreshLayout2 = binding2.refreshLayout) != null) {
            smartRefreshLayout2.setOnRefreshListener(new MessageRefreshListener(this));
        }
        binding3 = (MessageBinding) binding;
        if (binding3 != null && (recyclerView = binding3.recyclerView) != null) {
            recyclerView.setAdapter(getAdapter());
        }
        // This is set on the adapter outside the binding checks, so it is in place even when the
        // RecyclerView is missing.
        getAdapter().setOnItemClickListener(new MessageItemClickListener(this));
    }

    @Override
    public void showError() {
        final SystemMessageAdapter systemMessageAdapter;
        MessageBinding binding2 = (MessageBinding) binding;
        if (binding2 != null) {
            SmartRefreshLayout smartRefreshLayout = binding2.refreshLayout;
            if (smartRefreshLayout != null) {
                // finishRefresh(false) ends the refresh as failed; the current rows are not
                // cleared here.
                smartRefreshLayout.finishRefresh(false);
            }
        }
        systemMessageAdapter = getAdapter();
        LayoutInflater it = LayoutInflater.from(getContext());
        int i = R.layout.page_error;
        // The error page is inflated with no parent and not attached, because the adapter hosts it
        // as its empty view.
        View view = it.inflate(i, null, false);
        systemMessageAdapter.setEmptyView(view);
    }

    @Override
    public void showMessages(List<MessageSystemBean> data) {
        MessageBinding binding2 = (MessageBinding) binding;
        if (binding2 != null) {
            SmartRefreshLayout smartRefreshLayout = binding2.refreshLayout;
            if (smartRefreshLayout != null) {
                smartRefreshLayout.finishRefresh(true);
            }
        }
        // isEmpty is true for both null and an empty list. Either case clears the rows and shows
        // the empty page with the message icon and text.
        if (com.blankj.utilcode.util.CollectionUtils.isEmpty(data)) {
            getAdapter().getData().clear();
            // The backing list was cleared directly, so this call is needed or the RecyclerView
            // would keep drawing the old rows.
            getAdapter().notifyDataSetChanged();
            SystemMessageAdapter adapter = getAdapter();
            Context context = getContext();
            String text = "暂无消息哦~";
            View inflate = LayoutInflater.from(context).inflate(R.layout.page_empty, null, false);
            View view = inflate.findViewById(R.id.iv);
            ((ImageView)view).setImageResource(R.mipmap.ic_message_empty);
            ((TextView) inflate.findViewById(R.id.tv_content)).setText(text);
            adapter.setEmptyView(inflate);
        } else{
            // The empty view is removed before setList, so an earlier empty or error page does not
            // remain over the new rows.
            getAdapter().removeEmptyView();
            getAdapter().setList(data);
        }
    }

    public static final class MessageAdapterFactory extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {

        /**
         * One shared factory is passed to lazy; each fragment still gets its own adapter because
         * invoke builds a new one on every call.
         */
        public static final MessageAdapterFactory INSTANCE = new MessageAdapterFactory();

        public MessageAdapterFactory() {
            super(0);
        }

        @Override
        public final SystemMessageAdapter invoke() {
            return new SystemMessageAdapter();
        }
    }
}
