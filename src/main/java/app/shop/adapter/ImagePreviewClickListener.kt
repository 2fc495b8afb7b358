package app.shop.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.luck.picture.lib.PictureSelector
import com.luck.picture.lib.entity.LocalMedia

/**
 * A tap on a comment picture opens the pictures of that comment full screen at the tapped one.
 */
class ImagePreviewClickListener(private val provider: CommentProvider) : OnItemClickListener {
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        @Suppress("UNCHECKED_CAST")
        PictureSelector.create(provider.fragment).externalPicturePreview(position, adapter.data as List<LocalMedia>, 0)
    }
}
