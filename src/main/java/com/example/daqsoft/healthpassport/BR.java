/*
 * Declares a single public static integer constant, _all, whose value is zero.
 */
package com.example.daqsoft.healthpassport;

public class BR {
  public static final int _all = 0;

}
