package com.dormetro.imc;

import android.app.Activity;
import android.os.Bundle;

// LEER MAS: explica el IMC y sus rangos
public class frm_a_leer_mas extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Only the static layout is shown. There is no input and no handler.
		setContentView(R.layout.imc_a_leer_mas);
	}
}
