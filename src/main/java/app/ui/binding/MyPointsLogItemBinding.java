/*
 * Abstract holder for a points log row. It keeps the content and amount text views passed in by a
 * subclass in final fields. It also exposes a log record bean and an Integer log type as bindable
 * fields, each set through its own abstract setter.
 */
package app.ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of ItemMyPointsLogBinding (item_my_points_log): the content and amount texts plus the
 * record and log type variables.
 */
public abstract class MyPointsLogItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView contentText;

  @NonNull
  public final android.widget.TextView numText;

  @Bindable
  public com.kt.goodies.bean.MyPointsLogRecordBean mlogRecord;

  /**
   * A boxed Integer, so it stays null until a value is set.
   */
  @Bindable
  public Integer mlogType;

  protected MyPointsLogItemBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView contentText, android.widget.TextView numText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.numText = numText;
  }

  public abstract void setLogRecord(@Nullable com.kt.goodies.bean.MyPointsLogRecordBean logRecord);

  public abstract void setLogType(@Nullable Integer logType);
}
