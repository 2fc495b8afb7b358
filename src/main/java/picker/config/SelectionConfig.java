package picker.config;

import com.luck.picture.lib.config.PictureConfig;

/**
 * The options of one pick, set field by field; SelectionBuilder hands them to PictureSelector.
 * The starting values are PictureSelector's own.
 */
public final class SelectionConfig {
    public boolean showCamera = true;
    public boolean enablePreview = true;
    public boolean isDirectReturn;
    public boolean isOpenClickSound;
    public boolean isSingleMode;
    public int selectionMode = PictureConfig.MULTIPLE;
    public boolean enableCrop;
    public boolean isZoomAnim;
    public boolean isOriginalImage;
    public boolean isWithVideo;
    public int maxSelectNum = 9;
    public boolean isCheckOriginal;
    public boolean isCropEnabled;
    public boolean isCircleCrop;
    public boolean isDragEnabled;
    /** Directory the cropped and shot pictures are written to. */
    public String cropOutputDir;
    public boolean isCompressEnabled;
    public int compressQuality = 80;
    /** File name (with a leading "/") of the shot or cropped picture. */
    public String outputPath;
    public int cropWidth;
}
