package yt.deephost.customdesignlistview.libs;

public interface SnapPositionListener {
    // Callback avec l'index de la page sélectionnée
    // @param position Index de la page (0 pour la première, 1 pour la deuxième, etc.)
    void onPageSelected(int position);
}
