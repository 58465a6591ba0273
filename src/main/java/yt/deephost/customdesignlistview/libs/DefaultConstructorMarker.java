package yt.deephost.customdesignlistview.libs;

public final class DefaultConstructorMarker {
    private DefaultConstructorMarker() {
    }

    public DefaultConstructorMarker(byte b) {
        this();
    }
}
