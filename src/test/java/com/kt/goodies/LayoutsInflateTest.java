/*
 * Inflates each file under src/main/res/layout in a Robolectric activity and reports every layout
 * that throws, or that should get a binding but does not. A layout's id is found by reflection
 * from its file name minus ".xml", so a file with no R.layout field also lands in the failure
 * list.
 */
package com.kt.goodies;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LayoutsInflateTest {

    @Test
    public void everyAppLayoutInflates() throws Exception {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        activity.setTheme(R.style.AppTheme);
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failed = new ArrayList<>();
        File[] files = new File("src/main/res/layout").listFiles();
        for (File file : files) {
            String name = file.getName().replace(".xml", "");
            try {
                // Through its binding where the mapper names the layout (root tag layout/<name>_0).
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, R.layout.class.getField(name).getInt(null), new FrameLayout(activity), false);
                // A null binding fails only when the file text holds the quoted tag, e.g.
                // "layout/item_shopping_car_0" for item_shopping_car; plain layouts return null
                // and pass.
                if (binding == null && new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).contains("\"layout/" + name + "_0\"")) {
                    failed.add(name + ": no binding");
                }
            } catch (Throwable e) {
                // Records the innermost cause, since inflation errors wrap the real one.
                Throwable cause = e;
                while (cause.getCause() != null) cause = cause.getCause();
                failed.add(name + ": " + cause);
            }
        }
        // The message lists all failures at once, one per line.
        assertTrue(String.join("\n", failed), failed.isEmpty());
    }
}
