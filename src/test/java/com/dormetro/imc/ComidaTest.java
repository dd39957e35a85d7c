/*
 * Covers the food categories screen and the food list it opens: the content of each row, search,
 * checking rows, rescaling portions through the long-press dialog and adding the checked foods to
 * the day. Rows are read back as plain strings, "[x]" or "[ ]" for the checkbox followed by the
 * text of each TextView that has an id, so expected values can be built with SQL in the same
 * shape. The helpers are static because DiaTest reuses them on the day's consumption list.
 * vaciarDia runs after each test because the consumed foods sit in static lists that would
 * otherwise carry into the next test.
 */
package com.dormetro.imc;

import static com.dormetro.imc.Pantalla.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import beans.beans_auxiliar_alimentos;
import beans.beans_Alimentos;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

// Categorias de alimentos, lista de alimentos con busqueda y porciones
@RunWith(RobolectricTestRunner.class)
public class ComidaTest {

	// La tabla que cada fila de Frm_p (caso) debe mostrar
	private static final String[] TABLAS = {"BEBIDAS", "COMIDAS_RAPIDAS", "ENSALADAS", "FRUTAS", "HUEVOS", "DULCES",
			"PESCADOS", "SALSAS_CREMAS", "CARNES", "DULCES", "VERDURAS", "FRIJOLES_LEGUMBRES", "FRUTOS_SECOS_SEMILLAS",
			"PANES_CEREALES", "PASTAS_FIDEOS", "QUESO_LECHE", "SOPAS", "OTROS"};

	@Before
	public void enUS() {
		// Rescaled calories print with a dot under US; the es-ES test switches locale after this
		// has run.
		Locale.setDefault(Locale.US);
	}

	@After
	public void limpiar() {
		vaciarDia();
	}

	@Test
	public void lasCategoriasMuestranSusFilasYAbrenSuLista() {
		Frm_p_categoria_alimento p = Robolectric.buildActivity(Frm_p_categoria_alimento.class).setup().get();
		ListView lista = p.findViewById(R.id.p_lista_categoria);
		// There are eighteen categories, one for each entry of TABLAS.
		assertEquals(18, lista.getAdapter().getCount());
		for (int i = 0; i < 18; i++) {
			View fila = lista.getAdapter().getView(i, null, lista);
			assertTrue(((TextView) fila.findViewById(R.id.adapter_c_titulo)).getText().length() > 0);
			assertTrue(((TextView) fila.findViewById(R.id.adapter_c_subTitulo)).getText().length() > 0);
			assertNotNull(((ImageView) fila.findViewById(R.id.adapter_c_imagen)).getDrawable());
		}
		View fila = lista.getAdapter().getView(9, null, lista);
		assertEquals("Dulces, Caramelos y Postres", ((TextView) fila.findViewById(R.id.adapter_c_titulo)).getText());
		assertEquals(R.drawable.a_dulces, shadowOf(((ImageView) fila.findViewById(R.id.adapter_c_imagen))
				.getDrawable()).getCreatedFromResId());

		// Position and id 9 are passed; the Intent carries that position as "caso" together with
		// the row's title.
		lista.performItemClick(fila, 9, 9);
		Intent intent = shadowOf(p).getNextStartedActivity();
		assertEquals(Frm_i_lista_alimentos.class.getName(), intent.getComponent().getClassName());
		assertEquals(9, intent.getIntExtra("caso", -1));
		assertEquals("Dulces, Caramelos y Postres", intent.getStringExtra("Titulo"));
	}

