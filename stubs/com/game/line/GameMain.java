// Stand-in for the game screen, which is not part of this source.
package com.game.line;

import android.app.Activity;

public class GameMain extends Activity {
}
