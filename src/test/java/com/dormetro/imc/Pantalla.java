package com.dormetro.imc;

import static org.robolectric.Shadows.shadowOf;

import SQLiteManager.conexionSQLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;
import java.io.IOException;

// Ayudas de las pruebas: manejar una pantalla como lo hace un usuario
final class Pantalla {

	private Pantalla() {
	}

	/** Primer arranque: el indice copia dbAdjunta.db como dbIMC.db. */
	static Frm_a_index instalar() {
		return Robolectric.buildActivity(Frm_a_index.class).setup().get();
	}

	static conexionSQLite con() {
		// Name and version 1 must match the database the index installs.
		return new conexionSQLite(RuntimeEnvironment.getApplication(), "dbIMC.db", null, 1);
	}

	/** Un USUARIO con clave abcd; devuelve su id. */
	static int usuario(String movil) {
		conexionSQLite con = con();
		// The arguments are: phone, email, password, its confirmation, date.
		con.Insertar_Usuario(con.getWritableDatabase(), movil, movil + "@correo.com", "abcd", "abcd", "01/01/2025");
		int id = con.Buscar_idUser(con.getWritableDatabase(), movil);
		con.close();
		return id;
	}

	/** El perfil de 175 cm, 70 kg, Hombre (IMC 22.9, necesita 2340.4 kcal). */
	static void perfil(int id) {
		conexionSQLite con = con();
		// These are the figures the RMB screen gives for a 30-year-old man at activity 2: basal
		// 1702.1, needed 2340.4, and that value minus and plus 322.
		con.Insertar_Perfil_User(con.getWritableDatabase(), "175", "70", "H", "22.9", "1702.1", "2340.4", "2018.4",
				"2662.4", "01/01/2025", id);
		con.close();
	}

	/** La sesion abierta: movilUser.txt con el movil, como lo escribe el login. */
	static void sesion(String movil) throws IOException {
		try (FileOutputStream out = RuntimeEnvironment.getApplication().openFileOutput("movilUser.txt", Context.MODE_PRIVATE)) {
			// The phone is written with no newline, and movilGuardado reads it back as the first
			// line.
			out.write(movil.getBytes());
		}
	}

	static <T extends Activity> T abrir(Class<T> clase, Intent intent) {
		T activity = Robolectric.buildActivity(clase, intent).setup().get();
		esperar();
		return activity;
	}

	/** Abre la pantalla que la anterior inicio, con su Intent. */
	static <T extends Activity> T siguiente(Activity desde, Class<T> clase) {
		Intent intent = shadowOf(desde).getNextStartedActivity();
		// A missing screen, or a different one, fails the test and names the intent that was
		// actually started.
		if (intent == null || !clase.getName().equals(intent.getComponent().getClassName())) {
			throw new AssertionError("no se abrio " + clase.getSimpleName() + ": " + intent);
		}
		return abrir(clase, intent);
	}

	static String iniciada(Activity desde) {
		Intent intent = shadowOf(desde).getNextStartedActivity();
		// The leading dot is dropped, so ".Frm_e_login" becomes "Frm_e_login".
		return intent == null ? null : intent.getComponent().getShortClassName().replaceFirst("^\\.", "");
	}

	static void escribir(Activity a, int id, String texto) {
		((TextView) a.findViewById(id)).setText(texto);
	}

	/** Pulsa una vista; lo que se inicie despues es obra de esta pulsacion. */
	static void pulsar(Activity a, int id) {
		// This empties the queue of started intents, so iniciada and siguiente see only what this
		// click started.
		while (shadowOf(a).getNextStartedActivity() != null) {
			// las pantallas iniciadas antes no cuentan
		}
		a.findViewById(id).performClick();
		esperar();
	}

	static void esperar() {
		// This runs the main looper's pending tasks, so clicks, dialogs and fragment transactions
		// finish before the next check.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static AlertDialog dialogo() {
		esperar();
		return (AlertDialog) ShadowDialog.getLatestDialog();
	}

	static void aceptar(Dialog d) {
		((AlertDialog) d).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		esperar();
	}

	/** Todos los textos visibles de una vista y sus hijas. */
	static String textos(View v) {
		StringBuilder sb = new StringBuilder();
		if (v instanceof TextView) {
			sb.append(((TextView) v).getText()).append('\n');
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				sb.append(textos(((ViewGroup) v).getChildAt(i)));
			}
		}
		return sb.toString();
	}

	static String textos(Dialog d) {
		return textos(d.getWindow().getDecorView());
	}
}
