package com.synodex;

public final class Manifest {
  /**
   * Permission names scoped by the application id com.synodex.gim.
   */
  public static final class permission {
    public static final String MAPS_RECEIVE = "com.synodex.gim.permission.MAPS_RECEIVE";
    public static final String C2D_MESSAGE = "com.synodex.gim.permission.C2D_MESSAGE";
  }
}
