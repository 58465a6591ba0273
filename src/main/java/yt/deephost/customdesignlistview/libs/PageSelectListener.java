package yt.deephost.customdesignlistview.libs;

/**
 * Single callback invoked with the adapter position during a bind.
 */
public interface PageSelectListener {

    void onPageSelected(int position);
}
