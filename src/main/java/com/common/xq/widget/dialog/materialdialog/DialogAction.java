package com.common.xq.widget.dialog.materialdialog;

/** The three buttons of a {@link MaterialDialog}. */
public enum DialogAction {
    POSITIVE, NEUTRAL, NEGATIVE
}
