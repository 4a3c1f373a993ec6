/*
 * Gives each bindable property name a fixed int id, from _all as 0 to model as 4.
 */
package co.evredor;

public class BR {
  public static final int _all = 0;

  public static final int callbac = 1;

  public static final int callback = 2;

  public static final int mode = 3;

  public static final int model = 4;
}
