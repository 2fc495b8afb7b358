/*
 * Fades in the VIP center toolbar as the page scrolls. The icons swap between the white variants
 * and ic_back / ic_question_black as soon as y leaves 0. Background alpha and title colour follow
 * the fraction y / maxDistance, and from maxDistance on both stay at their end values.
 */
package app.vip;

import android.content.res.Resources;
import android.graphics.Color;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;

import app.binding.util.AppUtils;
import app.core.DensityUtils;
import app.ui.binding.ScrollDetailBinding;

import com.kt.goodies.R;
import com.kt.goodies.view.vip.VipCenterActivity;
import com.kt.goodies.widget.ChangeScrollView;

/**
 * VIP中心页滑动时渐变标题栏
 */
public final class VipCenterScrollListener implements ChangeScrollView.OnScrollChangedListener {
    public final VipCenterActivity activity;

    public VipCenterScrollListener(VipCenterActivity act) {
        activity = act;
    }

    @Override
    public final void onScrolled(ChangeScrollView scrollView, int x, int y,
                                 int oldX, int oldY) {
        // Scroll distance over which the fade runs; it is computed again on every callback.
        int maxDistance = DensityUtils.dp2px(100.0F);
        Toolbar toolbar = ((ScrollDetailBinding) activity.getBinding()).toolbar;
        Resources resources = activity.getResources();
        ImageView ivQuestion;
        int questionIcon;
        // Any positive offset selects ic_back and ic_question_black; only a y of 0 or less keeps
        // the white icons.
        if (y > 0) {
            toolbar.setNavigationIcon(resources.getDrawable(R.mipmap.ic_back));
            ivQuestion = ((ScrollDetailBinding) activity.getBinding()).ivQuestion;
            questionIcon = R.mipmap.ic_question_black;
        } else {
            toolbar.setNavigationIcon(resources.getDrawable(R.mipmap.ic_back_white));
            ivQuestion = ((ScrollDetailBinding) activity.getBinding()).ivQuestion;
            questionIcon = R.mipmap.ic_question_white;
        }
        ivQuestion.setImageResource(questionIcon);
        // Example: with maxDistance 300 and y 150, fraction is 0.5, alpha is (int) (255 * 0.5) =
        // 127, and evaluateColor receives 0.5. mutate gives the toolbar its own drawable state, so
        // the alpha change does not reach other users of the same background drawable.
        if (y < maxDistance) {
            float fraction = y * 1.0F / maxDistance;
            ((ScrollDetailBinding) activity.getBinding()).toolbar.getBackground().mutate().setAlpha((int) (255 * fraction));
            ((ScrollDetailBinding) activity.getBinding()).tvTitle
                    .setTextColor(AppUtils.evaluateColor(fraction, Color.parseColor("#FFFFFFFF"), -16777216));
        } else {
            ((ScrollDetailBinding) activity.getBinding()).toolbar.getBackground().mutate().setAlpha(255);
            ((ScrollDetailBinding) activity.getBinding()).tvTitle.setTextColor(-16777216);
        }
    }
}
