package com.norlezo.entregas.activities;

import android.content.DialogInterface;
import android.view.KeyEvent;

class WaitDialogKeyListener implements DialogInterface.OnKeyListener {
    // Swallows the first press of search, home and back while the dialog is shown
    @Override
    public boolean onKey(final DialogInterface dialog, final int keyCode, final KeyEvent event) {
        return (keyCode == KeyEvent.KEYCODE_SEARCH
                || keyCode == KeyEvent.KEYCODE_HOME
                || keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0;
    }
}
