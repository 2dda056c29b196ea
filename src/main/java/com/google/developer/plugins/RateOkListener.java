/*
 * Click handler that launches the rating page from the dialog's context, then closes the dialog
 * and reports onRate to its callback, in that order.
 */
package com.google.developer.plugins;

import android.view.View;

final class RateOkListener implements View.OnClickListener {
    final RateDialog dialog;

    RateOkListener(RateDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        RateDialog.openRatingPage(dialog.getContext());
        dialog.dismiss();
        dialog.callback.onRate();
    }
}
