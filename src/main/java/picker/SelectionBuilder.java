/*
 * Sets up and starts one PictureSelector session, either the album or the camera, and
 * post-processes what it returns. Callers fill in the public config and optional engine and MIME
 * type, then call one of the forResult overloads. Those overloads call build, which turns the
 * config into a PictureSelectionModel. They then wrap the caller's listener, so handOn first gives
 * each uncompressed picture a copied file as its compressPath. Only after that does the caller's
 * listener or callback see the results.
 */
package picker;

import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.engine.ImageEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import picker.config.SelectionConfig;
import picker.entity.MediaItem;
import picker.listener.OnResultCallback;

/**
 * One pick from the album, or one shot with the camera: config is filled in, then forResult
 * opens PictureSelector with it.
 */
public final class SelectionBuilder {

    /**
     * Read only when build runs inside forResult, so fields changed after construction and before
     * forResult still take effect.
     */
    public final SelectionConfig config = new SelectionConfig();

    public final SelectorHelper helper;
    /** PictureSelector's choose mode: 1 is pictures only. */
    public final int chooseMode;
    /**
     * Chooses openCamera over openGallery in build; the same chooseMode is passed either way.
     */
    public final boolean camera;

    /**
     * Optional: build sets it on the model only when it is not null, so PictureSelector otherwise
     * keeps its own engine.
     */
    public ImageEngine imageEngine;
    public String mimeType;

    /**
     * Defaults to the album rather than the camera.
     */
    public SelectionBuilder(SelectorHelper helper, int chooseMode) {
        this(helper, chooseMode, false);
    }

    public SelectionBuilder(SelectorHelper helper, int chooseMode, boolean camera) {
        this.helper = helper;
        this.chooseMode = chooseMode;
        this.camera = camera;
    }

    public SelectionBuilder setImageEngine(ImageEngine imageEngine) {
        this.imageEngine = imageEngine;
        return this;
    }

    /** e.g. "image/png": the pictures are written as .png. */
    public SelectionBuilder setMimeType(String mimeType) {
        this.mimeType = mimeType;
        return this;
    }

    /** The picked pictures reach the listener with compressPath set to the file written for each. */
    public void forResult(final OnResultCallbackListener<LocalMedia> listener) {
        // handOn runs before the caller's listener, so the listener already sees the rewritten
        // compressPath values in the same list objects.
        build().forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                handOn(result);
                listener.onResult(result);
            }

            @Override
            public void onCancel() {
                listener.onCancel();
            }
        });
    }

    /** The picked pictures reach the callback as MediaItems, compressPath as above. */
    public void forResult(final OnResultCallback callback) {
        build().forResult(new OnResultCallbackListener<LocalMedia>() {
            @Override
            public void onResult(List<LocalMedia> result) {
                handOn(result);
                List<MediaItem> items = new ArrayList<>();
                for (LocalMedia media : result) {
                    // A null LocalMedia stays a null item, so the list keeps the same size and
                    // positions as PictureSelector's result.
                    items.add(media == null ? null : new MediaItem(media));
                }
                callback.onResult(items);
            }

            @Override
            public void onCancel() {
                callback.onCancel();
            }
        });
    }

    /**
     * PictureSelector writes a crop to its own cache (cutPath) and sets compressPath only when it
     * compresses: each picture (the crop, else the picked file) is written under cropOutputDir +
     * outputPath, and that file is its compressPath.
     */
    private void handOn(List<LocalMedia> result) {
        for (LocalMedia media : result) {
            // A picture PictureSelector compressed already has its compressPath and is left as it
            // is.
            if (media == null || media.getCompressPath() != null) {
                continue;
            }
            // Source order: the crop when isCut, else the real path, else the plain path.
            String written = media.isCut() ? media.getCutPath() : media.getRealPath() != null ? media.getRealPath() : media.getPath();
            // All handled pictures go to the same file name built from cropOutputDir and
            // outputPath.
            File out = new File(config.cropOutputDir, config.outputPath);
            try {
                copy(new File(written), out);
                media.setCompressPath(out.getPath());
            } catch (IOException e) {
                // If the copy fails, the source path itself becomes compressPath, so a handled
                // picture never ends with a null compressPath.
                media.setCompressPath(written);
            }
        }
    }

    private static void copy(File from, File to) throws IOException {
        try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports the end of the stream; both streams are
            // closed by try-with-resources, even on failure.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
    }

    private PictureSelectionModel build() {
        SelectionConfig c = config;
        PictureSelectionModel model = camera ? helper.selector.openCamera(chooseMode) : helper.selector.openGallery(chooseMode);
        if (imageEngine != null) {
            model.imageEngine(imageEngine);
        }
        // The text after the first slash becomes the extension: "image/jpeg" gives ".jpeg". A
        // value without a slash gives indexOf of -1 plus 1, which is 0, so "png" gives ".png". A
        // null mimeType gives ".png".
        String suffix = mimeType == null ? ".png" : "." + mimeType.substring(mimeType.indexOf('/') + 1);
        model.imageFormat(suffix)
                .isCamera(c.showCamera)
                .isPreviewImage(c.enablePreview)
                .isSingleDirectReturn(c.isDirectReturn)
                .isOpenClickSound(c.isOpenClickSound)
                .selectionMode(c.selectionMode)
                .maxSelectNum(c.maxSelectNum)
                .isZoomAnim(c.isZoomAnim)
                .isOriginalImageControl(c.isOriginalImage)
                .isWithVideoImage(c.isWithVideo)
                .isEnableCrop(c.enableCrop || c.isCropEnabled)
                .circleDimmedLayer(c.isCircleCrop)
                .isDragFrame(c.isDragEnabled)
                .isCompress(c.isCompressEnabled)
                .compressQuality(c.compressQuality);
        if (c.cropOutputDir != null) {
            model.setOutputCameraPath(c.cropOutputDir);
        }
        if (c.outputPath != null) {
            // The leading slash is dropped, so "/avatar1.png" becomes "avatar1.png". That one name
            // is used for both the camera file and the renamed crop.
            String name = c.outputPath.startsWith("/") ? c.outputPath.substring(1) : c.outputPath;
            model.cameraFileName(name).renameCropFileName(name);
        }
        if (c.cropWidth > 0) {
            // Requests a square crop of cropWidth by cropWidth. A zero or negative width leaves
            // the crop size to PictureSelector.
            model.cropImageWideHigh(c.cropWidth, c.cropWidth);
        }
        return model;
    }
}
