// Stand-in for App Inventor's runtime (the host program, which no registry serves): a component.
package com.google.appinventor.components.runtime;

public interface Component {

    /** The screen that receives this component's events. */
    Form getDispatchDelegate();
}
