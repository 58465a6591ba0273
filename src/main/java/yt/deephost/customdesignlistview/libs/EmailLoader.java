package yt.deephost.customdesignlistview.libs;

import android.content.Context;
import android.util.Base64;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.Form;
import com.google.appinventor.components.runtime.ReplForm;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringWriter;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EmailLoader {
    private ComponentContainer container;
    private Component component;
    private boolean isReplForm;

    public EmailLoader(ComponentContainer container, Component component) {
        this.container = container;
        this.component = component;
        ComponentContainer componentContainer = this.container;
        Form form = null;
        if (componentContainer != null) {
            form = componentContainer.$form();
        }
        
        this.isReplForm = form instanceof ReplForm;
    }

    public final List<String> loadEmails(String str) {
        List<String> emails = new ArrayList<>();
        if (!this.isReplForm && this.container != null && this.component != null) {
            try {
                ComponentContainer componentContainer = this.container;
                Intrinsics.checkNotNull(componentContainer);
                Form $form = componentContainer.$form();
                String assetPathForExtension = $form.getAssetPathForExtension(this.component, str);
                Intrinsics.checkNotNullWithMessage(assetPathForExtension, "container!!.`$form`().ge…xtension(component, name)");
                String replaceText = StringUtils.replaceText(assetPathForExtension, "file:///android_asset/", "");
                emails = parseEmails(replaceText);
            } catch (IOException | JSONException ignored) {
            }
        }
        
        return emails;
    }

    private final List<String> parseEmails(String str) throws IOException, JSONException {
        List<String> emails = new ArrayList<>();
        ComponentContainer componentContainer = this.container;
        Intrinsics.checkNotNull(componentContainer);
        Context $context = componentContainer.$context();
        Intrinsics.checkNotNullWithMessage($context, "container!!.`$context`()");
        String readAssetText = readAssetText($context, str);
        char[] charArray = readAssetText.toCharArray();
        Pair[] pairArr = {StringUtils.pairTo('A', '^'), StringUtils.pairTo('B', '|'), StringUtils.pairTo('i', ':'), StringUtils.pairTo('I', '!')};
        Intrinsics.checkNotNullParameter(pairArr, "pairs");
        Map mapOf = new LinkedHashMap(StringUtils.mapCapacity(4));
        Intrinsics.checkNotNullParameter(pairArr, "<this>");
        Intrinsics.checkNotNullParameter(mapOf, "destination");
        StringUtils.putAllPairs(mapOf, pairArr);
        Iterable iterable = mapOf.entrySet();
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Reverse the substitution table: replacement character -> original character
        Map hashMap = new LinkedHashMap(StringUtils.coerceAtLeast(StringUtils.mapCapacity(iterable instanceof Collection ? ((Collection) iterable).size() : 10), 16));
        for (Object entry : iterable) {
            Map.Entry mapEntry = (Map.Entry) entry;
            Pair pair = StringUtils.pairTo(mapEntry.getValue(), mapEntry.getKey());
            hashMap.put(pair.first, pair.second);
        }
        
        Collection collectionO = new ArrayList(readAssetText.length());
        char[] cArr = charArray;
        for (int i = 0; i < cArr.length; i++) {
            char c = cArr[i];
            Character ch = (Character) hashMap.get(c);
            Object objA = ch;
            if (ch == null) {
                objA = Character.valueOf(c);
            }
            
            collectionO.add(objA);
        }
        
        String joined = StringUtils.joinTo(collectionO, new StringBuilder(), "", "", "", "...").toString();
        Intrinsics.checkNotNullWithMessage(joined, "joinTo(StringBuilder(), …ed, transform).toString()");
        byte[] decodeData = Base64.decode(joined, 0);
        Intrinsics.checkNotNullWithMessage(decodeData, "decodeData");
        Charset UTF_8 = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullWithMessage(UTF_8, "UTF_8");
        String str2 = new String(decodeData, UTF_8);
        if (str2.length() > 0) {
            JSONObject jSONObject = new JSONObject(str2);
            if (jSONObject.has("emails")) {
                JSONArray jSONArray = jSONObject.getJSONArray("emails");
                int length = jSONArray.length();
                
                for (int i2 = 0; i2 < length; i2++) {
                    emails.add(jSONArray.getString(i2));
                }
            }
        }
        
        return emails;
    }

    private static String readAssetText(Context context, String str) throws IOException {
        InputStream inputStreamOpen = context.getApplicationContext().getAssets().open(str);
        Intrinsics.checkNotNullWithMessage(inputStreamOpen, "applicationContext.assets.open(fileName)");
        InputStreamReader inputStreamReader = new InputStreamReader(inputStreamOpen, Charsets.DEFAULT);
        Closeable closeable = new BufferedReader(inputStreamReader, 8192);
        BufferedReader bufferedReader = (BufferedReader) closeable;
        Throwable th = null;
        String string;
        try {
            BufferedReader receiver = bufferedReader;
            Intrinsics.checkNotNullParameter(receiver, "<this>");
            StringWriter stringWriter = new StringWriter();
            StringUtils.copyTo(receiver, stringWriter);
            string = stringWriter.toString();
            Intrinsics.checkNotNullWithMessage(string, "buffer.toString()");
        } catch (Throwable th2) {
            th = th2;
            StringUtils.closeFinally(closeable, th);
            throw th2;
        }
        StringUtils.closeFinally(closeable, null);
        return string;
    }
}
