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

import h.q.c.g_2;

import java.util.List;

/**
 * Banner of one-line notices. Each slide is a single styled sentence in contentTv.
 */
public final class HostListBannerAdapter extends BannerAdapter<HostListBean, HostListBannerAdapter.HostViewHolder> {
    public HostListBannerAdapter(List<HostListBean> list) {
        super(list);
        g_2.e(list, "mDatas");
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public HostViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        g_2.e(viewGroup, "parent");
        View view = BannerUtils.getView(viewGroup, R.layout.item_top_line);
        g_2.d(view, "getView(parent, R.layout.item_top_line)");
        return new HostViewHolder(view);
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public void onBindView(HostViewHolder hostViewHolder, HostListBean hostListBean, int i, int i2) {
        HostViewHolder hostViewHolder2 = hostViewHolder;
        HostListBean hostListBean2 = hostListBean;
        g_2.e(hostViewHolder2, "holder");
        g_2.e(hostListBean2, "data");
        // The bean's content string carries the nick name, price and goods name used below.
        HostListContentBean hostListContentBean = (HostListContentBean) b.g.a.a.d_2.a(hostListBean2.getContent(), HostListContentBean.class);
        // Sentence order is: fixed word, nick name, fixed word, price, fixed words, goods. Each
        // color assignment follows the piece it tints. Fixed words use #FF222222; price and goods
        // use #FFF86D2A.
        b.g.a.a.m_2 spanBuilder = new b.g.a.a.m_2(hostViewHolder2.contentTv);
        spanBuilder.a("恭喜");
        spanBuilder.d = Color.parseColor("#FF222222");
        spanBuilder.b(4);
        spanBuilder.a(hostListContentBean.getNickName());
        spanBuilder.d = Color.parseColor("#FF222222");
        spanBuilder.m = true;
        spanBuilder.b(4);
        spanBuilder.a("以");
        spanBuilder.d = Color.parseColor("#FF222222");
        spanBuilder.a(hostListContentBean.getPriceStr());
        spanBuilder.d = Color.parseColor("#FFF86D2A");
        spanBuilder.a("成功捡漏");
        spanBuilder.d = Color.parseColor("#FF222222");
        spanBuilder.a(hostListContentBean.getGoods());
        spanBuilder.d = Color.parseColor("#FFF86D2A");
        spanBuilder.d();
    }

    public static final class HostViewHolder extends RecyclerView.ViewHolder {
        public TextView contentTv;

        public HostViewHolder(View view) {
            super(view);
            g_2.e(view, "view");
            // item_top_line must contain R.id.tv, or contentTv is null.
            this.contentTv = (TextView) view.findViewById(R.id.tv);
        }
    }
}
