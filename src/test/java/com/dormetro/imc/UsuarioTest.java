/*
 * Tests of registration and login, both reached from the index screen's save button. login
 * installs a fresh index and follows it to Frm_e_login. registrar opens the registration form from
 * there, fills it, submits it and accepts the confirmation dialog when one appears. iniciarSesion
 * fills and submits the login form. Each test then checks the latest toast, the screen that was
 * started, the movil stored in movilUser.txt and rows read back through conexionSQLite.
 */
package com.dormetro.imc;

import static com.dormetro.imc.Pantalla.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import SQLiteManager.conexionSQLite;

import android.app.Activity;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.InputStreamReader;

@RunWith(RobolectricTestRunner.class)
public class UsuarioTest {

	private static Frm_e_login login() {
		Frm_a_index indice = instalar();
		pulsar(indice, R.id.a_btn_Guardar);
		return siguiente(indice, Frm_e_login.class);
	}

	/** Llena el registro (abierto desde el login) y lo envia; devuelve la pantalla de registro. */
	static Frm_f_registro_user registrar(String movil, String email, String clave, String confirmacion) {
		Frm_e_login login = login();
		pulsar(login, R.id.e_btn_registrar);
		Frm_f_registro_user f = siguiente(login, Frm_f_registro_user.class);
		escribir(f, R.id.f_edit_movil, movil);
		escribir(f, R.id.f_edit_email, email);
		escribir(f, R.id.f_edit_password, clave);
		escribir(f, R.id.f_edit_confir_pass, confirmacion);
		// Clears earlier dialogs so that the check below runs only when this submit opened one.
		ShadowDialog.reset();
		pulsar(f, R.id.f_btn_Registro);
		if (ShadowDialog.getLatestDialog() != null) {
			assertEquals("REGISTRO DE USUARIO", shadowOf(dialogo()).getTitle().toString());
			aceptar(dialogo());
		}
		return f;
	}

	static String movilGuardado(Context c) throws Exception {
		// Reads the first line only; openFileInput throws FileNotFoundException when no session
		// file exists.
		try (BufferedReader in = new BufferedReader(new InputStreamReader(c.openFileInput("movilUser.txt")))) {
			return in.readLine();
		}
	}

	private static Activity iniciarSesion(String movil, String clave) {
		Frm_e_login login = login();
		escribir(login, R.id.e_edit_movil_user, movil);
		escribir(login, R.id.e_edit_pass, clave);
		pulsar(login, R.id.e_btn_iniciar);
		return login;
	}

	@Test
	public void registroGuardaElUsuarioYAbreElPerfil() throws Exception {
		Frm_f_registro_user f = registrar("987654321", "ana@correo.com", "abcd", "abcd");
		assertEquals("FELICIDADES SE A REGISTRADO!!!", ShadowToast.getTextOfLatestToast());
		assertEquals("Frm_g_definir_perfil", iniciada(f));
		assertEquals("987654321", movilGuardado(f));
		conexionSQLite con = con();
		// The row found by movil holds the movil at index 0 and the password at index 1.
		String[] fila = con.IniciarSesion(con.getWritableDatabase(), "987654321");
		assertEquals("987654321", fila[0]);
		assertEquals("abcd", fila[1]);
	}

	@Test
	public void registroRechazaEmailMalYDuplicados() {
		Frm_f_registro_user f = registrar("987654321", "ana@correo", "abcd", "abcd");
		assertEquals("Debes introducir un email válido", ShadowToast.getTextOfLatestToast());
		assertNull(iniciada(f));

		f = registrar("98765", "ana@correo.com", "abcd", "abcd");
		assertEquals("Celular obligatorio 9 digitos minimo", ShadowToast.getTextOfLatestToast());
		assertNull(iniciada(f));

		// Registers the first user successfully; the next calls reuse its movil or email. The
		// mismatch case uses a movil that is still free, because the call before it failed.
		registrar("987654321", "ana@correo.com", "abcd", "abcd");
		f = registrar("987654321", "otra@correo.com", "abcd", "abcd");
		assertEquals("CELULAR YA REGISTRADO", ShadowToast.getTextOfLatestToast());
		assertNull(iniciada(f));
		f = registrar("911222333", "ana@correo.com", "abcd", "abcd");
		assertEquals("EMAIL YA REGISTRADO", ShadowToast.getTextOfLatestToast());
		f = registrar("911222333", "otra@correo.com", "abcd", "abce");
		assertEquals("LAS CONTRASEÑAS NO COINCIDEN", ShadowToast.getTextOfLatestToast());
		assertNull(iniciada(f));
	}

	@Test
	public void inicioDeSesionSegunUsuarioClaveYPerfil() throws Exception {
		// Empty fields are checked first, then an unknown movil, before any user exists.
		iniciarSesion("", "");
		assertEquals("INGRESE UN USUARIO Y CONTRASEÑA", ShadowToast.getTextOfLatestToast());
		iniciarSesion("987654321", "abcd");
		assertEquals("NO ESTA REGISTRADO", ShadowToast.getTextOfLatestToast());

		registrar("987654321", "ana@correo.com", "abcd", "abcd");
		assertNull(iniciada(iniciarSesion("987654321", "abce")));
		assertEquals("CONTRASEÑA INCORRECTA", ShadowToast.getTextOfLatestToast());

		// The correct password without a stored profile opens the profile definition screen and
		// saves the movil as the open session.
		Activity sinPerfil = iniciarSesion("987654321", "abcd");
		assertEquals("Frm_g_definir_perfil", iniciada(sinPerfil));
		assertEquals("987654321", movilGuardado(sinPerfil));

		conexionSQLite con = con();
		// Once a profile is stored for that user, the same login opens Frm_h_empesar_dia instead.
		perfil(con.Buscar_idUser(con.getWritableDatabase(), "987654321"));
		assertEquals("Frm_h_empesar_dia", iniciada(iniciarSesion("987654321", "abcd")));
	}
}
