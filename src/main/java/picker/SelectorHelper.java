package picker;

import android.app.Activity;

import com.luck.picture.lib.PictureSelector;

/**
 * Entry to the picture picker (PictureSelector) for one activity.
 */
public final class SelectorHelper {

    public final PictureSelector selector;

    public SelectorHelper(Activity activity) {
        selector = PictureSelector.create(activity);
    }
}
