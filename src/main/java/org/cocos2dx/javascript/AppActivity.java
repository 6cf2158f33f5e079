package org.cocos2dx.javascript;

import android.app.Activity;

/**
 * The game's entry activity, opened once the splash is finished. The engine that runs the game
 * is not part of this project.
 */
public class AppActivity extends Activity {
}
