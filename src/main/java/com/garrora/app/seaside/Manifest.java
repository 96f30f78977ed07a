/*
 * Holds the app's two custom permission name strings as constants for code to reference.
 */
package com.garrora.app.seaside;

public final class Manifest {
  public static final class permission {
    /**
     * 自定义广播权限，用于收取极光推送的权限
     */
    public static final String JPUSH_MESSAGE = "com.garrora.app.seaside.permission.JPUSH_MESSAGE";
    public static final String RECV_RESTART = "com.garrora.app.seaside.RECV_RESTART";
  }
}
