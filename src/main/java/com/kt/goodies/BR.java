package com.kt.goodies;

/**
 * Binding-variable ids of this module, as the data binding compiler numbers them: 0 is "_all" and
 * the named variables follow in alphabetical order (the same ids as DataBinderMapperImpl.BrIdNames).
 */
public class BR {
  public static final int _all = 0;

  public static final int bean = 1;

  public static final int info = 2;

  public static final int item = 3;

  public static final int listener = 4;

  public static final int position = 5;

  public static final int type = 6;

  public static final int vm = 7;
}
