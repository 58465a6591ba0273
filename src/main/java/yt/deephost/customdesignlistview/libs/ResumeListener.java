/*
 * Ties the licence check to the screen's resume events, using the owner's container and component.
 */
package yt.deephost.customdesignlistview.libs;

import com.google.appinventor.components.runtime.OnResumeListener;

import yt.deephost.customdesignlistview.CustomDesignListView;

/**
 * Runs the licence check each time the screen resumes.
 */
public final class ResumeListener implements OnResumeListener {

    private CustomDesignListView owner;

    public ResumeListener(CustomDesignListView Owner) {
        owner = Owner;
    }

    @Override
    public void onResume() {
        // The checker is not kept anywhere, so its work starts from its constructor. A new checker
        // is made on every resume.
        new LicenseChecker("CustomDesignListView", owner.container, owner.selfComponent);
    }
}
