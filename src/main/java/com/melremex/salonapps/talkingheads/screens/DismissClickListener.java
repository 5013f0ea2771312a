/*
 * Dialog button handler that closes the dialog it is attached to, whichever button was pressed.
 */
package com.melremex.salonapps.talkingheads.screens;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
    final AcCheckIn activity;

    DismissClickListener(final AcCheckIn activity) {
        this.activity = activity;
    }

    public void onClick(final DialogInterface dialog, final int which) {
        dialog.dismiss();
    }
}
