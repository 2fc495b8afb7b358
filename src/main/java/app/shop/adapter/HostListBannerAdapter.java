/*
 * Feeds a banner with scrolling headline rows built from HostListBean items. Each page inflates
 * item_top_line. onBindView parses the bean's JSON content into a HostListContentBean, then writes
 * one styled line into the holder's text view using SpanUtils. Fixed words are dark grey, the
 * nickname is bold, and the price and goods name are orange.
 */
package app.shop.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.R;
import com.kt.goodies.bean.HostListBean;
import com.kt.goodies.bean.HostListContentBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HostListBannerAdapter extends BannerAdapter<HostListBean, HostListBannerAdapter.HostViewHolder> {
    public HostListBannerAdapter(List<HostListBean> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "mDatas");
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public HostViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = BannerUtils.getView(viewGroup, R.layout.item_top_line);
        // The message is only the label used if getView returns null.
        Intrinsics.checkNotNullExpressionValue(view, "getView(parent, R.layout.item_top_line)");
        return new HostViewHolder(view);
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public void onBindView(HostViewHolder hostViewHolder, HostListBean hostListBean, int i, int i2) {
        HostViewHolder hostViewHolder2 = hostViewHolder;
        HostListBean hostListBean2 = hostListBean;
        Intrinsics.checkNotNullParameter(hostViewHolder2, "holder");
        Intrinsics.checkNotNullParameter(hostListBean2, "data");
        // The content field holds JSON. The nickname, price text and goods name all come from this
        // parsed object, not from the bean itself.
        HostListContentBean hostListContentBean = (HostListContentBean) com.blankj.utilcode.util.GsonUtils.fromJson(hostListBean2.getContent(), HostListContentBean.class);
        // In SpanUtils each style call applies to the segment appended just before it, so every
        // append here is followed by its own colour.
        com.blankj.utilcode.util.SpanUtils spanBuilder = com.blankj.utilcode.util.SpanUtils.with(hostViewHolder2.contentTv);
        spanBuilder.append("恭喜");
        spanBuilder.setForegroundColor(Color.parseColor("#FF222222"));
        // Adds a 4-pixel gap on each side of the nickname rather than typed spaces.
        spanBuilder.appendSpace(4);
        spanBuilder.append(hostListContentBean.getNickName());
        spanBuilder.setForegroundColor(Color.parseColor("#FF222222"));
        spanBuilder.setBold();
        spanBuilder.appendSpace(4);
        spanBuilder.append("以");
        spanBuilder.setForegroundColor(Color.parseColor("#FF222222"));
        spanBuilder.append(hostListContentBean.getPriceStr());
        spanBuilder.setForegroundColor(Color.parseColor("#FFF86D2A"));
        spanBuilder.append("成功捡漏");
        spanBuilder.setForegroundColor(Color.parseColor("#FF222222"));
        spanBuilder.append(hostListContentBean.getGoods());
        spanBuilder.setForegroundColor(Color.parseColor("#FFF86D2A"));
        // create() builds the span and sets it on contentTv, the view passed to with().
        spanBuilder.create();
    }

    /**
     * Holds the single text view of item_top_line, looked up by R.id.tv once per created holder.
     */
    public static final class HostViewHolder extends RecyclerView.ViewHolder {
        public TextView contentTv;

        public HostViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.contentTv = (TextView) view.findViewById(R.id.tv);
        }
    }
}
