package com.yj.wifi.udp2;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.Utils;
import com.yj.wifi.WifiLog;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.InetAddress;
import java.net.MulticastSocket;
import java.net.SocketTimeoutException;
import java.util.concurrent.TimeUnit;

public class UdpReceiveThread extends Thread {
    public static final String TAG = "UdpReceive";
    private Disposable disposable;

    public UdpReceiveThread() {
        super();
        setTimeOutListener();
    }

    private void setTimeOutListener() {
        disposable();
        // The timer fires on an Rx scheduler thread, not on this thread. Its exit closes the
        // socket, which unblocks a pending receive so the loop can see done.
        disposable = Observable.timer(30 * 1000, TimeUnit.MILLISECONDS).subscribe(aLong -> {
            if (mOnConnectListener != null) {
                mOnConnectListener.onConnected(null);
            }
            WifiLog.Companion.e(TAG, "time out");
            disposable();
            exit();
        });
    }

    @Override
    public void run() {
        try {
            mUDPSocket = new MulticastSocket(8500);
            InetAddress receiveAddress = InetAddress.getByName("224.0.0.1");
            WifiLog.Companion.i(TAG, "start udp socket");
            if (receiveAddress.isMulticastAddress()) {
                acquireMulticastLock();
                mUDPSocket.joinGroup(receiveAddress);
                byte[] receivePacketByte = new byte[1024];
                DatagramPacket receivePacket = new DatagramPacket(receivePacketByte, receivePacketByte.length);
                // The 12-second receive timeout makes the loop recheck done regularly; a timeout
                // is only logged before the loop goes on.
                mUDPSocket.setSoTimeout(12 * 1000);
                while (!done) {
                    try {
                        // receive shrinks the packet length to the last datagram's size, so
                        // without this reset a later, longer datagram would be cut short.
                        receivePacket.setLength(receivePacketByte.length);
                        mUDPSocket.receive(receivePacket);
                    } catch (SocketTimeoutException e) {
                        WifiLog.Companion.e(TAG, "receive time out:" + e);
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                        WifiLog.Companion.e(TAG, "receive ex:" + e);
                        continue;
                    }
                    // Decoded with the platform default charset; datagrams longer than 1024 bytes
                    // arrive truncated.
                    String recvStr = new String(receivePacket.getData(), 0, receivePacket.getLength());
                    WifiLog.Companion.d(TAG, "原始数据:" + recvStr);
                    getJsonReceiverData(formatReceiverJson(recvStr));
                }
            } else {
                WifiLog.Companion.e(TAG, "receiveAddress.isMulticastAddress()=false");
                exit();
            }
        } catch (IOException e) {
            e.printStackTrace();
            WifiLog.Companion.e(TAG, "udp连接异常：" + e);
        } finally {
            // exit can run twice, here and from the timer; close and releaseMulticastLock
            // null-check their fields, so the repeat does nothing.
            exit();
        }
    }

    /**
     * 解析json
     */
    private void getJsonReceiverData(String receiverData) {
        try {
            UdpReceiveBean udpReceiveBean = GsonUtils.fromJson(receiverData, UdpReceiveBean.class);
            if (udpReceiveBean == null) {
                WifiLog.Companion.e(TAG, "解析广播数据null： 原始数据=" + receiverData);
                return;
            }
            // The timer is disposed before the listener runs, so a later timeout cannot report
            // null after a real result.
            disposable();
            if (mOnConnectListener != null) {
                mOnConnectListener.onConnected(udpReceiveBean);
            }
        } catch (Exception e) {
            e.printStackTrace();
            WifiLog.Companion.e(TAG, "解析udp数据错误：" + e);
        }
        WifiLog.Companion.d(TAG, "截取{}之后的标准json格式数据:" + receiverData);
    }

    private MulticastSocket mUDPSocket = null;
    private WifiManager.MulticastLock multicastLock = null;

    private void close() {
        try {
            if (mUDPSocket != null) {
                mUDPSocket.close();
                mUDPSocket = null;
                interrupt();
            }
            releaseMulticastLock();
        } catch (Exception e) {
            e.printStackTrace();
            WifiLog.Companion.e(TAG, "close exception : " + e);
        }
    }

    private void acquireMulticastLock() {
        try {
            WifiManager wifiManager = (WifiManager) Utils.getApp()
                    .getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            if (null != wifiManager) {
                releaseMulticastLock();
                multicastLock = wifiManager.createMulticastLock(TAG);
                // Not reference-counted, so a single release frees the lock however many times it
                // was acquired.
                multicastLock.setReferenceCounted(false);
                multicastLock.acquire();
            }
        } catch (Exception e) {
            WifiLog.Companion.e(TAG, "acquire multicast lock exception:" + e);
        }
    }

    private void releaseMulticastLock() {
        try {
            if (null != multicastLock && multicastLock.isHeld()) {
                multicastLock.release();
            }
            multicastLock = null;
        } catch (Exception e) {
            WifiLog.Companion.e(TAG, "release multicast lock exception:" + e);
        }
    }

    private volatile boolean done = false;

    /**
     * done is set before the socket is closed.
     */
    void exit() {
        done = true;
        close();
        WifiLog.Companion.d(TAG, "stop udp socket exit");
    }

    /**
     * Trims the text and cuts everything after the last '}'. For example, {"a":1}xyz becomes
     * {"a":1}. Text with no '}' comes back trimmed and otherwise unchanged.
     */
    private String formatReceiverJson(String input) {
        if (!TextUtils.isEmpty(input)) {
            input = input.trim();
        }
        if (input == null || input.lastIndexOf("}") == -1) {
            return input;
        }
        input = input.substring(0, input.lastIndexOf("}") + 1);
        return input;
    }

    /**
     * Public so a caller can cancel the pending timeout without stopping the receiver.
     */
    public void disposable() {
        if (disposable != null) {
            disposable.dispose();
            disposable = null;
        }
    }

    private OnConnectListener mOnConnectListener;

    public void setOnConnectListener(OnConnectListener onConnectListener) {
        this.mOnConnectListener = onConnectListener;
    }

    /**
     * onConnected receives null when the 30-second timeout fires, and a bean for each datagram
     * that parses.
     */
    public interface OnConnectListener {
        void onConnected(UdpReceiveBean udpReceiveBean);
    }

}
