/*
 * Asks the user to pick one statistics view from a single-choice list and opens Frm_k_estadisticas
 * with that choice. A click on the list only records the index. The OK button then either starts
 * the activity with the index under the extra key case, or shows a toast if nothing was picked.
 */
package miveNo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.Toast;

import com.dormetro.imc.Frm_k_estadisticas;

public class DialogoSeleccion extends DialogFragment {

    /**
     * -1 means no option is chosen, matching the -1 passed as the list's initial checked item.
     */
    private int itemPosicion = -1;
    private Bundle bundle;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        final String[] items = {"Dia","Semana","Mes","IMC","Peso","Tendencia"};
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("SELECCINE UNA OPCION")
                .setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int item) {
                        itemPosicion = item;
                    }
                })
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                        if(itemPosicion != -1){
                            bundle = new Bundle();
                            // The index follows the order of the items array; for example,
                            // choosing Semana sends case 1 and Tendencia sends case 5.
                            bundle.putInt("case",itemPosicion);
                            Intent i = new Intent(getActivity(), Frm_k_estadisticas.class);
                            i.putExtras(bundle);
                            startActivity(i);
                        }else{
                            Toast.makeText(getActivity(), "SELECIONE UNA OPCION", Toast.LENGTH_SHORT).show();
                        }
                    }
                })
                .setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });

        return builder.create();
    }
}
