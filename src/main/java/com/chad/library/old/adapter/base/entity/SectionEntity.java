package com.chad.library.old.adapter.base.entity;

import java.io.Serializable;

/**
 * A row of a sectioned list: either a section header with its title, or a content row holding
 * one item.
 */
public abstract class SectionEntity<T> implements Serializable {
    public boolean isHeader;
    public T t;
    public String header;

    public SectionEntity(boolean isHeader, String header) {
        this.isHeader = isHeader;
        this.header = header;
    }

    public SectionEntity(T t) {
        this.isHeader = false;
        this.t = t;
    }
}
