/*
 * Shows a grid of image buttons for nutrition topics, all sharing one click listener. The
 * weight-control button shows a toast and replaces this screen with Frm_e_login. The back key
 * replaces it with Frm_a_index. onCreate sets the layout before binding the buttons, because
 * findViewById needs the inflated layout.
 */
package com.dormetro.imc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

public class frm_d_nutricion_personalizada extends Activity implements
		View.OnClickListener {
	private ImageButton btnControPeso, btn_SaludDigestiva, btn_salud_Corazon,
			btn_salud_mujeres, btn_control_estres, btn_solucion_inmune,
			btn_salud_envejecer, btn_energia_fisica, btn_salud_Infantil,
			btn_Nutricion_Celular, btn_nutricion_Externa,btn_saludHombre;

	private TextView lbl_Nutrcion, lbl_Personalizada;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// This must run before iniciarlizarButton, or findViewById returns null and
		// setOnClickListener fails.
		setContentView(R.layout.imc_d_nutricion_personalizada);
		inicializarControles();
		Fuentes();
		iniciarlizarButton();
	}

	private void inicializarControles() {

	}

	/**
	 * Each button found by id is given this activity as its listener, so onClick tells them apart
	 * by view id.
	 */
	private void iniciarlizarButton() {
		btnControPeso = (ImageButton) findViewById(R.id.d_btn_control_peso);
		btnControPeso.setOnClickListener(this);
		
		btn_SaludDigestiva = (ImageButton) findViewById(R.id.d_btn_salud_digestiva);
		btn_SaludDigestiva.setOnClickListener(this);

		btn_salud_Corazon = (ImageButton) findViewById(R.id.d_btn_corazon);
		btn_salud_Corazon.setOnClickListener(this);
		
		btn_salud_mujeres = (ImageButton) findViewById(R.id.d_btn_salud_mujer);
		btn_salud_mujeres.setOnClickListener(this);

		btn_control_estres = (ImageButton) findViewById(R.id.d_btn_control_estres);
		btn_control_estres.setOnClickListener(this);

		btn_solucion_inmune = (ImageButton) findViewById(R.id.d_btn_solucion_inmune);
		btn_solucion_inmune.setOnClickListener(this);
		
		btn_salud_envejecer = (ImageButton) findViewById(R.id.d_btn_salud_envejecer);
		btn_salud_envejecer.setOnClickListener(this);
		
		btn_energia_fisica = (ImageButton) findViewById(R.id.d_btn_energia_fisica);
		btn_energia_fisica.setOnClickListener(this);
		
		btn_salud_Infantil = (ImageButton) findViewById(R.id.d_btn_salud_infantil);
		btn_salud_Infantil.setOnClickListener(this);
		
		btn_nutricion_Externa = (ImageButton) findViewById(R.id.d_btn_nutricion_externa);
		btn_nutricion_Externa.setOnClickListener(this);
	}

	private void Fuentes() {

		/* create font from asset */
		Typeface.createFromAsset(getAssets(),
				"fonts/myriadpro.otf");

	}

	@Override
	public void onClick(View v) {
		// The ids are compared as resource constants, so each case must match an id bound in
		// iniciarlizarButton.
		switch (v.getId()) {
		case R.id.d_btn_control_peso:
			Toast.makeText(getApplicationContext(), "ACTIVIDAD",
					Toast.LENGTH_SHORT).show();
			// The login screen opens with no extras, and finishing first keeps this menu off the
			// back stack.
			Intent i = new Intent(getApplicationContext(),
					Frm_e_login.class);
			this.finish();
			startActivity(i);
			break;

		case R.id.d_btn_salud_digestiva:
			break;

		case R.id.d_btn_salud_mujer:
			break;
			
		case R.id.d_btn_corazon:
			break;
			
		case R.id.d_btn_control_estres:
			break;

		case R.id.d_btn_solucion_inmune:
			break;
			
		case R.id.d_btn_salud_envejecer:
			break;
			
		case R.id.d_btn_energia_fisica:
			break;
			
		case R.id.d_btn_salud_infantil:
			break;

		case R.id.d_btn_nutricion_externa:
			break;
					
		}

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, and it opens Frm_a_index; held-key repeats go to
		// the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			Intent i = new Intent(getApplicationContext(), Frm_a_index.class);
			this.finish();
			startActivity(i);

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
