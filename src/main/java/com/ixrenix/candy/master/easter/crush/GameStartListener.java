/*
 * Click handler that starts the GameMain activity, holding the MainActivity only to build the
 * intent and launch it.
 */
package com.ixrenix.candy.master.easter.crush;

import android.content.Intent;
import android.view.View;

import com.game.line.GameMain;

final class GameStartListener implements View.OnClickListener {
    final MainActivity activity;

    GameStartListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        Intent intent = new Intent(activity, GameMain.class);
        activity.startActivity(intent);
    }
}