	@Test
	public void cadaCategoriaCargaSuTablaYBuscarVinYAgregar() {
		instalar();
		Frm_p_categoria_alimento p = Robolectric.buildActivity(Frm_p_categoria_alimento.class).setup().get();
		ListView categorias = p.findViewById(R.id.p_lista_categoria);
		SQLiteDatabase db = con().getReadableDatabase();
		Frm_i_lista_alimentos bebidas = null;
		for (int c = 0; c < 18; c++) {
			View fila = categorias.getAdapter().getView(c, null, categorias);
			categorias.performItemClick(fila, c, c);
			Frm_i_lista_alimentos i = siguiente(p, Frm_i_lista_alimentos.class);
			assertEquals(((TextView) fila.findViewById(R.id.adapter_c_titulo)).getText().toString(),
					((TextView) i.findViewById(R.id.i_txt_lbl_categoria)).getText().toString());
			List<String> esperado = new ArrayList<String>();
			// Builds each expected row in the same "[ ] name portion calories" shape that fila
			// produces, unchecked because nothing is marked yet, and in table order.
			Cursor cur = db.rawQuery("SELECT '[ ] ' || nombreAlimento || ' ' || porcionAlimento || ' ' || calorias FROM "
					+ TABLAS[c], null);
			while (cur.moveToNext()) {
				esperado.add(cur.getString(0));
			}
			cur.close();
			// An empty table would make the list comparison pass with nothing checked, so each
			// table must have rows.
			assertTrue(TABLAS[c], esperado.size() > 0);
			assertEquals(TABLAS[c], esperado, filas(lista(i)));
			if (c == 0) {
				bebidas = i;
			}
		}
		db.close();

		((EditText) bebidas.findViewById(R.id.i_edit_buscar_alimento)).setText("vin");
		bebidas.findViewById(R.id.i_btn_buscarAlimento).performClick();
		List<String> vistas = filas(lista(bebidas));
		assertEquals(4, vistas.size());
		for (String v : vistas) {
			assertTrue(v, v.startsWith("[ ] Vin"));
		}

		// Position 2 among the four filtered rows is Vino Tinto de Mesa, checked and added with
		// its portion unchanged.
		marcar(lista(bebidas), 2);
		bebidas.findViewById(R.id.i_btn_agregar_ALimento).performClick();
		assertEquals(Frm_h_empesar_dia.class.getName(),
				shadowOf(bebidas).getNextStartedActivity().getComponent().getClassName());
		// Only the checked row is carried into the day's static list.
		assertEquals(1, Frm_i_lista_alimentos.arrayConsumoAlim.size());
		beans_auxiliar_alimentos vino = Frm_i_lista_alimentos.arrayConsumoAlim.get(0);
		assertEquals("Vino Tinto de Mesa 150 ml 125", vino.getNomAlimento() + " " + vino.getPorcion() + " " + vino.getCalorias());
	}

	@Test
	public void lasPorcionesReescalanYMarcanLaFila() {
		instalar();
		ListView l = lista(bebidas());
		// Chicha "1-vazo" 160 kcal, 0.58 g de proteinas
		porcion(l, 2, "2");
		// Unit portions multiply: 160 × 2 = 320 kcal, and protein 0.58 × 2 = 1.16.
		assertEquals("[x] Chicha 2x(1-vazo) 320", fila(l, 2));
		assertEquals(1.16, Double.parseDouble(((beans_Alimentos) l.getAdapter().getItem(2)).getProteinas()), 1e-9);
		porcion(l, 2, "3");
		// The count replaces the earlier one instead of compounding: 3 × 160 = 480, not 3 × 320.
		assertEquals("[x] Chicha 3x(1-vazo) 480", fila(l, 2));
		porcion(l, 2, "11");
		assertEquals("Agreage de  1 a  10 porciones.", ShadowToast.getTextOfLatestToast());
		// Out of the 1 to 10 range, the toast appears and the row falls back to one portion.
		assertEquals("[x] Chicha 1x(1-vazo) 160", fila(l, 2));

		// Vino Tinto de Mesa "150 ml" 125 kcal, 0.1 g de proteinas; menos de 10 ml no cambia nada
		porcion(l, 28, "5");
		assertEquals("[ ] Vino Tinto de Mesa 150 ml 125", fila(l, 28));
		porcion(l, 28, "300");
		// Measured portions scale by amount over base: 125 × 300 / 150 = 250.0 kcal, and protein
		// 0.1 × 2 = 0.2.
		assertEquals("[x] Vino Tinto de Mesa 300 ml 250.0", fila(l, 28));
		assertEquals(0.2, Double.parseDouble(((beans_Alimentos) l.getAdapter().getItem(28)).getProteinas()), 1e-9);

		// Levadura de cerveza "100 g" 330 kcal; la porcion escrita es la base siguiente
		porcion(l, 32, "150");
		assertEquals("[x] Levadura de cerveza 150 g 495.0", fila(l, 32));
		porcion(l, 32, "50");
		// The new base is 150 g at 495.0, so 50 g gives 495 × 50 / 150 = 165.0.
		assertEquals("[x] Levadura de cerveza 50 g 165.0", fila(l, 32));
	}

	// Lo reescalado en una busqueda sigue en la lista entera; agregar lleva tambien las filas que otra busqueda oculta
	@Test
	public void buscarConservaLasPorcionesYAgregarLlevaLasOcultas() {
		instalar();
		Frm_i_lista_alimentos i = bebidas();
		buscar(i, "vino tinto");
		porcion(lista(i), 0, "300");
		buscar(i, "");
		// Back on the full list, row 28 shows the rescaling done through row 0 of the filtered
		// list.
		assertEquals("[x] Vino Tinto de Mesa 300 ml 250.0", fila(lista(i), 28));
		buscar(i, "chi");
		marcar(lista(i), 0);
		i.findViewById(R.id.i_btn_agregar_ALimento).performClick();
		List<String> llevadas = new ArrayList<String>();
		for (beans_auxiliar_alimentos b : Frm_i_lista_alimentos.arrayConsumoAlim) {
			llevadas.add(b.getNomAlimento() + " " + b.getPorcion() + " " + b.getCalorias());
		}
		// The wine was checked by its rescaling and is hidden by the "chi" search, yet agregar
		// still carries it, after Chicha.
		assertEquals(Arrays.asList("Chicha 1-vazo 160", "Vino Tinto de Mesa 300 ml 250.0"), llevadas);
	}

