package com.chad.library.old.adapter.base.entity;

/**
 * A row of a list with several row types; the adapter uses getItemType as the view type.
 */
public interface MultiItemEntity {
    int getItemType();
}
