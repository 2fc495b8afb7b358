/*
 * Adapter for comment records that binds each record to its row layout and shows the record's
 * image URLs in a nested grid. Each URL becomes a LocalMedia of type image/jpeg. The nested
 * adapter and the spacing decoration are created once per view holder. When a recycled holder is
 * bound again, only the image list is swapped.
 */
package app.shop.adapter

import app.base.BaseLazyFragment
import app.ui.binding.CommentItemBinding
import app.core.DensityUtils
import app.recycler.decor.GridSpacingDecoration
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kt.goodies.R
import com.kt.goodies.bean.BiddingCommentRecordBean

class CommentProvider(val fragment: BaseLazyFragment<*, *>) :
    BaseQuickAdapter<Any, BaseDataBindingHolder<CommentItemBinding>>(R.layout.item_tab1_bbpj), com.chad.library.adapter.base.module.LoadMoreModule {

    override fun convert(baseViewHolder: BaseDataBindingHolder<CommentItemBinding>, item: Any) {
        val holder = baseViewHolder as BaseDataBindingHolder<CommentItemBinding>
        val item: BiddingCommentRecordBean = item as BiddingCommentRecordBean
        val medias: ArrayList<com.luck.picture.lib.entity.LocalMedia> = ArrayList()
        // An empty or null imageList leaves medias empty, so a reused grid is cleared instead of
        // keeping the previous record's images.
        if (!com.blankj.utilcode.util.CollectionUtils.isEmpty(item.imageList)) {
            for (image in item.imageList) {
                medias.add(
                    com.luck.picture.lib.entity.LocalMedia.parseHttpLocalMedia(
                        image,
                        "image/jpeg"
                    )
                )
            }
        }
        // Without the count check, a recycled holder would gain another 8 dp spacing decoration
        // each time it is bound.
        if (holder.dataBinding?.recyclerView?.itemDecorationCount == 0) {
            holder.dataBinding?.recyclerView?.addItemDecoration(GridSpacingDecoration(DensityUtils.dpToPx(8f)))
        }
        if (holder.dataBinding?.recyclerView?.adapter == null) {
            val adapter = OrderCommentProvider(medias)
            holder.dataBinding?.recyclerView?.adapter = adapter
            // The preview listener receives this outer adapter, not the nested image adapter.
            adapter.setOnItemClickListener(ImagePreviewClickListener(this))
        } else {
            (holder.dataBinding?.recyclerView?.adapter as OrderCommentProvider).setList(medias)
        }
        // The record is bound and applied at once, so a recycled row shows this comment rather
        // than the previous one.
        holder.dataBinding?.setComment(item)
        holder.dataBinding?.executePendingBindings()
    }

}
