/*
 * Keeps the running Application in a static field that onCreate fills, so getInstance returns null
 * before then, and names the app's own picture folder for saved files.
 */
package com.zenreria.zdzq;

import android.app.Application;
import android.os.Environment;

public class App extends Application {
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

    /**
     * The folder that saved doodles go to.
     */
    public String getImagePath() {
        return getExternalFilesDir(Environment.DIRECTORY_PICTURES).getAbsolutePath();
    }
}
