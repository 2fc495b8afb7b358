/*
 * Feeds a banner of buyer cards from BuyUserInfo items, with a mode fixed at construction that
 * decides how each card is labelled. onCreateHolder inflates item_user_banner, and the holder
 * caches its views. onBindView loads a round avatar and fills the price and nickname, then sets
 * the status text and price colour by mode. A mode above 1 marks the card as a finished grab with
 * a dark price, and any lower mode marks it as about to be won, with the price in red.
 */
package app.shop.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.util.AppUtils;

import com.kt.goodies.R;
import com.kt.goodies.bean.BuyUserInfo;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class UserBannerAdapter extends BannerAdapter<BuyUserInfo, UserBannerAdapter.UserBannerHolder> {

    public UserBannerAdapter(List<BuyUserInfo> list, int i) {
        super(list);
        Intrinsics.checkNotNullParameter(list, "mDatas");
        // The mode is stored once and read on every bind.
        this.mode = i;
    }

    @Override // com.youth.banner.adapter.BannerAdapter
    public UserBannerHolder onCreateHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        View view = BannerUtils.getView(viewGroup, R.layout.item_user_banner);
        Intrinsics.checkNotNullExpressionValue(view, "getView(parent, R.layout.item_user_banner)");
        return new UserBannerHolder(view);
    }

    /**
     * Values above 1 choose the success style. Everything else, including 0 and negatives, chooses
     * the pending style.
     */
    public int mode;
    @Override // com.youth.banner.adapter.BannerAdapter
    public void onBindView(UserBannerHolder userBannerHolder, BuyUserInfo buyUserInfo, int i, int i2) {
        UserBannerHolder userBannerHolder2 = userBannerHolder;
        BuyUserInfo buyUserInfo2 = buyUserInfo;
        Intrinsics.checkNotNullParameter(userBannerHolder2, "holder");
        Intrinsics.checkNotNullParameter(buyUserInfo2, "data");
        // Glide circle-crops the avatar and loads it with the context the holder saved from its
        // view.
        com.bumptech.glide.RequestBuilder requestBuilder = AppUtils.glideWith(userBannerHolder2.context).load(buyUserInfo2.getAvatar())
                .apply(com.bumptech.glide.request.RequestOptions.circleCropTransform());
        ImageView avatarIv = userBannerHolder2.avatarIv;
        // Throws if the layout has no R.id.iv, since findViewById then returned null.
        Intrinsics.checkNotNull(avatarIv);
        requestBuilder.into(avatarIv);
        if (userBannerHolder2.priceTv != null) {
            // The price is formatted and prefixed with a yuan sign.
            userBannerHolder2.priceTv.setText(Intrinsics.stringPlus("￥", AppUtils.formatPrice(buyUserInfo2.getCurrentPrice())));
        }
        if (userBannerHolder2.nicknameTv != null) {
            userBannerHolder2.nicknameTv.setText(buyUserInfo2.getNickName());
        }
        // For example, mode 2 gives the success label with a dark grey price, while mode 1 falls
        // through to the red pending style below.
        if (mode > 1) {
            if (userBannerHolder2.statusTv != null) {
                userBannerHolder2.statusTv.setText("捡漏成功");
            }
            if (userBannerHolder2.priceTv != null) {
                userBannerHolder2.priceTv.setTextColor(Color.parseColor("#FF222222"));
                return;
            }
            return;
        }
        // Reached only when mode is 1 or less.
        if (userBannerHolder2.statusTv != null) {
            userBannerHolder2.statusTv.setText("即将抢到");
        }
        if (userBannerHolder2.priceTv != null) {
            userBannerHolder2.priceTv.setTextColor(Color.parseColor("#FFE3171B"));
        }

    }

    /**
     * Fields are filled once per inflated view. Any id missing from the layout leaves its field
     * null, which is why the bind step checks each text view.
     */
    public static final class UserBannerHolder extends RecyclerView.ViewHolder {
        public ImageView avatarIv;
        public Context context;
        public TextView nicknameTv;
        public TextView priceTv;
        public TextView statusTv;

        public UserBannerHolder(View view) {
            super(view);
            Intrinsics.checkNotNullParameter(view, "view");
            this.context = view.getContext();
            this.statusTv = (TextView) view.findViewById(R.id.tv);
            this.priceTv = (TextView) view.findViewById(R.id.price_tv);
            this.nicknameTv = (TextView) view.findViewById(R.id.nickname_tv);
            this.avatarIv = (ImageView) view.findViewById(R.id.iv);
        }
    }
}
