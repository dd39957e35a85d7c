/*
 * Drives the profile update screens end to end under Robolectric, then reads the SQLite rows back
 * to check what was stored. Each test starts from one registered user with a profile and an open
 * session, set up through the shared Pantalla helpers. guardarRmb and guardar replay the RMB form
 * and the save sequence that both tests need. The second test also seeds extra weight rows
 * directly through conexionSQLite to check which row a save changes.
 */
package com.dormetro.imc;

import static com.dormetro.imc.Pantalla.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import SQLiteManager.conexionSQLite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// Frm_h_empesar_dia perfil -> Frm_m_actualizar_perfil -> Frm_n_rmb_actualizar -> Frm_m -> guardar.
@RunWith(RobolectricTestRunner.class)
public class ActualizarPerfilTest {

	private final Context app = RuntimeEnvironment.getApplication();
	/**
	 * dd/MM/yyyy is the format the stored weight rows are compared in; hoy and the yesterday row
	 * in the second test are both built with it.
	 */
	private final SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
	private String hoy;
	private int idUser;

	@Before
	public void usuarioConPerfil() throws Exception {
		// Fixed to US so decimals format with a dot; the second test switches to es-ES itself
		// after this has run.
		Locale.setDefault(Locale.US);
		hoy = formato.format(Calendar.getInstance().getTime());
		instalar();
		idUser = usuario("987654321");
		perfil(idUser);
		sesion("987654321");
	}

	@Test
	public void actualizaElPerfilYRegistraElPesoDeHoy() {
		Frm_h_empesar_dia h = abrir(Frm_h_empesar_dia.class, new Intent());
		pulsar(h, R.id.h_btn_Perfil);
		Activity m = siguiente(h, Frm_m_actualizar_perfil.class);
		// The stored profile is shown before any edit: BMI 70 / 1.75² = 22.86 shows as 22.9.
		assertArrayEquals(new String[] {"175", "70", "HOMBRE", "22.9", "2340.4"}, new String[] {texto(m, R.id.m_edit_talla),
				texto(m, R.id.m_edit_peso), texto(m, R.id.m_txt_sexo), texto(m, R.id.m_txt_IMC), texto(m, R.id.m_txt_RMB)});

		pulsar(m, R.id.m_btm_Calcular_RMB);
		aceptar(dialogo());
		// The Intent that Frm_m started is used again to open Frm_n, so Frm_n receives whatever
		// extras Frm_m put in it.
		m = guardarRmb(shadowOf(m).getNextStartedActivity(), "80");
		// The form shows sexo as "Hombre" here, while the stored profile read back below holds
		// "H".
		assertArrayEquals(new String[] {"175", "80", "Hombre", "2529.5\tKcal"}, new String[] {texto(m, R.id.m_edit_talla),
				texto(m, R.id.m_edit_peso), texto(m, R.id.m_txt_sexo), texto(m, R.id.m_txt_RMB)});
		guardar(m);

		assertEquals("ACTUALIZO SU PERFIL...", ShadowToast.getTextOfLatestToast());
		siguiente(m, Frm_h_empesar_dia.class);
		conexionSQLite con = con();
		// 80 / 1.75² = 26.12 is stored as 26.1, together with the new RMB.
		assertArrayEquals(new String[] {"175", "80", "H", "26.1", "2529.5"},
				con.Extraer_Perfil_User(con.getWritableDatabase(), idUser));
		String[][] pesos = con.extrer_FECHA_PESO_IMC(con.getWritableDatabase(), idUser);
		con.close();
		// There is still one weight row, so the save updated today's row instead of adding a
		// second one.
		assertEquals(1, pesos.length);
		assertArrayEquals(new String[] {hoy, "80", "26.1"}, new String[] {pesos[0][1], pesos[0][2], pesos[0][3]});
	}

