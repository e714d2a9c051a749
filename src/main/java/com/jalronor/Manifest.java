/*
 * Holds two permission name strings as constants in the nested permission class.
 */
package com.jalronor;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE="com.jalronor.permission.JPUSH_MESSAGE";
    public static final String RONG_ACCESS_RECEIVER="com.jalronor.permission.RONG_ACCESS_RECEIVER";
  }
}
