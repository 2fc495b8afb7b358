package picker.listener;

import java.util.List;

/**
 * Result of a pick: a list of picker.entity.MediaItem, or a cancel.
 */
public interface OnResultCallback {
    void onResult(List result);

    void onCancel();
}
