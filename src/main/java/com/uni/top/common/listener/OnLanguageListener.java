/*
 * Generic pair of getters giving one value for Chinese and one for any other language.
 */
package com.uni.top.common.listener;

public interface OnLanguageListener<T> {
    T getCN();
    T getOther();

}
