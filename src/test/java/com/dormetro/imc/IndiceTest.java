/*
 * Robolectric tests drive the index screen Frm_a_index as a user would. calcular types a weight
 * and a height, then presses calculate. The tests then read the BMI label, the latest toast, or
 * which of the eight band TextViews marcada finds highlighted. A third test presses each button
 * and uses Pantalla's helpers to check which screen's Intent was started or which toast appeared.
 */
package com.dormetro.imc;

import static com.dormetro.imc.Pantalla.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class IndiceTest {

	/**
	 * Position in this array is the band index that marcada returns and the tests compare against,
	 * running from the lowest BMI band to the highest. The seven borders in
	 * cadaBordeAbreLaBandaSiguiente split BMI into these eight bands.
	 */
	private static final int[] BANDAS = {R.id.a_txt_uno, R.id.a_txt_dos, R.id.a_txt_tres, R.id.a_txt_cuatro,
			R.id.a_txt_cinco, R.id.a_txt_seis, R.id.a_txt_siete, R.id.a_txt_ocho};

	private static String calcular(Frm_a_index a, String kg, String cm) {
		escribir(a, R.id.a_edit_kilogramos, kg);
		escribir(a, R.id.a_edit_talla_individuo, cm);
		pulsar(a, R.id.a_btn_calcular);
		// Returns whatever the result label shows after the click; the rejected-input cases check
		// the toast instead of this value.
		return ((TextView) a.findViewById(R.id.a_txt_indiceMasa)).getText().toString();
	}

	/** Indice de la unica banda marcada (blanco sobre azul); las demas en negro sobre blanco. */
	private static int marcada(Frm_a_index a) {
		int marcada = -1;
		for (int i = 0; i < BANDAS.length; i++) {
			TextView t = (TextView) a.findViewById(BANDAS[i]);
			// The cast fails with ClassCastException if a band's background is not a plain color
			// drawable.
			int fondo = ((ColorDrawable) t.getBackground()).getColor();
			if (fondo == Color.BLUE) {
				assertEquals(Color.WHITE, t.getCurrentTextColor());
				// A second blue band fails here, so the result is at most one index; -1 means no
				// band was marked.
				assertEquals("dos bandas marcadas", -1, marcada);
				marcada = i;
			} else {
				assertEquals(Color.WHITE, fondo);
				assertEquals(Color.BLACK, t.getCurrentTextColor());
			}
		}
		return marcada;
	}

	@Test
	public void calculaElImcYMarcaSuBanda() {
		Frm_a_index a = instalar();
		// 70 / 1.75² = 70 / 3.0625 = 22.857…, shown with three decimals, which lies in band 3
		// (18.5 up to 25).
		assertEquals("22.857", calcular(a, "70", "175"));
		assertEquals(3, marcada(a));

		calcular(a, "70", "");
		assertEquals("INGRESE EL PESO Y  TALLA", ShadowToast.getTextOfLatestToast());
		calcular(a, ".", "175");
		assertEquals("DATOS NO VALIDOS", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void cadaBordeAbreLaBandaSiguiente() {
		Frm_a_index a = instalar();
		// con 100 cm el IMC es el peso
		String[] bordes = {"16", "17", "18.5", "25", "30", "35", "40"};
		for (int i = 0; i < bordes.length; i++) {
			// A value just below each border, e.g. 18.49 for 18.5, must stay in band i, and the
			// border itself must already be in band i + 1, so each band's lower limit is
			// inclusive.
			calcular(a, String.valueOf(Double.parseDouble(bordes[i]) - 0.01), "100");
			assertEquals("bajo " + bordes[i], i, marcada(a));
			calcular(a, bordes[i], "100");
			assertEquals("en " + bordes[i], i + 1, marcada(a));
		}
	}

	@Test
	public void cadaBotonAbreSuPantalla() {
		Frm_a_index a = instalar();
		pulsar(a, R.id.a_btn_leerMAS);
		frm_a_leer_mas leer = siguiente(a, frm_a_leer_mas.class);
		assertTrue(textos(leer.getWindow().getDecorView()).contains("peso"));

		pulsar(a, R.id.a_btn_masInfo);
		// pulsar first drains Intents started earlier, so iniciada sees only what this click
		// started; the cronometro button below starts nothing and only shows a toast.
		assertEquals("Frm_b_calorias_quemadas", iniciada(a));
		pulsar(a, R.id.a_btn_cronometro);
		assertEquals("Trabajando", ShadowToast.getTextOfLatestToast());
		assertEquals(null, iniciada(a));
		pulsar(a, R.id.a_btn_Resultado);
		assertEquals("frm_d_nutricion_personalizada", iniciada(a));
		pulsar(a, R.id.a_btn_Guardar);
		assertEquals("Frm_e_login", iniciada(a));
	}
}