	// Con coma decimal (es-ES) un reescalado se puede reescalar otra vez
	@Test
	public void conComaDecimalSeReescalaDosVeces() {
		instalar();
		Locale.setDefault(new Locale("es", "ES"));
		ListView l = lista(bebidas());
		porcion(l, 28, "300");
		porcion(l, 28, "150");
		// Under es-ES the 250.0 from the first step must still parse for the second: 250 × 150 /
		// 300 = 125.0.
		assertEquals("[x] Vino Tinto de Mesa 150 ml 125.0", fila(l, 28));
	}

	/**
	 * Types the text and presses the search button; an empty text brings the whole list back, as
	 * used above.
	 */
	private static void buscar(Frm_i_lista_alimentos i, String texto) {
		((EditText) i.findViewById(R.id.i_edit_buscar_alimento)).setText(texto);
		i.findViewById(R.id.i_btn_buscarAlimento).performClick();
	}

	// Frm_p, fila Bebidas -> Frm_i con el Intent que Frm_p da
	static Frm_i_lista_alimentos bebidas() {
		Frm_p_categoria_alimento p = Robolectric.buildActivity(Frm_p_categoria_alimento.class).setup().get();
		ListView categorias = p.findViewById(R.id.p_lista_categoria);
		// Clicks category row 0, Bebidas, so Frm_i gets the Intent that Frm_p itself builds rather
		// than one made by the test.
		categorias.performItemClick(categorias.getAdapter().getView(0, null, categorias), 0, 0);
		return siguiente(p, Frm_i_lista_alimentos.class);
	}

	static ListView lista(Frm_i_lista_alimentos i) {
		return i.findViewById(R.id.i_lista_Alimentos);
	}

	// Lo que la fila muestra: casilla, nombre, porcion y calorias
	static String fila(ListView l, int pos) {
		StringBuilder sb = new StringBuilder();
		textos(l.getAdapter().getView(pos, null, l), sb);
		return sb.toString();
	}

	static List<String> filas(ListView l) {
		List<String> r = new ArrayList<String>();
		for (int i = 0; i < l.getAdapter().getCount(); i++) {
			r.add(fila(l, i));
		}
		return r;
	}

	/**
	 * CheckBox extends TextView, so it is tested first and its own label is never appended;
	 * TextViews without an id are skipped.
	 */
	private static void textos(View v, StringBuilder sb) {
		if (v instanceof CheckBox) {
			sb.append(((CheckBox) v).isChecked() ? "[x]" : "[ ]");
		} else if (v instanceof TextView && v.getId() != View.NO_ID) {
			sb.append(' ').append(((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				textos(((ViewGroup) v).getChildAt(i), sb);
			}
		}
	}

	/**
	 * Searches depth first and returns the first view of that class in layout order, or null when
	 * there is none.
	 */
	private static <T extends View> T buscar(View v, Class<T> clase) {
		if (clase.isInstance(v)) {
			return clase.cast(v);
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				T t = buscar(((ViewGroup) v).getChildAt(i), clase);
				if (t != null) {
					return t;
				}
			}
		}
		return null;
	}

	// La fila tal como la lista la muestra (desplazada a la vista)
	static View vista(ListView l, int pos) {
		// ListView holds children only for visible rows, so the row is scrolled into view first,
		// and its child index is its position minus the first visible position.
		l.setSelection(pos);
		esperar();
		return l.getChildAt(pos - l.getFirstVisiblePosition());
	}

	static void marcar(ListView l, int pos) {
		buscar(vista(l, pos), CheckBox.class).performClick();
	}

	// Pulsacion larga en la fila, cantidad en el dialogo que abre, OK
	static void porcion(ListView l, int pos, String cantidad) {
		// The long press on the row shown on screen opens the portion dialog, and the first
		// EditText in its window receives the amount.
		vista(l, pos).performLongClick();
		esperar();
		AlertDialog d = dialogo();
		assertTrue(d.isShowing());
		buscar(d.getWindow().getDecorView(), EditText.class).setText(cantidad);
		aceptar(d);
	}

	// Vacia las listas estaticas del dia como lo hace Back en Frm_h
	static void vaciarDia() {
		// Skipped while arrayConsumoAlim is still null; otherwise a Frm_h is set up just to
		// receive the Back key-down.
		if (Frm_i_lista_alimentos.arrayConsumoAlim != null) {
			Robolectric.buildActivity(Frm_h_empesar_dia.class).setup().get()
					.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		}
	}
}
