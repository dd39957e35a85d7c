/*
 * Checks the day's consumption list on Frm_h_empesar_dia: its total, rescaled portions, deleting
 * checked rows, and consuming the day into the logged-in user's calorie control table. Each test
 * fills the day from the Bebidas list through dia(), reusing ComidaTest's row helpers.
 * ComidaTest.vaciarDia clears the static lists afterwards so that foods added here do not reach
 * the next test.
 */
package com.dormetro.imc;

import static com.dormetro.imc.ComidaTest.bebidas;
import static com.dormetro.imc.ComidaTest.fila;
import static com.dormetro.imc.ComidaTest.filas;
import static com.dormetro.imc.ComidaTest.lista;
import static com.dormetro.imc.ComidaTest.marcar;
import static com.dormetro.imc.ComidaTest.porcion;
import static com.dormetro.imc.Pantalla.*;
import static org.junit.Assert.assertEquals;

import SQLiteManager.conexionSQLite;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

// El consumo del dia en Frm_h_empesar_dia
@RunWith(RobolectricTestRunner.class)
public class DiaTest {

	@Before
	public void enUS() {
		// US formatting makes rescaled values carry a dot; ceroPorcionesYComaDecimal switches to
		// es-ES itself.
		Locale.setDefault(Locale.US);
	}

	@After
	public void limpiar() {
		ComidaTest.vaciarDia();
	}

