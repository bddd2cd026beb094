// Stands in for AndroidAutoSize's CustomAdapt (me.jessyan:autosize 1.2.1): a page that names its own design size.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    /** True: {@link #getSizeInDp()} is the design width; false: the design height. */
    boolean isBaseOnWidth();

    float getSizeInDp();
}
