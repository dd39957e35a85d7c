/*
 * Shows four energy figures and a heading in an alert dialog. newInstance attaches the caller's
 * bundle as arguments. onCreateDialog reads the doubles under rmb_basa, rmb_Necesita,
 * rmb_adelgazar and rmb_subir_peso, plus the string under item, turns them into text and lays them
 * out in a white-on-black TextView. Callers must create the dialog through newInstance with a
 * non-null bundle, because onCreateDialog reads the arguments without checking them.
 */
package miveNo;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.TextView;

public class DialogRMB extends DialogFragment {

    private  String RMB_basal;
    private  String RMB_Necesita;
    private  String RMB_PerderPeso;
    private  String RMB_GanarPeso;
    private  String item;

    // Factory method
    public static DialogRMB newInstance(Bundle b) {
        // Arguments are attached only when the bundle is non-null; in both cases the same new
        // instance is returned.
        DialogRMB AD = new DialogRMB();
        if(b!= null){
            AD.setArguments(b);
            return AD;
        }
        return AD;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Read from the arguments, which the system keeps when it recreates the dialog. A missing
        // key reads as 0.0, and String.valueOf shows a double such as 1500 as "1500.0".
        Bundle b = getArguments();
        RMB_basal = String.valueOf(b.getDouble("rmb_basa"));
        RMB_Necesita = String.valueOf(b.getDouble("rmb_Necesita"));
        RMB_PerderPeso = String.valueOf(b.getDouble("rmb_adelgazar"));
        RMB_GanarPeso = String.valueOf(b.getDouble("rmb_subir_peso"));
        item = b.getString("item");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final TextView lblMensaje = new TextView(getActivity());
        lblMensaje.setBackgroundColor(Color.BLACK);
        lblMensaje.setTextColor(Color.WHITE);

        // The item string heads the message between asterisks. Each following line is a label, a
        // colon, the value and the unit kcal/dia.
        lblMensaje.setText("**\t"+item+"\t**\n\n");
        lblMensaje.append("Met.Basal"+"\t\t"+": "+RMB_basal+"  "+"kcal/dia"+"\n");
        lblMensaje.append("Neceistas"+"\t\t"+": "+RMB_Necesita+"  "+"kcal/dia"+"\t"+"*"+"\t\n");
        lblMensaje.append("Adelgazar"+"\t\t"+": "+RMB_PerderPeso+"  "+"kcal/dia"+"\n");
        lblMensaje.append("Subir.Peso"+"\t\t"+": "+RMB_GanarPeso+"  "+"kcal/dia"+"\n");
        builder.setView(lblMensaje);
        builder.setTitle("RITMO METABOLICO BASAL");
        // The OK listener does nothing; clicking a positive button still closes the dialog.
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
            }
        });

        return builder.create();
    }
}
