/*
 * Binds one MyPointsLogRecordBean and an Integer log type to a row of three TextViews. Each of the
 * two setters stores its value, marks a bit and requests a rebind. executeBindings then recomputes
 * the content text, which needs both values, and the time and amount texts, which need only the
 * record.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.kt.goodies.bean.MyPointsLogRecordBean;

public class ItemMyPointsLogBinding extends MyPointsLogItemBinding {

    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView createTimeText;
    /**
     * Bits: 0x1 means the record changed, 0x2 the type changed, and 0x4 a full invalidate; the
     * field starts at -1 until the constructor's invalidateAll sets 0x4.
     */
    public long mDirtyFlags = -1;

    public ItemMyPointsLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // With no id map, mapBindings fills all four slots itself: 0 is the root, 1 the content
        // text, 2 the create time and 3 the number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // Views are mapped once and handed to the super constructor
    private ItemMyPointsLogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
                , (TextView) bindings[3]
        );

        this.contentText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.createTimeText = (TextView) bindings[2];
        this.createTimeText.setTag(null);
        this.numText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 takes the record and id 6 the type, each cast before its setter runs; a wrong type
        // throws ClassCastException, and any other id returns false.
        if (3 == variableId) {
            setLogRecord((MyPointsLogRecordBean) variable);
        } else if (6 == variableId) {
            setLogType((Integer) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setLogRecord(@Nullable MyPointsLogRecordBean logRecord) {
        this.mlogRecord = logRecord;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setLogType(@Nullable Integer logType) {
        this.mlogType = logType;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MyPointsLogRecordBean logRecord = mlogRecord;
        Integer logType = mlogType;
        String logTypeGetLogRecordGetContentLogTypeValue = null;
        String logRecordGetCreateTime = null;
        String logRecordGetNumStr = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // 0x5 means the record changed or a full invalidate is pending; a type-only change
            // (0x2) skips these reads and leaves createTimeText and numText untouched.
            if ((dirtyFlags & 0x5L) != 0) {

                if (logRecord != null) {
                    // read logRecord.getCreateTime()
                    logRecordGetCreateTime = logRecord.getCreateTime();
                    // read logRecord.getNumStr()
                    logRecordGetNumStr = logRecord.getNumStr();
                }
            }

            // safeUnbox turns a null logType into 0, so getContent receives 0 when no type was
            // set. For example, setLogType(2) alone sets 0x2, which reruns this content lookup
            // with 2 and updates only contentText.
            int logTypeValue = ViewDataBinding.safeUnbox(logType);
            if (logRecord != null) {
                logTypeGetLogRecordGetContentLogTypeValue = logRecord.getContent(logTypeValue);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With a null record the content text is set to null, even when logType has a value.
            TextViewBindingAdapter.setText(this.contentText, logTypeGetLogRecordGetContentLogTypeValue);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            TextViewBindingAdapter.setText(this.createTimeText, logRecordGetCreateTime);
            TextViewBindingAdapter.setText(this.numText, logRecordGetNumStr);
        }
    }
}