	// Today's row (written when the profile was defined) is updated in place: one row a day, only this user's.
	// With a comma decimal locale (es-ES) the BMI is stored with a '.'; a weight that is no number is reported.
	@Test
	public void guardarOtraVezHoyActualizaSuFilaDeHoy() throws Exception {
		Locale.setDefault(new Locale("es", "ES"));
		Calendar ayer = Calendar.getInstance();
		ayer.add(Calendar.DAY_OF_MONTH, -1);
		int otro = usuario("912345678");
		// Yesterday's row must survive untouched, and the other user's row for today must not be
		// the one overwritten.
		peso(formato.format(ayer.getTime()), "68", "22.2", idUser);
		peso(hoy, "70", "22.9", idUser);
		peso(hoy, "90", "29.4", otro);

		Activity m = guardarRmb(new Intent(app, Frm_n_rmb_actualizar.class), "78");
		// Saving before pressing calcular IMC is refused with a toast.
		m.findViewById(R.id.m_btn_Guardar).performClick();
		assertEquals("CALCULE SU IMC", ShadowToast.getTextOfLatestToast());
		((EditText) m.findViewById(R.id.m_edit_peso)).setText(".");
		m.findViewById(R.id.m_btm_Calcular_IMC).performClick();
		assertEquals("DATOS NO VALIDOS", ShadowToast.getTextOfLatestToast());
		((EditText) m.findViewById(R.id.m_edit_peso)).setText("78");
		guardar(m);

		conexionSQLite con = con();
		String[][] pesos = con.extrer_FECHA_PESO_IMC(con.getWritableDatabase(), idUser);
		String[][] ajenos = con.extrer_FECHA_PESO_IMC(con.getWritableDatabase(), otro);
		con.close();
		assertEquals(2, pesos.length);
		assertArrayEquals(new String[] {"68", "22.2"}, new String[] {pesos[0][2], pesos[0][3]});
		// 78 / 1.75² = 25.47 rounds to 25.5, and today's row comes second, after yesterday's 68.
		assertArrayEquals(new String[] {hoy, "78", "25.5"}, new String[] {pesos[1][1], pesos[1][2], pesos[1][3]});
		assertArrayEquals(new String[] {hoy, "90", "29.4"}, new String[] {ajenos[0][1], ajenos[0][2], ajenos[0][3]});
	}

	// Frm_n: 30 years, the weight given, 175 cm, "ACTIVI. FISICA BAJA", Hombre, calcular, guardar -> Frm_m.
	private Activity guardarRmb(Intent intent, String peso) {
		Activity n = abrir(Frm_n_rmb_actualizar.class, intent);
		((EditText) n.findViewById(R.id.n_edit_edad)).setText("30");
		((EditText) n.findViewById(R.id.n_edit_peso)).setText(peso);
		((EditText) n.findViewById(R.id.n_edit_talla)).setText("175");
		((Spinner) n.findViewById(R.id.n_spinner_actividad)).setSelection(2);
		((CheckBox) n.findViewById(R.id.n_chec_Hombre)).setChecked(true);
		esperar();
		n.findViewById(R.id.n_btn_calcularRMB).performClick();
		// Returns the Frm_m that guardar on Frm_n starts, which carries over the weight typed
		// here.
		pulsar(n, R.id.n_btn_GUARDAR);
		return siguiente(n, Frm_m_actualizar_perfil.class);
	}

	// calcular IMC, guardar, OK in the confirmation dialog.
	private void guardar(Activity m) {
		m.findViewById(R.id.m_btm_Calcular_IMC).performClick();
		pulsar(m, R.id.m_btn_Guardar);
		aceptar(dialogo());
	}

	private static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	/**
	 * Inserts one weight row for the given user id straight into the database, without going
	 * through the screens.
	 */
	private void peso(String dia, String kg, String imc, int id) {
		conexionSQLite con = con();
		con.Insertar_PESO_IMC(con.getWritableDatabase(), dia, kg, imc, id);
		con.close();
	}
}
