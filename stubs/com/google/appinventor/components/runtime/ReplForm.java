// Stand-in for App Inventor's runtime (the host program, which no registry serves): the companion's screen.
package com.google.appinventor.components.runtime;

public class ReplForm extends Form {
}
