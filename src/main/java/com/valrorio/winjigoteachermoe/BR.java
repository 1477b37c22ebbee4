/*
 * Declares the one data-binding variable id, _all, with value zero.
 */
package com.valrorio.winjigoteachermoe;

public class BR {
  public static final int _all = 0;
}
