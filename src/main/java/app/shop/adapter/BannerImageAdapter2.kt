/*
 * Feeds a banner with image addresses. Each page loads its address through Glide into the holder's
 * image view, cropped to fill it.
 */
package app.shop.adapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder

/**
 * Banner over a list of image addresses, center-cropped; list order is page order.
 */
class BannerImageAdapter2(list: List<String>) : BannerImageAdapter<String>(list) {
    override fun onBindView(holder: BannerImageHolder, data: String, position: Int, size: Int) {
        // MultiTransformation here wraps the single CenterCrop, so the image fills the view and
        // its overflow is cut off.
        Glide.with(holder.itemView).load(data)
            .apply(RequestOptions().transform(MultiTransformation(CenterCrop()))).into(holder.imageView)
    }
}
