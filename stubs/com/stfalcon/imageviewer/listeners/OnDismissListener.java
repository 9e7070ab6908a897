// Stand-in for stfalcon imageviewer (not served here): told when the viewer closes.
package com.stfalcon.imageviewer.listeners;

public interface OnDismissListener {
    void onDismiss();
}
