package yt.deephost.customdesignlistview.libs;

import android.app.Activity;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ReplForm;

import java.util.List;
import java.util.Objects;

public final class LicenseChecker {
    private ExitDialogHelper dialog;
    private String packageName;

    public LicenseChecker(String extensionName, ComponentContainer container, Component component) {
        Activity activity = container.$context();
        Form $form = container.$form();
        boolean z = $form instanceof ReplForm;
        List<String> emails = new EmailLoader(container, component).loadEmails("licence.iso");
        this.packageName = Objects.requireNonNull(activity.getClass().getPackage()).getName();
        this.dialog = new ExitDialogHelper(activity, extensionName);
        if (!z) {
            for (String str : emails) {
                String[] localPart = str.toLowerCase().split("@");
                if (localPart.length > 0) {
                    String replaced = localPart[0].replace(".", "_");
                    this.packageName.contains(replaced);
                }
            }
            
            new ActionRunner(container.$context(), () -> {
                this.dialog.showExitDialog();
            });
        }
    }
}
