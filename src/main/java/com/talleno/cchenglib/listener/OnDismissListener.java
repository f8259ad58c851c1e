package com.talleno.cchenglib.listener;

/**
 * Called once when a call notice or message window goes away.
 */
public interface OnDismissListener {
    void onDimiss();
}
