package com.uni.top.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "com.uni.top.common";
  public static final String BUILD_TYPE = "release";
  public static final String BASE_H5_CS2 = "https://cs.sportsapp.example/";
  public static final String BASE_H5_URL2 = "https://static.sportsapp.example/app/";
  public static final String BASE_P122 = "client.p12";
  public static final String BASE_URL2 = "https://api.sportsapp.example/core/";
  public static final String BASE_WEBSOCKET_URL2 = "wss://api.sportsapp.example/";
}
