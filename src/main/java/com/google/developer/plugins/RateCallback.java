/*
 * Receives the rate dialog's outcome; the button listeners call it after dismissing the dialog.
 */
package com.google.developer.plugins;

public interface RateCallback {
    void onRate();

    void onCancel();
}
