package app.util.view.bind.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import app.binding.util.AppUtilsKt;

/**
 * The image and text helpers the generated bindings call by this name.
 */
public final class GliderBindings {

    /**
     * Loads url into image with rounded corners of the given radius.
     */
    public static void loadRoundImage4(ImageView image, String url, float radius) {
        AppUtilsKt.loadRoundImage(image, url, radius);
    }

    public static void setStrikeThrough(TextView textView, boolean strikeThrough) {
        AppUtilsKt.setStrikeThrough(textView, strikeThrough);
    }
}
