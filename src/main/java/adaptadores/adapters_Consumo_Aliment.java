/*
 * Shows beans_Consumo_Aliment items as rows with a name, calories, portion and a checkbox,
 * following the same steps as adapters_Alimentos: inflate, cache the views in a
 * Holder_Consumo_Aliment, copy the bean's fields, then bind the checkbox. Ticking a box stores the
 * new state in the bean at that position, so the list handed to the constructor holds the user's
 * selection.
 */
package adaptadores;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import beans.beans_Consumo_Aliment;

import com.dormetro.imc.R;

import java.util.List;

public class adapters_Consumo_Aliment extends ArrayAdapter<beans_Consumo_Aliment> {

    private LayoutInflater layoutInflater;
    private Context context;

    // Constructor
    public adapters_Consumo_Aliment(Context context, List<beans_Consumo_Aliment> objects) {
        // No layout id is given to the base class, because getView inflates
        // adapter_lista_consumo_alimentos itself.
        super(context, 0, objects);
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        final Holder_Consumo_Aliment holder;
        final beans_Consumo_Aliment row = getItem(position);
        // Always inflates a fresh row view
        if (0 == 0) {
            holder = new Holder_Consumo_Aliment();
            v = layoutInflater.inflate(R.layout.adapter_lista_consumo_alimentos, null);
            // ASI DEBE PONERSE AL IGUAL QUE EN holder
            holder.setTextViewNombreAlimento((TextView) v.findViewById(R.id.adapter_x_txt_alimento));
            holder.setTextViewCalorias((TextView) v.findViewById(R.id.adapter_x_txt_calorias));
            holder.setTextViewPorcion((TextView) v.findViewById(R.id.adapter_x_txt_porcion));
            holder.setCheckBox((CheckBox) v.findViewById(R.id.adater_x_chx_selection));
            v.setTag(holder);
        } else {
            holder = (Holder_Consumo_Aliment) v.getTag();
        }

        holder.getTextViewNombreAlimento().setText(row.getNomAlimento());
        holder.getTextViewCalorias().setText(row.getCalorias());
        holder.getTextViewPorcion().setText(row.getPorcion());
        // The listener checks this name tag. Because the view is freshly inflated, the check
        // passes for the row captured by the listener.
        holder.getCheckBox().setTag(row.getNomAlimento());
        // Setting the state before adding the listener keeps the initial bind from writing the
        // value back into the bean.
        holder.getCheckBox().setChecked(row.isChecked());
        holder.getCheckBox().setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton v, boolean isChecked) {
                if (row.getNomAlimento().equals(v.getTag().toString())) {
                    row.setChecked(isChecked);
                }
            }
        });

        return v;
    }
}
