/*
 * Typed view holder for a system-message layout: it exposes the content and time views and a
 * bindable MessageSystemBean, and declares setMessage for a concrete subclass to implement.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.coorchice.library.SuperTextView;
import com.kt.goodies.bean.MessageSystemBean;

public abstract class MessageSystemBinding extends ViewDataBinding {

    @NonNull
    public final SuperTextView contentText;
    @NonNull
    public final TextView timeText;

    @Bindable
    public MessageSystemBean message;

    /**
     * The views arrive in layout order; contentText and timeText are the two this class exposes as
     * fields.
     */
    public MessageSystemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView statusImage, TextView labelText, View horizontalGuide,
                                SuperTextView contentText, TextView timeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentText = contentText;
        this.timeText = timeText;
    }

    /**
     * Accepts null; the concrete subclass decides how the bean reaches the views.
     */
    public abstract void setMessage(@Nullable MessageSystemBean message);

}
