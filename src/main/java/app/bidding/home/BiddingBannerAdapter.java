/*
 * Shows bidding-home banner items as images: each bound item's image is loaded with Glide,
 * center-cropped into the holder's image view, and the item view gets a click listener built from
 * that item's data.
 */
package app.bidding.home;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.RequestOptions;
import com.kt.goodies.bean.BiddingHomeBannersBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Banner适配器
 */
public final class BiddingBannerAdapter extends BannerImageAdapter<BiddingHomeBannersBean> {


    public BiddingBannerAdapter(List list) {
        super(list);
    }

    /**
     * Because the click listener is set on every bind, a holder never keeps the listener of an
     * item it showed before.
     */
    @Override public void onBindView(BannerImageHolder holder, BiddingHomeBannersBean data, int position, int size) {
        RequestOptions options = new RequestOptions().transform(
            new MultiTransformation<>(
                new CenterCrop()
            )
        );
        Glide.with(holder.itemView)
            .load(data.getImage())
            .apply(options).into(holder.imageView);
        holder.itemView.setOnClickListener(new BannerClickListener2(data));
    }
}
