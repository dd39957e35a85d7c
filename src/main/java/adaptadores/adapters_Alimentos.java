/*
 * Turns each beans_Alimentos item into a list row. getView inflates the row layout, stores its
 * views in a Holder_Alimentos, copies the bean's name, portion and calories into them, and binds
 * the checkbox. The bean list passed to the constructor is the adapter's backing data, so the
 * checked flags written by the listener land on those same objects.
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

import beans.beans_Alimentos;

import com.dormetro.imc.R;

import java.util.List;

/**
 * List adapter for beans_Alimentos rows. Ticking a row's checkbox writes the checked state back
 * into that bean.
 */
public class adapters_Alimentos extends ArrayAdapter<beans_Alimentos> {

    /**
     * Created once from the context, so each getView call can inflate rows without looking it up
     * again.
     */
    private LayoutInflater layoutInflater;
    private Context context;

    // Constructor
    public adapters_Alimentos(Context context, List<beans_Alimentos> objects) {
        // Passing 0 as the layout resource works because getView is overridden and never uses the
        // base class's default layout.
        super(context, 0, objects);
        layoutInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public View getView(final int position, View v, ViewGroup parent) {
        final Holder_Alimentos holder;
        final beans_Alimentos row = getItem(position);
        // Always inflates a fresh row view
        if (0 == 0) {
            holder = new Holder_Alimentos();
            // Inflated without a parent, so the row comes back unattached and the list view
            // attaches it itself.
            v = layoutInflater.inflate(R.layout.adapter_lista_alimentos, null);
            // ASI DEBE PONERSE AL IGUAL QUE EN holder
            holder.setTextViewNombreAlimento((TextView) v.findViewById(R.id.adapter_txt_alimento));
            holder.setTextViewPorsionAlimento((TextView) v.findViewById(R.id.adapter_txt_porciones));
            holder.setTextViewCalorias((TextView) v.findViewById(R.id.adapter_txt_calorias));
            holder.setCheckBox((CheckBox) v.findViewById(R.id.adater_chx_selection));
            v.setTag(holder);
        } else {
            holder = (Holder_Alimentos) v.getTag();
        }
        holder.getTextViewNombreAlimento().setText(row.getNomAlimento());
        holder.getTextViewPorsionAlimento().setText(row.getPorsinAlimento());
        holder.getTextViewCalorias().setText(row.getCalorias());
        // Tagging the checkbox with the food name lets the listener compare the clicked box
        // against the row it was created for.
        holder.getCheckBox().setTag(row.getNomAlimento());
        // The state is applied before the listener is set, so displaying a row never fires a
        // write-back into the bean.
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
