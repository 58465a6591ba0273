// Stand-in for App Inventor's runtime (the host program, which no registry serves): told when the screen resumes.
package com.google.appinventor.components.runtime;

public interface OnResumeListener {

    void onResume();
}
