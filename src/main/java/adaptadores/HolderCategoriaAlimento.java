/*
 * Holds the image view and two text views of one category row, so adapters_Categoria_Alimento can
 * fill them after a single lookup. The adapter sets all three right after inflating the row and
 * stores the holder as the row's tag.
 */
package adaptadores;

import android.widget.ImageView;
import android.widget.TextView;

class HolderCategoriaAlimento {
    ImageView imgCategoria;
    TextView txtTitulo;
    TextView txtsubTitulo;

    public HolderCategoriaAlimento() {
    }

    public ImageView getImgCategoria() {
        return imgCategoria;
    }

    public void setImgCategoria(ImageView imgCategoria) {
        this.imgCategoria = imgCategoria;
    }

    public TextView getTxtTitulo() {
        return txtTitulo;
    }

    public void setTxtTitulo(TextView txtTitulo) {
        this.txtTitulo = txtTitulo;
    }

    public TextView getTxtsubTitulo() {
        return txtsubTitulo;
    }

    public void setTxtsubTitulo(TextView txtsubTitulo) {
        this.txtsubTitulo = txtsubTitulo;
    }
}
