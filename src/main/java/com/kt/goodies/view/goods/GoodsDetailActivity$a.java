/*
 * Banner adapter over image URL strings. Each bound page loads its string through Glide into the
 * holder's image view, centre-cropped.
 */
package com.kt.goodies.view.goods;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;

import java.util.List;

public final class GoodsDetailActivity$a extends BannerImageAdapter<String> {
    @Override
    public void onBindView(BannerImageHolder holder, String data, int position, int size) {
        // The MultiTransformation wraps a single CenterCrop.
        BaseRequestOptions<?> requestOptions = new RequestOptions().transform(new MultiTransformation<>(new CenterCrop()));

        Glide.with(holder.itemView).load(data).apply((RequestOptions) requestOptions).into(holder.imageView);
    }

    /**
     * The list becomes the banner's data, one page per entry.
     */
    public GoodsDetailActivity$a(List<String> list) {
        super(list);
    }
}
