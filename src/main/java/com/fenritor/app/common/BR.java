/*
 * Integer ids for bindable variables and properties, the kind of id a binding's setVariable
 * receives as variableId. Names are in ASCII order, with uppercase before lowercase, and numbered
 * consecutively from 1.
 */
package com.fenritor.app.common;

public class BR {
  /**
   * Id 0 stands for every property at once, not for any single name.
   */
  public static final int _all = 0;

  /**
   * Values shift whenever a name is added earlier in the order, so code should use these names and
   * never the numbers.
   */
  public static final int HomeTopIconModel = 1;

  public static final int actModel = 2;

  public static final int activity = 3;

  public static final int callBack = 4;

  public static final int car = 5;

  public static final int children = 6;

  public static final int cityModel = 7;

  public static final int complainList = 8;

  public static final int divideModel = 9;

  public static final int feed = 10;

  public static final int fragment = 11;

  public static final int handleFeed = 12;

  public static final int houseKeep = 13;

  public static final int houseModel = 14;

  public static final int houseParking = 15;

  public static final int infoModel = 16;

  public static final int matter = 17;

  public static final int menu = 18;

  public static final int model = 19;

  public static final int notice = 20;

  public static final int num = 21;

  public static final int outMenu = 22;

  public static final int pModel = 23;

  public static final int pageState = 24;

  public static final int proModel = 25;

  public static final int repair = 26;

  public static final int repairList = 27;

  public static final int repairTypeModel = 28;

  public static final int selectModel = 29;

  public static final int shopProModel = 30;

  public static final int spModel = 31;

  public static final int ssModel = 32;

  public static final int tpModel = 33;

  public static final int user = 34;
}
