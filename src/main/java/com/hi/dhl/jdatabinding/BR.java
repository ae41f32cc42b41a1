/*
 * Integer ids for data-binding variable names, numbered 0 through 9 in name order, with _all as 0,
 * for bindings in this package.
 */
package com.hi.dhl.jdatabinding;

public class BR {
  public static final int _all = 0;

  public static final int adapter = 1;

  public static final int buyerConfig = 2;

  public static final int callback = 3;

  public static final int info = 4;

  public static final int isBalanceHidden = 5;

  public static final int node = 6;

  public static final int revokerConfig = 7;

  public static final int transactions = 8;

  public static final int voterConfig = 9;
}
