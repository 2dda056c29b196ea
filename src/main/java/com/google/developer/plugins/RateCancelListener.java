/*
 * Click handler that closes the rate dialog and then reports cancellation through the dialog's
 * callback; a null callback would make the click throw.
 */
package com.google.developer.plugins;

import android.view.View;

final class RateCancelListener implements View.OnClickListener {
    final RateDialog dialog;

    RateCancelListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        dialog.callback.onCancel();
    }
}
