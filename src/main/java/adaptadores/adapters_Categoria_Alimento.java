/*
 * Builds one row per beans_Categoria_Alimento. getView inflates the category layout, keeps its
 * image view and two text views in a HolderCategoriaAlimento stored as the row's tag, and copies
 * the bean's image resource, title and subtitle into them. The rows are display-only: unlike the
 * food adapters, there is no checkbox and no listener writing back into the beans.
 */
package adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import beans.beans_Categoria_Alimento;

import com.dormetro.imc.R;

import java.util.List;

public class adapters_Categoria_Alimento extends ArrayAdapter<beans_Categoria_Alimento> {

    private LayoutInflater layoutInflater;
    private Context context;

    // Constructor
    public adapters_Categoria_Alimento(Context context, List<beans_Categoria_Alimento> objects) {
        // The 0 layout id is never used, because getView supplies its own layout.
        super(context, 0, objects);
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        final HolderCategoriaAlimento holder;
        final beans_Categoria_Alimento row = getItem(position);
        // Always inflates a fresh row view
        if (0 == 0) {
            holder = new HolderCategoriaAlimento();
            v = layoutInflater.inflate(R.layout.adapter_lista_categoria_alimento, null);
            //Ponemos los especios iguales que en holder
            holder.setTxtTitulo((TextView) v.findViewById(R.id.adapter_c_titulo));
            holder.setTxtsubTitulo((TextView) v.findViewById(R.id.adapter_c_subTitulo));
            holder.setImgCategoria((ImageView) v.findViewById(R.id.adapter_c_imagen));
            v.setTag(holder);
        } else {
            holder = (HolderCategoriaAlimento) v.getTag();

        }

        // getImagen is passed to setImageResource, so it must be a drawable resource id rather
        // than a bitmap or a path.
        holder.getImgCategoria().setImageResource(row.getImagen());
        holder.getTxtTitulo().setText(row.getTitulo());
        holder.getTxtsubTitulo().setText(row.getSubtitulo());

        return v;
    }
}
