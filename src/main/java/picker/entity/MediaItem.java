package picker.entity;

import com.luck.picture.lib.entity.LocalMedia;

/**
 * One picked picture: its paths (as picked, real, original, compressed, cropped, copied for
 * Android Q), size in pixels and bytes.
 */
public final class MediaItem {
    public final String path;
    public final String realPath;
    public final String originalPath;
    public final String compressPath;
    public final String cutPath;
    public final String androidQToPath;
    public final int width;
    public final int height;
    public final long size;

    public MediaItem(LocalMedia media) {
        path = media.getPath();
        realPath = media.getRealPath();
        originalPath = media.getOriginalPath();
        compressPath = media.getCompressPath();
        cutPath = media.getCutPath();
        androidQToPath = media.getAndroidQToPath();
        width = media.getWidth();
        height = media.getHeight();
        size = media.getSize();
    }
}
