/*
 * Exercises the burned-calories calculator, the nutrition menu and the stopwatch screen through
 * their buttons, reading the results from toasts and dialogs.
 */
package com.dormetro.imc;

import static com.dormetro.imc.Pantalla.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CaloriasTest {

	@Test
	public void caminarMediaHoraHombreYMujer() {
		Frm_a_index indice = instalar();
		pulsar(indice, R.id.a_btn_masInfo);
		Frm_b_calorias_quemadas b = siguiente(indice, Frm_b_calorias_quemadas.class);
		escribir(b, R.id.b_edit_kilos, "70");
		escribir(b, R.id.b_edit_tiempoMinutos, "30");

		pulsar(b, R.id.b_btn_caminar);
		// With no sex box checked, the calculation stops at a toast and opens no dialog.
		assertEquals("ELIJA UN SEXO", ShadowToast.getTextOfLatestToast());
		assertNull(ShadowDialog.getLatestDialog());

		pulsar(b, R.id.b_chbx_Hombre);
		pulsar(b, R.id.b_btn_caminar);
		String hombre = textos(dialogo());
		// Walking for a man: 70 kg × 30 min × 0.069 = 144.9.
		assertTrue(hombre, hombre.contains("144.9\t\tCal"));
		assertTrue(hombre, hombre.contains("Caminando\t\t30  minutos"));
		aceptar(dialogo());

		// marcar Mujer desmarca Hombre y descuenta un 10 %
		pulsar(b, R.id.b_chbx_Mujer);
		assertEquals(false, ((CheckBox) b.findViewById(R.id.b_chbx_Hombre)).isChecked());
		pulsar(b, R.id.b_btn_caminar);
		String mujer = textos(dialogo());
		// 144.9 × 0.9 = 130.41, shown as 130.4.
		assertTrue(mujer, mujer.contains("130.4\t\tCal"));
		aceptar(dialogo());

		// los minutos que muestra son los escritos, no los de la vuelta de Hombre
		escribir(b, R.id.b_edit_tiempoMinutos, "60");
		pulsar(b, R.id.b_btn_caminar);
		mujer = textos(dialogo());
		// At 60 minutes the figure doubles: 70 × 60 × 0.069 × 0.9 = 260.82, shown as 260.8.
		assertTrue(mujer, mujer.contains("260.8\t\tCal"));
		assertTrue(mujer, mujer.contains("Caminando\t\t60  minutos"));

		escribir(b, R.id.b_edit_tiempoMinutos, "");
		pulsar(b, R.id.b_btn_correr);
		// An empty minutes field is refused before any rate is applied.
		assertEquals("INRESA TU PESO Y TIEMPO ", ShadowToast.getTextOfLatestToast());

		// bailar: 0.083 por kg y minuto, como las demas tasas; un peso que no es numero se avisa
		escribir(b, R.id.b_edit_tiempoMinutos, "30");
		// Pressing Hombre checks it again, so bailar uses the man's rate: 70 × 30 × 0.083 = 174.3.
		pulsar(b, R.id.b_chbx_Hombre);
		pulsar(b, R.id.b_btn_bailar);
		String bailar = textos(dialogo());
		assertTrue(bailar, bailar.contains("174.3\t\tCal"));
		escribir(b, R.id.b_edit_kilos, ".");
		pulsar(b, R.id.b_btn_correr);
		assertEquals("DATOS NO VALIDOS", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuNutricionSoloControlDePesoLlevaAlLogin() {
		Frm_a_index indice = instalar();
		pulsar(indice, R.id.a_btn_Resultado);
		frm_d_nutricion_personalizada d = siguiente(indice, frm_d_nutricion_personalizada.class);
		pulsar(d, R.id.d_btn_corazon);
		// Only control_peso leads anywhere; the heart button starts no activity.
		assertNull(iniciada(d));
		pulsar(d, R.id.d_btn_control_peso);
		assertEquals("Frm_e_login", iniciada(d));
	}

	@Test
	public void cronometroMuestraSuActividad() {
		Frm_c_cronometro c = abrir(Frm_c_cronometro.class, new Intent());
		pulsar(c, R.id.c_btn_IniciarVronometro);
		assertEquals("ACTIVIDAD", ShadowToast.getTextOfLatestToast());
		assertEquals("holaa", textos(c.findViewById(R.id.c_txt_velocidad)).trim());
	}
}
