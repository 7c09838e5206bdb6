/*
 * Integer ids for binding variable names, matching the names DataBinderMapperImpl's InnerBrLookup
 * returns.
 */
package com.renrario.probe;

public class BR {
  public static final int _all = 0;

  public static final int view = 1;
}
