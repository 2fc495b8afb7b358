package app.binding.video.log;

import com.blankj.utilcode.util.LogUtils;

/**
 * Debug log under a tag; the contents are joined by LogUtils.
 */
public final class VideoLogger {
    public static void log(String tag, Object... contents) {
        LogUtils.dTag(tag, contents);
    }
}
