package com.dormetro.imc;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import SQLiteManager.conexionSQLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

// Job 15: Frm_h_empesar_dia perfil -> Frm_m_actualizar_perfil -> Frm_n_rmb_actualizar -> Frm_m -> guardar.
@RunWith(RobolectricTestRunner.class)
public class ActualizarPerfilTest {

	private final Context app = RuntimeEnvironment.getApplication();
	private final SimpleDateFormat formato = new SimpleDateFormat("dd/MM/yyyy");
	private String hoy;
	private int idUser;

	@Before
	public void usuarioConPerfil() throws Exception {
		Locale.setDefault(Locale.US);
		hoy = formato.format(Calendar.getInstance().getTime());
		Robolectric.buildActivity(Frm_a_index.class).setup();
		idUser = usuario("987654321", "ana@correo.com");
		conexionSQLite con = con();
		con.Insertar_Perfil_User(con.getWritableDatabase(), "175", "70", "H", "22.9", "1702.1", "2340.4", "2018.4",
				"2662.4", "01/01/2025", idUser);
		con.close();
		try (FileOutputStream out = app.openFileOutput("movilUser.txt", Context.MODE_PRIVATE)) {
			out.write("987654321".getBytes());
		}
	}

	@Test
	public void actualizaElPerfilYRegistraElPesoDeHoy() {
		Frm_h_empesar_dia h = Robolectric.buildActivity(Frm_h_empesar_dia.class).setup().get();
		h.findViewById(R.id.h_btn_Perfil).performClick();
		Activity m = Robolectric.buildActivity(Frm_m_actualizar_perfil.class, siguiente(h, Frm_m_actualizar_perfil.class))
				.setup().get();
		assertArrayEquals(new String[] {"175", "70", "HOMBRE", "22.9", "2340.4"}, new String[] {texto(m, R.id.m_edit_talla),
				texto(m, R.id.m_edit_peso), texto(m, R.id.m_txt_sexo), texto(m, R.id.m_txt_IMC), texto(m, R.id.m_txt_RMB)});

		m.findViewById(R.id.m_btm_Calcular_RMB).performClick();
		ok();
		m = guardarRmb(siguiente(m, Frm_n_rmb_actualizar.class), "80");
		assertArrayEquals(new String[] {"175", "80", "Hombre", "2529.5\tKcal"}, new String[] {texto(m, R.id.m_edit_talla),
				texto(m, R.id.m_edit_peso), texto(m, R.id.m_txt_sexo), texto(m, R.id.m_txt_RMB)});
		guardar(m);

		assertEquals("ACTUALIZO SU PERFIL...", ShadowToast.getTextOfLatestToast());
		siguiente(m, Frm_h_empesar_dia.class);
		conexionSQLite con = con();
		assertArrayEquals(new String[] {"175", "80", "H", "26.1", "2529.5"},
				con.Extraer_Perfil_User(con.getWritableDatabase(), idUser));
		String[][] pesos = con.extrer_FECHA_PESO_IMC(con.getWritableDatabase(), idUser);
		con.close();
		assertEquals(1, pesos.length);
		assertArrayEquals(new String[] {hoy, "80", "26.1"}, new String[] {pesos[0][1], pesos[0][2], pesos[0][3]});
	}

	// Today's row (written when the profile was defined) is updated in place: one row a day, only this user's.
	@Test
	public void guardarOtraVezHoyActualizaSuFilaDeHoy() throws Exception {
		Calendar ayer = Calendar.getInstance();
		ayer.add(Calendar.DAY_OF_MONTH, -1);
		int otro = usuario("912345678", "luis@correo.com");
		peso(formato.format(ayer.getTime()), "68", "22.2", idUser);
		peso(hoy, "70", "22.9", idUser);
		peso(hoy, "90", "29.4", otro);

		Activity m = guardarRmb(new Intent(app, Frm_n_rmb_actualizar.class), "78");
		m.findViewById(R.id.m_btn_Guardar).performClick();
		assertEquals("CALCULE SU IMC", ShadowToast.getTextOfLatestToast());
		guardar(m);

		conexionSQLite con = con();
		String[][] pesos = con.extrer_FECHA_PESO_IMC(con.getWritableDatabase(), idUser);
		String[][] ajenos = con.extrer_FECHA_PESO_IMC(con.getWritableDatabase(), otro);
		con.close();
		assertEquals(2, pesos.length);
		assertArrayEquals(new String[] {"68", "22.2"}, new String[] {pesos[0][2], pesos[0][3]});
		assertArrayEquals(new String[] {hoy, "78", "25.5"}, new String[] {pesos[1][1], pesos[1][2], pesos[1][3]});
		assertArrayEquals(new String[] {hoy, "90", "29.4"}, new String[] {ajenos[0][1], ajenos[0][2], ajenos[0][3]});
	}

	// Frm_n: 30 years, the weight given, 175 cm, "ACTIVI. FISICA BAJA", Hombre, calcular, guardar -> Frm_m.
	private Activity guardarRmb(Intent intent, String peso) {
		Activity n = Robolectric.buildActivity(Frm_n_rmb_actualizar.class, intent).setup().get();
		((EditText) n.findViewById(R.id.n_edit_edad)).setText("30");
		((EditText) n.findViewById(R.id.n_edit_peso)).setText(peso);
		((EditText) n.findViewById(R.id.n_edit_talla)).setText("175");
		((Spinner) n.findViewById(R.id.n_spinner_actividad)).setSelection(2);
		((CheckBox) n.findViewById(R.id.n_chec_Hombre)).setChecked(true);
		shadowOf(Looper.getMainLooper()).idle();
		n.findViewById(R.id.n_btn_calcularRMB).performClick();
		n.findViewById(R.id.n_btn_GUARDAR).performClick();
		return Robolectric.buildActivity(Frm_m_actualizar_perfil.class, siguiente(n, Frm_m_actualizar_perfil.class))
				.setup().get();
	}

	// calcular IMC, guardar, OK in the confirmation dialog.
	private void guardar(Activity m) {
		m.findViewById(R.id.m_btm_Calcular_IMC).performClick();
		m.findViewById(R.id.m_btn_Guardar).performClick();
		ok();
	}

	private void ok() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private Intent siguiente(Activity a, Class<?> clase) {
		Intent i = shadowOf(a).getNextStartedActivity();
		assertEquals(clase.getName(), i.getComponent().getClassName());
		return i;
	}

	private static String texto(Activity a, int id) {
		return ((TextView) a.findViewById(id)).getText().toString();
	}

	private conexionSQLite con() {
		return new conexionSQLite(app, "dbIMC.db", null, 1);
	}

	private int usuario(String movil, String email) {
		conexionSQLite con = con();
		con.Insertar_Usuario(con.getWritableDatabase(), movil, email, "abcd", "abcd", "01/01/2025");
		int id = con.Buscar_idUser(con.getWritableDatabase(), movil);
		con.close();
		return id;
	}

	private void peso(String dia, String kg, String imc, int id) {
		conexionSQLite con = con();
		con.Insertar_PESO_IMC(con.getWritableDatabase(), dia, kg, imc, id);
		con.close();
	}
}
