/*
 * Holds one connection listener and one data listener in static fields shared across the process.
 * Assigning either field replaces the previous listener.
 */
package com.yj.wifi.listener;

import com.yj.wifi.WifiTcpData;

public class TcpCall {


    public static TcpConnectCallBack mConnectionCallback;

    public interface TcpConnectCallBack {
        void onConnected(String tip );
        void onConnectRunTip(String tip , int state);
        void onConnecting();
        void onDisconnect();
    }



    public static TcpDataCallback mSocketCallback;

    public interface TcpDataCallback {
        void onReceived(WifiTcpData result);
        void onMachineConfig(WifiTcpData result);
        void onCountDown(int second, boolean state);
    }




}
