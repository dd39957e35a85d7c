/*
 * Activity for viewing and editing the user's stored profile (talla, peso, sexo, IMC and RMB).
 * onCreate reads a phone identifier from an app-private file, then fills the fields either from
 * the intent extras or from the SQLite profile found through that identifier. Saving works only
 * when extras were present: a confirmation dialog updates the profile row, then inserts or updates
 * the weight/IMC row for today. Cancel, Back and the RMB path each finish this activity and start
 * another screen. Every database access opens a fresh helper and closes it straight after.
 */
package com.dormetro.imc;

import SQLiteManager.conexionSQLite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Frm_m_actualizar_perfil extends Activity implements View.OnClickListener {

    private Button btn_Cancelar, btn_Guardar, btn_imc, btn_rmb;
    private conexionSQLite conSQLite;
    private SQLiteDatabase db;
    /**
     * Static, so every instance of this activity shares these values and they outlive it. They are
     * set only in the database branch of CARGAR_BUNDLE.
     */
    private static String _IMC, _PESO, _TALLA;
    /**
     * sexo and the rmb_* values are filled only from intent extras. GUARDAR writes them to the
     * profile, which is why saving is limited to the extras case.
     */
    private String celUser = "", edad, sexo, talla, peso, rmb_basal, rmb_necesario, rmb_perderPeso, rmb_ganarPeso, actividad;
    private TextView txt_IMC, txt_RMB, txt_talla, txt_peso, txt_sexo;
    private int idUser = 0;

    private Bundle bundle;
    private Intent intent;

    private String movil_user = "N";
    /**
     * Holds the last value computed by CALCULAR_IMC. Saving reads the text of txt_IMC instead of
     * this field.
     */
    double IMC = 0;

    /**
     * True only when the activity was started with extras. onClick checks it to decide whether
     * Guardar does anything.
     */
    private Boolean banderaBundle = false;

    /**
     * The order matters. CARGAR_FICHERO must set celUser before CARGAR_BUNDLE looks up the user,
     * and inicializarControles must bind the views before CARGAR_BUNDLE and Fuentes use them.
     * CARGAR_BUNDLE replaces the Bundle created here with the intent's extras.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.imc_m_actualizar_perfil);

        bundle = new Bundle();
        CARGAR_FICHERO();

        inicializarControles();
        CARGAR_BUNDLE();
        Fuentes();
    }

    /**
     * Callers pair each call with db.close() and conSQLite.close(). The fields therefore only ever
     * hold the most recently opened pair.
     */
    private void CARGAR_SQLite() {

        conSQLite = new conexionSQLite(getApplicationContext(), "dbIMC.db", null, 1);
        db = conSQLite.getWritableDatabase();
    }

    private void inicializarControles() {

        txt_IMC = (TextView) findViewById(R.id.m_txt_IMC);
        txt_RMB = (TextView) findViewById(R.id.m_txt_RMB);

        txt_sexo = (TextView) findViewById(R.id.m_txt_sexo);
        txt_talla = (TextView) findViewById(R.id.m_edit_talla);
        txt_peso = (TextView) findViewById(R.id.m_edit_peso);

        btn_Guardar = (Button) findViewById(R.id.m_btn_Guardar);
        btn_Guardar.setOnClickListener(this);

        btn_Cancelar = (Button) findViewById(R.id.m_btn_Cancelar);
        btn_Cancelar.setOnClickListener(this);

        btn_imc = (Button) findViewById(R.id.m_btm_Calcular_IMC);
        btn_imc.setOnClickListener(this);

        btn_rmb = (Button) findViewById(R.id.m_btm_Calcular_RMB);
        btn_rmb.setOnClickListener(this);
    }

    private void Fuentes() {

        Typeface Encabezado = Typeface.createFromAsset(getAssets(), "fonts/" + "roboto_lt" + ".ttf");
        txt_talla.setTypeface(Encabezado);
        txt_peso.setTypeface(Encabezado);
        txt_sexo.setTypeface(Encabezado);
        txt_IMC.setTypeface(Encabezado);
        txt_RMB.setTypeface(Encabezado);
    }

    /**
     * With extras, the screen shows talla, peso, sexo and rmb_necesario but leaves txt_IMC empty,
     * so the user must calculate IMC before saving. Without extras, two separate open/close cycles
     * first resolve the user id from celUser and then read the profile array.
     */
    private void CARGAR_BUNDLE() {

        intent = getIntent();
        bundle = intent.getExtras();

        if (bundle != null) {

            banderaBundle = true;

            talla = bundle.getString("Talla");
            peso = bundle.getString("Peso");
            edad = bundle.getString("Edad");
            actividad = bundle.getString("Actividad");
            sexo = bundle.getString("Sexo");
            rmb_basal = bundle.getString("rmb_basal");
            rmb_necesario = bundle.getString("rmb_necesario");
            rmb_perderPeso = bundle.getString("rmb_perderPeso");
            rmb_ganarPeso = bundle.getString("rmb_ganarPeso");

            // This needs a Sexo extra. Any value other than "H" or "M" leaves txt_sexo unchanged.
            if (sexo.equals("H"))
                txt_sexo.setText("Hombre");
            if (sexo.equals("M"))
                txt_sexo.setText("Mujer");

            txt_talla.setText(talla);
            txt_peso.setText(peso);

            // A tab separates the number from the unit in the displayed text.
            txt_RMB.setText(rmb_necesario + "\t" + "Kcal");


        } else {

            banderaBundle = false;

            CARGAR_SQLite();
            idUser = conSQLite.Buscar_idUser(db, celUser);
            db.close();
            conSQLite.close();

            CARGAR_SQLite();
            String[] datosPerfil = conSQLite.Extraer_Perfil_User(db, idUser);
            db.close();
            conSQLite.close();

            // The profile array is read by position: 0 talla, 1 peso, 2 sexo, 3 IMC, 4 RMB.
            txt_talla.setText(datosPerfil[0]);
            txt_peso.setText(datosPerfil[1]);

            // Any value other than "H" shows MUJER. This branch uses upper-case labels, unlike the
            // extras branch.
            if (datosPerfil[2].equals("H"))
                txt_sexo.setText("HOMBRE");
            else
                txt_sexo.setText("MUJER");

            txt_IMC.setText(datosPerfil[3]);
            txt_RMB.setText(datosPerfil[4]);

            _IMC = datosPerfil[3];
            _PESO = datosPerfil[1];
            _TALLA = datosPerfil[0];
        }
    }

    /**
     * Example: talla 170 and peso 65 give 65 / 28900 * 10000 = 22.49, which is shown as "22.5".
     */
    private void CALCULAR_IMC() {

        String talla = txt_talla.getText().toString().trim();
        String peso = txt_peso.getText().toString().trim();
        String IMC = txt_IMC.getText().toString().trim();

        // If either field is empty, only a toast appears and txt_IMC keeps its previous text.
        if (talla.length() == 0 || peso.length() == 0) {

            Toast.makeText(getApplicationContext(), "DEBE CALCULAR EL RMB", Toast.LENGTH_SHORT)
                    .show();
        } else {

            // A non-numeric height or weight only shows a toast. A height of 0 makes the
            // division yield infinity rather than throw.
            double t, p;
            try {
                t = Double.parseDouble(talla);
                p = Double.parseDouble(peso);
            } catch (NumberFormatException e) {
                Toast.makeText(getApplicationContext(), "DATOS NO VALIDOS", Toast.LENGTH_SHORT).show();
                return;
            }

            this.IMC = (p / (Math.pow(t, 2))) * 10000;
            // Written with a '.' in every locale: this text is what GUARDAR_PERFIL stores.
            DecimalFormat decimalFormato = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));

            txt_IMC.setText(decimalFormato.format(this.IMC));
        }
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();

        switch (id) {

            // When the activity was started without extras, Guardar does nothing.
            case R.id.m_btn_Guardar:

                if (banderaBundle == true) {

                    GUARDAR_PERFIL();
                }

                break;

            case R.id.m_btn_Cancelar:

                // finish() only schedules closing, so startActivity still runs from this context
                // afterwards.
                Intent i = new Intent(getApplicationContext(), Frm_h_empesar_dia.class);
                finish();
                startActivity(i);

                break;

            case R.id.m_btm_Calcular_IMC:
                CALCULAR_IMC();
                break;

            case R.id.m_btm_Calcular_RMB:
                CALCULAR_RMB();
                break;
        }
    }

    /**
     * This method only validates: talla and peso must be filled, then IMC. The actual writes
     * happen in the OK handler of dialog 1, which reads the fields again.
     */
    private void GUARDAR_PERFIL() {


        String talla = txt_talla.getText().toString().trim();
        String peso = txt_peso.getText().toString().trim();
        String imc = txt_IMC.getText().toString().trim();
        String rmb = txt_RMB.getText().toString().trim();

        if (talla.length() == 0 || peso.length() == 0) {

            Toast.makeText(getApplicationContext(), "CALCULA EL TU RMB!!", Toast.LENGTH_SHORT)
                    .show();

        } else {

            if (imc.length() == 0) {

                Toast.makeText(getApplicationContext(), "CALCULE SU IMC", Toast.LENGTH_SHORT)
                        .show();

            } else {

                // With managed dialogs, the first call builds the dialog through onCreateDialog,
                // and later calls reuse that same instance.
                showDialog(1);
            }
        }
    }

    private void CALCULAR_RMB() {

        // If talla is empty, the app goes straight to the RMB screen. Otherwise it asks for
        // confirmation first.
        String talla = txt_talla.getText().toString().trim();

        if (talla.length() == 0) {

            Intent i = new Intent(getApplicationContext(), Frm_n_rmb_actualizar.class);
            finish();
            startActivity(i);

        } else {

            showDialog(2);
        }
    }

    @Override
    protected Dialog onCreateDialog(int id) {

        Dialog dialogo = null;

        switch (id) {

            case 1:
                dialogo = GUARDAR();
                break;
            case 2:
                dialogo = RMB();
                break;
        }

        return dialogo;
    }

    private Dialog GUARDAR() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("ALERTA!!");
        builder.setMessage("Usted va a modificar su perfil..");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            @SuppressLint("SimpleDateFormat")
            public void onClick(DialogInterface dialog, int which) {

                // The user id is resolved again from celUser, so the update targets the row that
                // matches the file's identifier.
                CARGAR_SQLite();
                idUser = conSQLite.Buscar_idUser(db, celUser);
                db.close();
                conSQLite.close();

                Date date = new Date();
                // The day/month/year string is stored as the profile date and also keys the
                // PESO_IMC row. Because of this, one user keeps at most one such row per calendar
                // day through this path.
                DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                String fecha = dateFormat.format(date);

                String talla = txt_talla.getText().toString().trim();
                String peso = txt_peso.getText().toString().trim();
                String imc = txt_IMC.getText().toString().trim();
                String rmb = txt_RMB.getText().toString().trim();

                Toast.makeText(getApplicationContext(), "ACTUALIZO SU PERFIL...", Toast.LENGTH_SHORT)
                        .show();

                CARGAR_SQLite();
                // sexo and the rmb_* fields come from the extras loaded in CARGAR_BUNDLE. They are
                // not read from the screen.
                conSQLite.Actualizar_Perfil_User(db, talla, peso, sexo, imc,
                        rmb_basal, rmb_necesario, rmb_perderPeso, rmb_ganarPeso,
                        fecha, idUser);
                db.close();
                conSQLite.close();

                //----------------------------------------------------------------------
                //	INSERTAR EN LA TABLA PESO IMC
                //----------------------------------------------------------------------

                CARGAR_SQLite();
                int idPeso_imc = conSQLite.Extraer_id_PESO_IMC(db, fecha, idUser);
                db.close();
                conSQLite.close();

                // A result of 0 is treated as "no row for this date", which leads to an insert.
                // Saving a second time on the same day updates the row found by the first save.
                if (idPeso_imc == 0) {

                    CARGAR_SQLite();
                    conSQLite.Insertar_PESO_IMC(db, fecha, peso, imc, idUser);
                    db.close();
                    conSQLite.close();

                } else {

                    CARGAR_SQLite();
                    conSQLite.ACTUALIZAR_PESO_IMC(db, fecha, peso, imc, idPeso_imc);
                    db.close();
                    conSQLite.close();

                }

                Intent i = new Intent(getApplicationContext(), Frm_h_empesar_dia.class);
                finish();
                startActivity(i);

            }
        }).setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });

        return builder.create();
    }

    private Dialog RMB() {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("ALERTA RMB!!");
        builder.setMessage("Desea modificar su RMB");

        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

                Intent i = new Intent(getApplicationContext(), Frm_n_rmb_actualizar.class);
                finish();
                startActivity(i);

            }
        }).setNegativeButton("CANCEL", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {

            }
        });

        return builder.create();
    }

    /**
     * Only the first line of the file is read. Any exception, such as a missing file, is swallowed
     * and leaves celUser as "". An empty file makes readLine return null.
     */
    private void CARGAR_FICHERO() {

        try {
            BufferedReader fin = new BufferedReader(new InputStreamReader(
                    openFileInput("movilUser.txt")));

            celUser = fin.readLine();
            fin.close();

        } catch (Exception ex) {
        }
    }

    /**
     * Only the first Back press (repeat count 0) is replaced by a move to Frm_h_empesar_dia.
     * Repeats from a held key and all other keys get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        boolean onKeyDown = false;

        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {

            Intent i = new Intent(getApplicationContext(), Frm_h_empesar_dia.class);
            finish();
            startActivity(i);
            onKeyDown = true;

        } else {

            onKeyDown = super.onKeyDown(keyCode, event);
        }
        return onKeyDown;
    }

}
