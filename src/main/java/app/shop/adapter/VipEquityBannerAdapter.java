/*
 * Feeds a banner of VIP benefits, one item_vip_equity page per VipCenterEquityBean, each showing
 * the bean's image resource as an icon and its text as a caption. onCreateHolder inflates the
 * page, and the holder looks up both views once. onBindView fills whichever of those views exists.
 */
package app.shop.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.kt.goodies.R;
import com.kt.goodies.bean.VipCenterEquityBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class VipEquityBannerAdapter extends BannerAdapter<VipCenterEquityBean, VipEquityBannerAdapter.EquityViewHolder> {

    public VipEquityBannerAdapter(List<VipCenterEquityBean> list) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "mData");
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public EquityViewHolder onCreateHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = BannerUtils.getView(viewGroup, R.layout.item_vip_equity);
        // The message is only the null-check label and appears solely if getView returns null.
        Intrinsics.checkNotNullExpressionValue(view, "getView(\n                parent,\n                R.layout.item_vip_equity\n            )");
        return new EquityViewHolder(view);
    }

    @Override
    public void onBindView(EquityViewHolder equityViewHolder, VipCenterEquityBean vipCenterEquityBean, int i, int i2) {
        EquityViewHolder equityViewHolder2 = equityViewHolder;
        VipCenterEquityBean vipCenterEquityBean2 = vipCenterEquityBean;

        // If the icon view exists and the bean is null, checkNotNull throws here, before the
        // caption is set.
        if (equityViewHolder2.iconIv != null) {
            Intrinsics.checkNotNull(vipCenterEquityBean2);
            equityViewHolder2.iconIv.setImageResource(vipCenterEquityBean2.getImgResId());
        }
        if (equityViewHolder2.textTv != null) {
            // A null bean gives null caption text. This point is reached with a null bean only
            // when the icon view is absent.
            equityViewHolder2.textTv.setText(vipCenterEquityBean2 == null ? null : vipCenterEquityBean2.getText());
        }

    }

    /**
     * Either field is null when its id is missing from the inflated layout, which the bind step
     * checks.
     */
    public static final class EquityViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconIv;
        public TextView textTv;

        public EquityViewHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.iconIv = (ImageView) view.findViewById(R.id.iv);
            this.textTv = (TextView) view.findViewById(R.id.tv);
        }
    }
}
