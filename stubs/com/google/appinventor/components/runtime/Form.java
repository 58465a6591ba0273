// Stand-in for App Inventor's runtime (the host program, which no registry serves): a screen.
package com.google.appinventor.components.runtime;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class Form extends Activity implements ComponentContainer {

    private final List<OnResumeListener> onResumeListeners = new ArrayList<>();

    @Override
    public Activity $context() {
        return this;
    }

    @Override
    public Form $form() {
        return this;
    }

    public void registerForOnResume(OnResumeListener listener) {
        onResumeListeners.add(listener);
    }

    @Override
    protected void onResume() {
        super.onResume();
        for (OnResumeListener listener : onResumeListeners) {
            listener.onResume();
        }
    }

    public String getAssetPathForExtension(Component component, String asset) {
        return "file:///android_asset/" + asset;
    }

    /** A screen overrides this to receive the events of its components. */
    public void dispatchEvent(Component component, String eventName, Object[] args) {
    }
}