	@Test
	public void consumirGuardaElDiaDelUsuario() {
		instalar();
		// un usuario antes, para que el del login no sea el id 1
		registrar("111111111");
		// The second registration gets id 2, which is the id the control rows are queried with
		// below.
		registrar("987654321");
		Frm_e_login login = abrir(Frm_e_login.class, new Intent());
		escribir(login, R.id.e_edit_movil_user, "987654321");
		escribir(login, R.id.e_edit_pass, "abcd");
		pulsar(login, R.id.e_btn_iniciar);
		assertEquals("Frm_h_empesar_dia", iniciada(login));

		// Bebidas rows 2 and 26, Chicha and Vino, give 160 + 124 = 284 KCal.
		Frm_h_empesar_dia h = dia(2, 26);
		ListView l = consumo(h);
		assertEquals(Arrays.asList("[ ] Chicha 1-vazo 160", "[ ] Vino 100 ml 124"), filas(l));
		assertEquals("284 KCal", total(h));

		pulsar(h, R.id.h_btn_Consumir);
		aceptar(dialogo());
		assertEquals(0, l.getAdapter().getCount());
		assertEquals("0 KCal", total(h));

		String hoy = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
		String hora = ((TextView) h.findViewById(R.id.h_txt_Hora)).getText().toString();
		conexionSQLite con = con();
		String[][] control = con.Extraer_Datos_Control_Calorias(con.getWritableDatabase(), 2, hoy);
		// Protein 0.58 + 0.1 = 0.68 is stored with three decimals and the 284 calories with one,
		// and the hour is the one Frm_h showed.
		assertEquals(1, control.length);
		// dia, hora, alimentos, calorias, perdidas, proteinas, carbohidratos, grasa
		assertEquals(Arrays.asList(hoy, hora, "/Chicha/Vino", "284.0", "0.0", "0.680", "44.970", "0.320"),
				Arrays.asList(control[0]));
		// User 1, registered first, gets no row, so the consumption is stored only for the
		// logged-in user.
		assertEquals(0, con.Extraer_Datos_Control_Calorias(con.getWritableDatabase(), 1, hoy).length);

		h.findViewById(R.id.h_btn_Consumir).performClick();
		// With the list now empty, a second consumir stops at a toast.
		assertEquals("NO HAY ALIMENTOS A CONSUMIR..", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void lasPorcionesDelDiaReescalanYSuman() {
		instalar();
		// Chicha "1-vazo" 160, Vino Tinto de Mesa "150 ml" 125, Levadura de cerveza "100 g" 330
		Frm_h_empesar_dia h = dia(2, 28, 32);
		ListView l = consumo(h);
		// 160 + 125 + 330 = 615.
		assertEquals("615 KCal", total(h));
		porcion(l, 0, "2");
		// Unlike on Frm_i, a unit-portion change leaves the row unchecked here, while the measured
		// portions below check it.
		assertEquals("[ ] Chicha 2x(1-vazo) 320", fila(l, 0));
		porcion(l, 0, "3");
		assertEquals("[ ] Chicha 3x(1-vazo) 480", fila(l, 0));
		porcion(l, 1, "5");
		assertEquals("[ ] Vino Tinto de Mesa 150 ml 125", fila(l, 1));
		porcion(l, 1, "300");
		assertEquals("[x] Vino Tinto de Mesa 300 ml 250.0", fila(l, 1));
		porcion(l, 2, "50");
		assertEquals("[x] Levadura de cerveza 50 g 165.0", fila(l, 2));
		porcion(l, 2, "150");
		assertEquals("[x] Levadura de cerveza 150 g 495.0", fila(l, 2));
		// 480 + 250 + 495 = 1225 once all three rows are rescaled.
		assertEquals("1225 KCal", total(h));
		porcion(l, 0, "11");
		assertEquals("Agreage de  1 a  10 porciones.", ShadowToast.getTextOfLatestToast());
		// The rejected amount resets the row to one portion and drops the earlier 3x.
		assertEquals("[ ] Chicha 1x(1-vazo) 160", fila(l, 0));
	}

	@Test
	public void eliminarQuitaSoloLasFilasMarcadas() {
		instalar();
		Frm_h_empesar_dia h = dia(2, 3, 32);
		ListView l = consumo(h);
		// Setting 500 on row 1 turns it into Chicha 500 ml at 330.0 and checks it.
		porcion(l, 1, "500");
		marcar(l, 1); // quita la marca que pone el reescalado
		marcar(l, 0);
		porcion(l, 2, "50");
		// la lista se rehace y cada fila muestra su marca
		assertEquals(Arrays.asList("[x] Chicha 1-vazo 160", "[ ] Chicha 500 ml 330.0", "[x] Levadura de cerveza 50 g 165.0"),
				filas(l));
		// Only the unchecked row remains, and the total is recomputed from it: 330.
		pulsar(h, R.id.h_btn_Eliminar);
		assertEquals(Arrays.asList("[ ] Chicha 500 ml 330.0"), filas(l));
		assertEquals("330 KCal", total(h));
		pulsar(h, R.id.h_btn_Eliminar);
		// Nothing is checked now, so a second eliminar removes nothing.
		assertEquals(1, l.getAdapter().getCount());
	}

	// Cero porciones cuenta como una; con coma decimal (es-ES) el reescalado suma y se reescala otra vez
	@Test
	public void ceroPorcionesYComaDecimal() {
		instalar();
		Locale.setDefault(new Locale("es", "ES"));
		ListView l = consumo(dia(2, 28));
		porcion(l, 0, "0");
		// 0 is taken as one portion: 1 × 160.
		assertEquals("[ ] Chicha 1x(1-vazo) 160", fila(l, 0));
		porcion(l, 0, "2");
		assertEquals("[ ] Chicha 2x(1-vazo) 320", fila(l, 0));
		porcion(l, 1, "300");
		porcion(l, 1, "150");
		// Under es-ES the 250.0 from the first rescale is read back: 250 × 150 / 300 = 125.0.
		assertEquals("[x] Vino Tinto de Mesa 150 ml 125.0", fila(l, 1));
	}

	private static void registrar(String movil) {
		perfil(usuario(movil));
	}

	// Bebidas: se marcan las filas y agregar lleva a Frm_h con el Intent que Frm_i da
	static Frm_h_empesar_dia dia(int... posiciones) {
		// Positions refer to the full, unfiltered Bebidas list.
		Frm_i_lista_alimentos i = bebidas();
		for (int pos : posiciones) {
			marcar(lista(i), pos);
		}
		i.findViewById(R.id.i_btn_agregar_ALimento).performClick();
		return siguiente(i, Frm_h_empesar_dia.class);
	}

	static ListView consumo(Frm_h_empesar_dia h) {
		return h.findViewById(R.id.h_lista_consumo_alimentos);
	}

	static String total(Frm_h_empesar_dia h) {
		return ((TextView) h.findViewById(R.id.h_total_Q_consumidas)).getText().toString();
	}
}
