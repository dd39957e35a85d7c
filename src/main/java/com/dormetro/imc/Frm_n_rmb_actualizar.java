/*
 * Collects age, weight, height, an activity level and sex, then computes a basal metabolic rate
 * and the calories needed to keep, lose or gain weight. CALCULAR_RMB validates the input and fills
 * the four result strings. It shows them in a DialogRMB and stores a fingerprint of the inputs
 * from datosActuales. GUARDAR_RMB sends inputs and results to Frm_m_actualizar_perfil only after a
 * calculation, and only while the current inputs still match that fingerprint. The calculate
 * button must therefore be pressed again after any edit. The back key returns to the same profile
 * screen with no data.
 */
package com.dormetro.imc;

import miveNo.DialogRMB;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class Frm_n_rmb_actualizar extends FragmentActivity implements
		View.OnClickListener, CompoundButton.OnCheckedChangeListener,
		AdapterView.OnItemSelectedListener {
	private EditText edit_Edad, edit_Peso, edit_Talla;
	private Spinner spiner_Actividad;
	private CheckBox chec_Hombre, chec_Mujer;
	private Button btnCalcularRMB, btnGuardar;
	/**
	 * Becomes true with the first calculation; saving is refused until then, and while the fields
	 * differ from datosCalculados, those of the last successful calculation.
	 */
	private Boolean Bandera = false;
	/**
	 * Fingerprint built by datosActuales at the end of a successful calculation; it stays null
	 * until then, so no save can match it.
	 */
	private String datosCalculados;
	/**
	 * The four result strings hold one-decimal values, such as "1702.1", and go into the save
	 * bundle unchanged.
	 */
	private String RMB_basal;
	private String RMB_Necesita;
	private String RMB_PerderPeso;
	private String RMB_GanarPeso;

	private Intent intent;
	private Bundle bundle;
	/**
	 * "N" until a calculation sets it to "H" for the male box or "M" for the female box.
	 */
	private String sexo = "N";

	/**
	 * Index 0 is a prompt, not an activity; indexes 1 to 5 are the cases handled by
	 * ACTIVIDAD_FISICA_HOMBRE and ACTIVIDAD_FISICA_MUJER.
	 */
	final String[] datos = new String[] { "ELIJA SU ACTIVIDAD",
			"PERSONA INACTIVA", "ACTIVI. FISICA BAJA", "ACTIVI. FISICA MEDIA",
			"ACTIVI. FISICA ALTA", "ACTIVI. FISICA EXTREMA" };
	ArrayAdapter<String> adapter;

	/**
	 * Spinner index of the chosen activity; 0 means nothing valid has been chosen, and
	 * CALCULAR_RMB refuses to compute with it.
	 */
	private int pos_Espiner;
	/**
	 * onCheckedChanged keeps these two flags so that at most one of them is true.
	 */
	private Boolean ElijaSexoHombre = false;
	private Boolean ElijaSexoMujer = false;
	private double RMB_Total = 0;
	private String itemSpiner;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imc_n_rmb_actualizar);
		inicializarControles();
		adapter = new ArrayAdapter<String>(this,
				android.R.layout.simple_spinner_item, datos);
		spiner_Actividad.setAdapter(adapter);
		// One bundle serves the whole activity, and each save overwrites the same keys.
		bundle = new Bundle();
	}

	private void inicializarControles() {
		edit_Edad = (EditText) findViewById(R.id.n_edit_edad);
		edit_Peso = (EditText) findViewById(R.id.n_edit_peso);
		edit_Talla = (EditText) findViewById(R.id.n_edit_talla);

		spiner_Actividad = (Spinner) findViewById(R.id.n_spinner_actividad);
		spiner_Actividad.setOnItemSelectedListener(this);

		chec_Hombre = (CheckBox) findViewById(R.id.n_chec_Hombre);
		chec_Hombre.setOnCheckedChangeListener(this);
		chec_Mujer = (CheckBox) findViewById(R.id.n_chec_Mujer);
		chec_Mujer.setOnCheckedChangeListener(this);

		btnCalcularRMB = (Button) findViewById(R.id.n_btn_calcularRMB);
		btnCalcularRMB.setOnClickListener(this);
		btnGuardar = (Button) findViewById(R.id.n_btn_GUARDAR);
		btnGuardar.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// The two buttons share this listener and are told apart by view id.
		if (v.getId() == R.id.n_btn_calcularRMB) {
			CALCULAR_RMB();
		}
		if (v.getId() == R.id.n_btn_GUARDAR) {
			GUARDAR_RMB();
		}
	}

	/**
	 * Copies the raw field text plus the last calculated results into the bundle and reopens the
	 * profile screen, once the fields are those the results came from.
	 */
	private void GUARDAR_RMB() {
		String edad = edit_Edad.getText().toString().trim();
		String peso = edit_Peso.getText().toString().trim();
		String talla = edit_Talla.getText().toString().trim();
		// Changing any text field, the activity or the sex after calculating changes
		// datosActuales, so saving is refused until the user recalculates.
		if (Bandera == true && datosActuales().equals(datosCalculados)) {

			bundle.putString("Talla", talla);
			bundle.putString("Peso", peso);
			bundle.putString("Edad", edad);
			// itemSpiner is the label text, for example "ACTIVI. FISICA MEDIA", not the index.
			bundle.putString("Actividad", itemSpiner);
			bundle.putString("Sexo", sexo);
			bundle.putString("rmb_basal", RMB_basal);
			bundle.putString("rmb_necesario", RMB_Necesita);
			bundle.putString("rmb_perderPeso", RMB_PerderPeso);
			bundle.putString("rmb_ganarPeso", RMB_GanarPeso);

			Toast.makeText(getApplicationContext(), "GUARDANDO RMB....",
					Toast.LENGTH_SHORT).show();
			intent = new Intent(getApplicationContext(),
					Frm_m_actualizar_perfil.class);
			intent.putExtras(bundle);
			// Finishing first removes this screen from the back stack, so the profile screen
			// replaces it.
			this.finish();
			startActivity(intent);

		} else {
			Toast.makeText(getApplicationContext(), "PRESIONE CALCULAR!!",
					Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Validates input in order: empty fields, then activity, then sex. Each failure shows a toast
	 * and stops. A non-number shows a toast too.
	 */
	private void CALCULAR_RMB() {
		String Edad = edit_Edad.getText().toString().trim();
		String peso = edit_Peso.getText().toString().trim();
		String talla = edit_Talla.getText().toString().trim();
		try {
		// Trimmed text is tested, so a field of only spaces counts as empty.
		if (Edad.length() != 0 && peso.length() != 0 && talla.length() != 0) {

			if (pos_Espiner == 0) {
				Toast.makeText(getApplicationContext(),
						"ELIJA UNA ACTIVIDAD",Toast.LENGTH_SHORT).show();
			} else {
				if (ElijaSexoHombre || ElijaSexoMujer) {
					// Example for the male formula with weight 70, height 175, age 30 and activity
					// 3 (factor 1.55, adjustment 363). PRE_RM = 66.473 + 962.57 + 875.5775 - 202.5
					// = 1702.1205. RMB_Total = 2638.286775. The shown values are "1702.1",
					// "2638.3", "2275.3" and "3001.3".
					if (ElijaSexoHombre) {
						sexo = "H";
						Bandera = true;
						double matriz[][] = ACTIVIDAD_FISICA_HOMBRE(pos_Espiner);
						// With the pattern "0.0" there is always one integer digit and exactly one
						// fraction digit, and DecimalFormat rounds HALF_EVEN by default.
						DecimalFormat decimales = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
						double PRE_RM = ((66.473) + (13.751 * Double.parseDouble(peso))
								+ (5.0033 * Double.parseDouble(talla)) - (6.75 * Double.parseDouble(Edad)));
						// Daily need is the basal value scaled by the activity factor.
						RMB_Total = PRE_RM * matriz[1][0];
						RMB_basal = String.valueOf(decimales.format(PRE_RM));
						RMB_Necesita = String.valueOf(decimales.format(RMB_Total));
						// Losing and gaining weight subtract and add the same fixed calorie
						// adjustment from the activity table.
						RMB_PerderPeso = String.valueOf(decimales.format(RMB_Total - matriz[1][1]));
						RMB_GanarPeso = String.valueOf(decimales.format(RMB_Total + matriz[1][1]));
						Bundle args = new Bundle();
						
						args.putString("item", itemSpiner);
						// Values are rounded to one decimal through DecimalFormat, with a '.' in
						// every locale, and parsed back.
						args.putDouble("rmb_basa", Double.parseDouble(decimales.format(PRE_RM)));
						args.putDouble("rmb_Necesita", Double.parseDouble(decimales.format(RMB_Total)));
						args.putDouble("rmb_adelgazar", Double.parseDouble (decimales.format(RMB_Total - matriz[1][1])));
						args.putDouble("rmb_subir_peso", Double.parseDouble(decimales.format(RMB_Total + matriz[1][1])));	
						FragmentManager fm = getSupportFragmentManager();
						DialogRMB dialogRMB = new DialogRMB();
						dialogRMB.newInstance(args)
								.show(fm, "tagAlert");
					
					}

					// Example for the female formula with weight 60, height 165, age 30 and
					// activity 1 (factor 1.20, adjustment 255). PRE_RM = 655.0955 + 567.78 +
					// 305.184 - 140.268 = 1387.7915. The results are "1387.8", "1665.3", "1410.3"
					// and "1920.3". Because the flags are exclusive, this block and the male block
					// never both run.
					if (ElijaSexoMujer) {
						sexo = "M";
						Bandera = true;
						double matriz[][] = ACTIVIDAD_FISICA_MUJER(pos_Espiner);
						DecimalFormat decimales = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
						double PRE_RM = ((655.0955) + (9.4630 * Double
								.parseDouble(peso)) + (1.8496 * Double
								.parseDouble(talla)) - (4.6756 * Double
								.parseDouble(Edad)));
						RMB_Total = PRE_RM * matriz[1][0];
						RMB_basal = String.valueOf(decimales.format(PRE_RM));
						RMB_Necesita = String.valueOf(decimales.format(RMB_Total));
						RMB_PerderPeso = String.valueOf(decimales.format(RMB_Total - matriz[1][1]));
						RMB_GanarPeso = String.valueOf(decimales.format(RMB_Total + matriz[1][1]));
						
						Bundle args = new Bundle();
						
						args.putString("item", itemSpiner);
						args.putDouble("rmb_basa", Double.parseDouble(decimales.format(PRE_RM)));
						args.putDouble("rmb_Necesita", Double.parseDouble(decimales.format(RMB_Total)));
						args.putDouble("rmb_adelgazar", Double.parseDouble (decimales.format(RMB_Total - matriz[1][1])));
						args.putDouble("rmb_subir_peso", Double.parseDouble(decimales.format(RMB_Total + matriz[1][1])));	
						FragmentManager fm = getSupportFragmentManager();
						DialogRMB dialogRMB = new DialogRMB();
						dialogRMB.newInstance(args)
								.show(fm, "tagAlert");
					}
					// This line is reached only after one of the sex blocks ran without a parse
					// error, so the fingerprint always matches the inputs behind the current
					// results.
					datosCalculados = datosActuales();

				} else {
					Toast.makeText(getApplicationContext(),
							"ELIJA SU SEXO",Toast.LENGTH_SHORT).show();
				}
			}

		} else {
			Toast.makeText(getApplicationContext(),
					"HAY CAMPOS VACIO",Toast.LENGTH_SHORT).show();
		}
		} catch (NumberFormatException e) {
			Toast.makeText(getApplicationContext(),
					"DATOS NO VALIDOS",Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Joins the trimmed fields, the activity index and both flags with '/', for example
	 * "30/70/175/3/true/false".
	 */
	private String datosActuales() {
		return edit_Edad.getText().toString().trim() + "/" + edit_Peso.getText().toString().trim() + "/"
				+ edit_Talla.getText().toString().trim() + "/" + pos_Espiner + "/" + ElijaSexoHombre + "/" + ElijaSexoMujer;
	}

	// Row 1 holds the activity factor [1][0] and the calorie adjustment [1][1]
	private double[][] ACTIVIDAD_FISICA_HOMBRE(int posEspiner) {
		// Only row 1 of the 6x2 array is ever written; every other cell stays 0.
		int[] dimensiones = { 6, 2 };
		double valor[][] = new double[dimensiones[0]][dimensiones[1]];
		// Any position outside 1 to 5 leaves row 1 at zero, which would give a factor of 0, but
		// CALCULAR_RMB never calls this with position 0.
		switch (posEspiner) {
		case 1:
			valor[1][0] = 1.20;
			valor[1][1] = 281;
			break;
		case 2:
			valor[1][0] = 1.375;
			valor[1][1] = 322;
			break;
		case 3:
			valor[1][0] = 1.550;
			valor[1][1] = 363;
			break;
		case 4:
			valor[1][0] = 1.725;
			valor[1][1] = 404;
			break;
		case 5:
			valor[1][0] = 1.90;
			valor[1][1] = 445;
			break;
		}
		return valor;
	}

	/**
	 * Same layout as the male table: factor in [1][0], calorie adjustment in [1][1], and the
	 * women's values.
	 */
	private double[][] ACTIVIDAD_FISICA_MUJER(int posEspiner) {
		int[] dimensiones = { 6, 2 };
		double valor[][] = new double[dimensiones[0]][dimensiones[1]];
		switch (posEspiner) {
		case 1:
			valor[1][0] = 1.20;
			valor[1][1] = 255;
			break;
		case 2:
			valor[1][0] = 1.375;
			valor[1][1] = 291;
			break;
		case 3:
			valor[1][0] = 1.550;
			valor[1][1] = 329;
			break;
		case 4:
			valor[1][0] = 1.725;
			valor[1][1] = 367;
			break;
		case 5:
			valor[1][0] = 1.90;
			valor[1][1] = 403;
			break;
		}
		return valor;

	}

	@Override
	public void onCheckedChanged(CompoundButton v, boolean isChecked) {
		// Checking one box unchecks the other through setChecked, which calls this listener again
		// with isChecked false and clears the other flag.
		if (v.getId() == R.id.n_chec_Hombre) {
			if (isChecked) {
				ElijaSexoHombre = true;
				chec_Mujer.setChecked(false);
				ElijaSexoMujer = false;
			} else {
				ElijaSexoHombre = false;
			}
		}
		if (v.getId() == R.id.n_chec_Mujer) {
			if (isChecked) {
				ElijaSexoMujer = true;
				chec_Hombre.setChecked(false);
				ElijaSexoHombre = false;
			} else {
				ElijaSexoMujer = false;
			}
		}
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View v, int pos, long id) {
		// The label is kept for the dialog and the save bundle, and the index is used for
		// validation and the factor tables.
		itemSpiner = spiner_Actividad.getSelectedItem().toString();
		pos_Espiner = pos;
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, so held-key repeats go to the default handling.
		// The profile screen opens without extras, and any unsaved result is dropped.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			intent = new Intent(getApplicationContext(),
					Frm_m_actualizar_perfil.class);
			this.finish();
			startActivity(intent);

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
