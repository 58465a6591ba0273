package yt.deephost.customdesignlistview.libs;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public final class ExitDialogHelper {
    private final Activity activity;
    private final String extensionName;

    public ExitDialogHelper(Activity activity, String extensionName) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(extensionName, "extensionName");
        this.activity = activity;
        this.extensionName = extensionName;
    }

    public final void showExitDialog() {
        AlertDialog alertDialog = new AlertDialog.Builder(this.activity).create();
        
        AlertDialog alertDialog2 = alertDialog;
        if (alertDialog != null) {
            alertDialog.setTitle((CharSequence) decodeText(""));
        }
        if (alertDialog2 != null) {
            alertDialog2.setMessage((CharSequence) (decodeText("") + this.extensionName + decodeText("")));
        }
        if (alertDialog2 != null) {
            alertDialog2.setButton(-1, (CharSequence) decodeText(""), (i, i2) -> onExitConfirmed(this, i, i2));
        }
        if (alertDialog2 != null) {
            alertDialog2.setCancelable(false);
        }
        
        if (alertDialog2 != null) {
            alertDialog2.show();
        }
    }

    private static String decodeText(String str) {
        byte[] bytes = str.getBytes(Charsets.DEFAULT);
        Intrinsics.checkNotNullWithMessage(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] decodeData = Base64.decode(bytes, 0);
        Intrinsics.checkNotNullWithMessage(decodeData, "decode(data.toByteArray(), Base64.DEFAULT)");
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullWithMessage(UTF_8, "UTF_8");
        return new String(decodeData, UTF_8);
    }

    private static final void onExitConfirmed(ExitDialogHelper this$0, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.activity.finish();
    }
}
