package common.storage;

import com.blankj.utilcode.util.SPUtils;

/**
 * The app's key-value store: utilcode's default SPUtils (the one HeaderInterceptor reads the
 * token from).
 */
public final class SpUtils {

    private SpUtils() {
    }

    public static SPUtils getInstance() {
        return SPUtils.getInstance();
    }
}
