/*
 * Displays a calorie summary built from three static strings of Frm_b_calorias_quemadas: the
 * total, the activity, and the activity's time in minutes. Each appears on its own dash-prefixed
 * line in black text on white. The strings are copied into fields when the fragment object is
 * created, so later changes to those statics do not reach an existing dialog.
 */
package miveNo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

import com.dormetro.imc.Frm_b_calorias_quemadas;

public class DialogoMensaje extends DialogFragment {

    private String msn = Frm_b_calorias_quemadas.Mensaje;
    private String actividad = Frm_b_calorias_quemadas.Actividad;
    private String tiempo = Frm_b_calorias_quemadas.Tiempo;


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final TextView lblMensaje = new TextView(getActivity());
        builder.setView(lblMensaje);

        //LE CAMBIAMOS A BLANCO Y NEGRO EL COLOR
        lblMensaje.setTextColor(Color.BLACK);
        lblMensaje.setBackgroundColor(Color.WHITE);
        lblMensaje.setPadding(10, 0, 0, 0);
        lblMensaje.setTextSize(18);

        lblMensaje.setText("-"+"\t\t"+msn+"\t\t"+"Cal"+"\n");
        lblMensaje.append("-"+"\t\t"+actividad+"\t\t"+tiempo+"  minutos"+"\n");
        lblMensaje.append("-"+"\t\t"+"Deseas mas info");
        builder.setTitle("Tu cuerpo consume un total de:")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        // cancel closes the dialog and, unlike dismiss alone, also reports a
                        // cancel event to any cancel listener.
                        dialog.cancel();
                    }
                });

        return builder.create();
    }
}
