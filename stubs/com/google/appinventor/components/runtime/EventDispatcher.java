// Stand-in for App Inventor's runtime (the host program, which no registry serves): raises events.
package com.google.appinventor.components.runtime;

public final class EventDispatcher {

    private EventDispatcher() {
    }

    /** Hands the event to the screen that the component lives in. */
    public static void dispatchEvent(Component component, String eventName, Object... args) {
        component.getDispatchDelegate().dispatchEvent(component, eventName, args);
    }
}
