/*
 * Tests of the two basal metabolic rate screens, Frm_L_RMB and Frm_n_rmb_actualizar. Their widgets
 * share ids that differ only in the l_ or n_ prefix, so one calcular helper drives both. Expected
 * figures are recomputed from the Harris–Benedict coefficients, the activity factors and the fixed
 * calorie adjustments below. They are compared with the text of the result dialog or the latest
 * toast. Other tests cover saving a profile for a registered user, a Spanish locale with a decimal
 * comma, the statistics choice dialog and a result dialog rebuilt after recreation.
 */
package com.dormetro.imc;

import static com.dormetro.imc.Pantalla.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import SQLiteManager.conexionSQLite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import miveNo.DialogoSeleccion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class RmbTest {

	/**
	 * Indexed by spinner position minus one: position 0 is the prompt that yields ELIJA UNA
	 * ACTIVIDAD, and positions 1 to 5 use FACTOR[0] to FACTOR[4].
	 */
	private static final double[] FACTOR = {1.2, 1.375, 1.55, 1.725, 1.9};
	/**
	 * Kilocalories subtracted from the need for the lose line and added for the gain line; for a
	 * man at position 2, 2340.4 − 322 = 2018.4 and 2340.4 + 322 = 2662.4.
	 */
	private static final int[] AJUSTE_HOMBRE = {281, 322, 363, 404, 445};
	/**
	 * Same for women; at position 3, 2187.3 − 329 = 1858.3 and 2187.3 + 329 = 2516.3.
	 */
	private static final int[] AJUSTE_MUJER = {255, 291, 329, 367, 403};

	/** Llena el formulario de RMB (Frm_L_RMB o Frm_n_rmb_actualizar, prefijo l_ o n_) y pulsa calcular. */
	static String calcular(Activity a, String p, String sexo, String edad, String kg, String cm, int actividad) {
		int[] ids = ids(a, p);
		escribir(a, ids[0], edad);
		escribir(a, ids[1], kg);
		escribir(a, ids[2], cm);
		((Spinner) a.findViewById(ids[3])).setSelection(actividad);
		// Lets callbacks posted to the main looper, such as the spinner's selection, run before
		// the clicks that follow.
		esperar();
		// Clicks a sex box only when it is unchecked, because a click on a checked box would clear
		// it; an empty sexo leaves both boxes as they are.
		if (!sexo.isEmpty() && !((android.widget.CheckBox) a.findViewById(sexo.equals("H") ? ids[4] : ids[5])).isChecked()) {
			pulsar(a, sexo.equals("H") ? ids[4] : ids[5]);
		}
		pulsar(a, ids[6]);
		// A toast wins over the dialog, and ShadowToast keeps the latest toast across calls, so a
		// test that expects a dialog after a toast must reset ShadowToast first.
		return ShadowToast.getTextOfLatestToast() != null ? ShadowToast.getTextOfLatestToast() : textos(dialogo());
	}

	private static int[] ids(Activity a, String p) {
		String[] nombres = {"edit_edad", "edit_peso", "edit_talla", "spinner_actividad", "chec_Hombre", "chec_Mujer",
				"btn_calcularRMB", "btn_GUARDAR"};
		int[] ids = new int[nombres.length];
		for (int i = 0; i < nombres.length; i++) {
			// getIdentifier gives 0 for a name the layout lacks, and the later findViewById calls
			// then return null.
			ids[i] = a.getResources().getIdentifier(p + nombres[i], "id", a.getPackageName());
		}
		return ids;
	}

	/**
	 * Reaches Frm_L_RMB through the profile screen's button, so the RMB screen receives the Intent
	 * that screen builds.
	 */
	private static Frm_L_RMB rmbDesdeElPerfil() {
		Frm_g_definir_perfil g = abrir(Frm_g_definir_perfil.class, new Intent());
		pulsar(g, R.id.g_btm_Calcular_RMB);
		return siguiente(g, Frm_L_RMB.class);
	}

	@Test
	public void rmbHombreYMujerEnSuDialogo() {
		instalar();
		Frm_L_RMB l = rmbDesdeElPerfil();
		assertEquals("ELIJA UNA ACTIVIDAD", calcular(l, "l_", "H", "30", "70", "175", 0));
		ShadowToast.reset();
		String hombre = calcular(l, "l_", "H", "30", "70", "175", 2);
		assertTrue(hombre, hombre.contains("ACTIVI. FISICA BAJA"));
		// Man, 30 years, 70 kg, 175 cm: 66.473 + 962.57 + 875.5775 − 202.5 = 1702.12 basal, times
		// 1.375 gives 2340.4, then ∓322.
		for (String v : new String[] {": 1702.1 ", ": 2340.4 ", ": 2018.4 ", ": 2662.4 "}) {
			assertTrue(hombre, hombre.contains(v));
		}
		String mujer = calcular(l, "l_", "M", "25", "60", "165", 3);
		// Woman, 25 years, 60 kg, 165 cm: 655.0955 + 567.78 + 305.184 − 116.89 = 1411.17, times
		// 1.55 gives 2187.3, then ∓329.
		for (String v : new String[] {": 1411.2 ", ": 2187.3 ", ": 1858.3 ", ": 2516.3 "}) {
			assertTrue(mujer, mujer.contains(v));
		}
	}

	@Test
	public void tablasDeActividadDeAmbasPantallas() {
		instalar();
		DecimalFormat f = new DecimalFormat("0.0");
		double basalH = 66.473 + 13.751 * 70 + 5.0033 * 175 - 6.75 * 30;
		double basalM = 655.0955 + 9.463 * 70 + 1.8496 * 175 - 4.6756 * 30;
		Activity[] pantallas = {abrir(Frm_L_RMB.class, new Intent()), abrir(Frm_n_rmb_actualizar.class, new Intent())};
		String[] prefijos = {"l_", "n_"};
		for (int s = 0; s < 2; s++) {
			for (int i = 0; i < 5; i++) {
				String h = calcular(pantallas[s], prefijos[s], "H", "30", "70", "175", i + 1);
				double nh = basalH * FACTOR[i];
				// The space after each number stops a longer number with the same leading digits
				// from matching.
				assertTrue(h, h.contains("Neceistas\t\t: " + f.format(nh) + " "));
				assertTrue(h, h.contains("Adelgazar\t\t: " + f.format(nh - AJUSTE_HOMBRE[i]) + " "));
				String m = calcular(pantallas[s], prefijos[s], "M", "30", "70", "175", i + 1);
				double nm = basalM * FACTOR[i];
				assertTrue(m, m.contains("Neceistas\t\t: " + f.format(nm) + " "));
				assertTrue(m, m.contains("Subir.Peso\t\t: " + f.format(nm + AJUSTE_MUJER[i]) + " "));
			}
		}
	}

	// Con coma decimal (es-ES) el IMC se muestra y guarda con punto; una talla que no es numero se avisa
	@Test
	@Config(qualifiers = "es-rES")
	public void perfilDesdeElRmbSeGuardaParaElUsuario() throws Exception {
		// Registers the user whose id the database checks at the end look up by movil.
		UsuarioTest.registrar("987654321", "ana@correo.com", "abcd", "abcd");
		Frm_L_RMB l = rmbDesdeElPerfil();
		calcular(l, "l_", "H", "30", "70", "175", 2);
		// Closes the result dialog with its positive button before pressing save.
		aceptar(dialogo());
		pulsar(l, R.id.l_btn_GUARDAR);
		Frm_g_definir_perfil g = siguiente(l, Frm_g_definir_perfil.class);
		escribir(g, R.id.g_edit_talla, ".");
		pulsar(g, R.id.g_btm_Calcular_IMC);
		assertEquals("DATOS NO VALIDOS", ShadowToast.getTextOfLatestToast());
		escribir(g, R.id.g_edit_talla, "175");
		// These extras come from the Intent the RMB screen started; under es-ES they still carry a
		// dot, not a comma.
		Bundle extras = g.getIntent().getExtras();
		assertEquals("2340.4", extras.getString("rmb_necesario"));
		assertEquals("ACTIVI. FISICA BAJA", extras.getString("Actividad"));
		assertEquals("175\n70\nHombre\n2340.4\tKcal\n", ((TextView) g.findViewById(R.id.g_edit_talla)).getText() + "\n"
				+ ((TextView) g.findViewById(R.id.g_edit_peso)).getText() + "\n"
				+ ((TextView) g.findViewById(R.id.g_txt_sexo)).getText() + "\n"
				+ ((TextView) g.findViewById(R.id.g_txt_RMB)).getText() + "\n");

		pulsar(g, R.id.g_btm_Calcular_IMC);
		// 70 / 1.75² = 22.857 rounds to 22.9, written with a dot although the locale uses a comma.
		assertEquals("22.9", ((TextView) g.findViewById(R.id.g_txt_IMC)).getText().toString());
		pulsar(g, R.id.g_btn_Guardar);
		aceptar(dialogo());
		assertEquals("Frm_e_login", iniciada(g));

		conexionSQLite con = con();
		int id = con.Buscar_idUser(con.getWritableDatabase(), "987654321");
		String[] perfil = con.Extraer_Perfil_User(con.getWritableDatabase(), id);
		// Stored profile columns in order: talla, peso, sex code, IMC and need; the sex is stored
		// as H while the screen shows Hombre.
		assertEquals("175 70 H 22.9 2340.4", String.join(" ", perfil));
		String[][] peso = con.extrer_FECHA_PESO_IMC(con.getWritableDatabase(), id);
		// Saving adds exactly one weight record, dated today in dd/MM/yyyy, with weight 70 and IMC
		// 22.9.
		assertEquals(1, peso.length);
		assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), peso[0][1]);
		assertEquals("70 22.9", peso[0][2] + " " + peso[0][3]);
	}

	@Test
	public void seleccionDeEstadisticaAbreSuCaso() {
		Frm_b_calorias_quemadas b = abrir(Frm_b_calorias_quemadas.class, new Intent());
		// Shows the selection dialog directly on b's fragment manager, without going through any
		// button.
		new DialogoSeleccion().show(b.getSupportFragmentManager(), "seleccion");
		// Accepting before any option is picked must give this toast.
		aceptar(dialogo());
		assertEquals("SELECIONE UNA OPCION", ShadowToast.getTextOfLatestToast());

		new DialogoSeleccion().show(b.getSupportFragmentManager(), "seleccion");
		ListView lista = dialogo().getListView();
		// Clicks the third row (position 2); the started statistics screen must get that position
		// as its case extra.
		lista.performItemClick(lista.getChildAt(2), 2, 2);
		aceptar(dialogo());
		Intent i = shadowOf(b).getNextStartedActivity();
		assertEquals(Frm_k_estadisticas.class.getName(), i.getComponent().getClassName());
		assertEquals(2, i.getIntExtra("case", -1));
	}

	// Con coma decimal (es-ES) el dialogo lleva las cifras de siempre
	@Test
	@Config(qualifiers = "es-rES")
	public void conComaDecimalAmbasPantallasCalculan() {
		instalar();
		Activity[] pantallas = {abrir(Frm_L_RMB.class, new Intent()), abrir(Frm_n_rmb_actualizar.class, new Intent())};
		String[] prefijos = {"l_", "n_"};
		for (int s = 0; s < 2; s++) {
			String h = calcular(pantallas[s], prefijos[s], "H", "30", "70", "175", 2);
			// Under es-ES the dialog must still contain the need written with a dot, as in the
			// default locale.
			assertTrue(h, h.contains(": 2340.4 "));
			String m = calcular(pantallas[s], prefijos[s], "M", "25", "60", "165", 3);
			assertTrue(m, m.contains(": 2187.3 "));
		}
	}

	// Guardar tras cambiar un campo pide calcular de nuevo; un campo que no es numero se avisa
	@Test
	public void guardarSoloLoCalculadoYAvisarDatosNoValidos() {
		instalar();
		Activity[] pantallas = {abrir(Frm_L_RMB.class, new Intent()), abrir(Frm_n_rmb_actualizar.class, new Intent())};
		String[] prefijos = {"l_", "n_"};
		for (int s = 0; s < 2; s++) {
			Activity a = pantallas[s];
			int[] ids = ids(a, prefijos[s]);
			calcular(a, prefijos[s], "H", "30", "70", "175", 2);
			// Changing the weight after a calculation makes the earlier result stale, so saving
			// must be refused with a toast and start no screen.
			escribir(a, ids[1], "80");
			pulsar(a, ids[7]);
			assertEquals("PRESIONE CALCULAR!!", ShadowToast.getTextOfLatestToast());
			assertNull(iniciada(a));
			// A lone dot as the weight is rejected by a toast, which calcular returns.
			assertEquals("DATOS NO VALIDOS", calcular(a, prefijos[s], "H", "30", ".", "175", 2));
			// Clears the toast so that the next screen's checks cannot see this one.
			ShadowToast.reset();
		}
	}

	// Dos pantallas de RMB; al girar la primera, su dialogo se rehace con sus propias cifras.
	@Test
	public void dialogoRehechoConservaSusCifras() {
		instalar();
		ActivityController<Frm_L_RMB> l = Robolectric.buildActivity(Frm_L_RMB.class, new Intent()).setup();
		calcular(l.get(), "l_", "H", "30", "70", "175", 2);
		// A second screen computes a different result, a woman's 2187.3, between this calculation
		// and the recreation.
		calcular(abrir(Frm_n_rmb_actualizar.class, new Intent()), "n_", "M", "25", "60", "165", 3);
		// Recreation rebuilds the first screen and its dialog fragment tagged tagAlert. The
		// rebuilt dialog must show 2340.4, that screen's own need, not the figures of the screen
		// computed last.
		l.recreate();
		// Lets the restored dialog be created before its text is read.
		esperar();
		DialogFragment d = (DialogFragment) l.get().getSupportFragmentManager().findFragmentByTag("tagAlert");
		String texto = textos(d.getDialog());
		assertTrue(texto, texto.contains(": 2340.4 "));
	}
}
