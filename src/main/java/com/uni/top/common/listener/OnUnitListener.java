/*
 * Generic pair of callbacks returning one value for metric and one for imperial units.
 */
package com.uni.top.common.listener;

public interface OnUnitListener<T> {
    T onMetric();
    T onImperial();


}
