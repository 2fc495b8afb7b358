package com.kt.goodies.view.main;

import kotlin.properties.ObservableProperty;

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
}
