package yt.deephost.customdesignlistview.libs;

public interface SnapPositionListener {
    // Called with the index of the selected page: 0 for the first, 1 for the second, and so on.
    void onPageSelected(int position);
}
