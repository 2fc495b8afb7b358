/*
 * Checks, under Robolectric, that a data binding shows its view model's observable field when
 * first bound. It also checks that it rebinds after the field changes once the main looper runs
 * the pending rebinding.
 */
package androidx.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.jalmevan.JalmeVanShopViewModel;
import app.ui.binding.BalanceBinding;

import com.kt.goodies.BR;
import com.kt.goodies.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingRuntimeTest {

    @Test
    public void aBindingShowsItsViewModelAndFollowsTheObservableField() {
        Activity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The theme is set before inflation so the layout's theme attributes resolve.
        activity.setTheme(R.style.AppTheme);
        BalanceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.activity_jalmevan_shop,
                new FrameLayout(activity), false);
        JalmeVanShopViewModel viewModel = new JalmeVanShopViewModel();
        viewModel.expiryText.set("12");
        binding.setVariable(BR.vm, viewModel);
        // Forces the first binding at once instead of waiting for the next frame.
        binding.executePendingBindings();
        assertEquals("可用余额:12", binding.balanceTv.getText().toString());

        viewModel.expiryText.set("30");
        // A change to the observable field only schedules a rebinding on the main looper; idling
        // the looper runs it before the text is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("可用余额:30", binding.balanceTv.getText().toString());
    }
}
