/*
 * NullPointerException subclass that only passes a message string to its parent constructor.
 */
package com.chad.library.old.adapter.base.util;

public class ItemProviderException extends NullPointerException{
    public ItemProviderException(String s) {
        super(s);
    }
}
