package com.kt.goodies.view.main;

import com.blankj.utilcode.util.ToastUtils;

import kotlin.properties.ObservableProperty;
import kotlin.reflect.KProperty;

/**
 * Holds the last back-press time in milliseconds, starting from the value given to the
 * constructor.
 */
public final class BackPressedTimeProperty extends ObservableProperty<Long> {
  public final Object capturedValue;
  public final MainActivity activity;

  /**
   * @param initialValue the initial value of the property.
   */
  public BackPressedTimeProperty(Object capturedValue, Object initialValue, MainActivity activity) {
    // initialValue must be a Long or null, otherwise this cast throws ClassCastException.
    super((Long) initialValue);
    this.capturedValue = capturedValue;
    this.activity = activity;
  }

  /**
   * A back press within 2 seconds of the one before leaves the app; otherwise it only says so.
   */
  @Override
  protected void afterChange(KProperty<?> property, Long oldValue, Long newValue) {
    if (newValue - oldValue < 2000) {
      activity.finish();
    } else {
      ToastUtils.showShort("再按一次退出程序");
    }
  }
}
