package app.bidding.home;

import com.bumptech.glide.Glide;
import com.kt.goodies.bean.HomeMainBannerTopicBean;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

/**
 * Home top banner: one page per topic, showing the topic's banner picture; a tap opens the topic.
 */
public final class HomeBannerAdapter extends BannerImageAdapter<HomeMainBannerTopicBean> {
    public HomeBannerAdapter(List<HomeMainBannerTopicBean> list) {
        super(list);
    }

    @Override
    public void onBindView(BannerImageHolder holder, HomeMainBannerTopicBean data, int position, int size) {
        Glide.with(holder.itemView).load(data.getBanner()).centerCrop().into(holder.imageView);
        holder.itemView.setOnClickListener(new BannerTopicClickListener(data));
    }
}
