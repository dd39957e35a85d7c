/*
 * Checks the statistics screen reached from Frm_h_empesar_dia: the calories chart for one day
 * split into six time slots, the five-month weight and BMI chart, the macronutrient pie, and the
 * date picker that changes the day shown. Rows are inserted straight into SQLite for one user with
 * an open session. abrirDesdeElDia then opens Frm_k and stores it in k, which every other helper
 * reads, so it must run first. Chart values are read back from the MPAndroidChart data by x index,
 * so slots or months without rows read as 0.
 */
package com.dormetro.imc;

import static com.dormetro.imc.Pantalla.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import SQLiteManager.conexionSQLite;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.widget.ListView;
import android.widget.TextView;

import com.dormetro.fragments.fragment_barchart_dias;
import com.dormetro.fragments.fragment_barchart_peso_imc;
import com.dormetro.fragments.fragment_piechart_grasa;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.Entry;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Locale;

// Frm_h_empesar_dia estadisticas -> Frm_k_estadisticas and its chart fragments.
@RunWith(RobolectricTestRunner.class)
public class EstadisticasTest {

	/**
	 * Month labels as the weight chart shows them, indexed by Calendar.MONTH, where January is 0.
	 */
	private static final String[] MESES = {"ENERO", "FEBRERO", "MARZO", "ABRIL", "MAYO", "JUNIO", "JULIO",
			"AGOSTO", "SEPTIEMPBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE"};
	private int idUser;
	private Frm_k_estadisticas k;

	@Before
	public void usuarioConSesion() throws Exception {
		Locale.setDefault(Locale.US);
		instalar();
		idUser = usuario("987654321");
		sesion("987654321");
	}

	@Test
	public void abreEnHoyConSusCaloriasPesoImcYTendencia() {
		Calendar c = Calendar.getInstance();
		String hoy = new SimpleDateFormat("dd/MM/yyyy").format(c.getTime());
		consumo(hoy, "08:15:00", 300, "10", "25", "15");
		consumo(hoy, "13:00:00", 500, "20", "50", "30");
		peso(hoy, "70", "22.9");

		abrirDesdeElDia();
		assertEquals(hoy, ((TextView) k.findViewById(R.id.k_btn_Fecha)).getText().toString().trim());
		assertEquals("CONTROL DE CALORIAS POR DIA", texto(R.id.k_lbl_encabezado));
		// 08:15 falls in the first slot and 13:00 in the third; the other four slots have no rows.
		assertArrayEquals(new float[] {300, 0, 500, 0, 0, 0}, barras(0), 0.01f);

		opcion(-1);
		// With no item clicked, OK only warns.
		assertEquals("SELECIONE UNA OPCION", ShadowToast.getTextOfLatestToast());
		opcion(3); // Peso-IMC
		assertEquals("CONTROL DE PESO MENSUAL", texto(R.id.k_lbl_encabezado));
		// The current month is the last of the five bars, at index 4.
		assertEquals(MESES[c.get(Calendar.MONTH)], grafico().getXVals().get(4));
		assertEquals(70f, barras(0)[4], 0.01f);
		assertEquals(22.9f, barras(1)[4], 0.01f);

		opcion(4); // Tendencia
		PieChart pie = (PieChart) k.findViewById(R.id.K_piechart_GRAFICO);
		float[] partes = new float[3];
		for (Entry e : pie.getData().getDataSet().getYVals()) {
			partes[e.getXIndex()] = e.getVal();
		}
		assertEquals(Arrays.asList("Proteinas", "Carbohidratos", "Grasa"), pie.getData().getXVals());
		// These are percentages of the day's totals: protein 10 + 20 = 30, carbs 75 and fat 45 out
		// of 150 give 20, 50 and 30.
		assertArrayEquals(new float[] {20, 50, 30}, partes, 0.01f);

		opcion(2); // Mes: no data, as written
		assertNull(((BarChart) k.findViewById(R.id.K_barchar_dias)).getData());
	}

	// The day picked through the date picker (day 1-9, month 10-12) must match the stored dd/MM/yyyy.
	@Test
	public void elDiaElegidoRepartePorFranjasHorarias() {
		String dia = "05/11/2025";
		consumo(dia, "07:30:00", 100, "0", "0", "0");
		consumo(dia, "11:00:00", 200, "0", "0", "0");
		consumo(dia, "14:00:00", 300, "0", "0", "0");
		consumo(dia, "18:00:00", 400, "0", "0", "0");
		consumo(dia, "20:00:00", 500, "0", "0", "0");
		consumo(dia, "23:00:00", 600, "0", "0", "0");
		consumo(dia, "03:00:00", 60, "0", "0", "0"); // before breakfast: with the late night
		consumo("05/11/2024", "11:00:00", 999, "0", "0", "0");

		abrirDesdeElDia();
		// DatePicker months start at 0, so 10 picks November and the toast shows 05/11/2025.
		fecha(2025, 10, 5);
		assertEquals(dia, ShadowToast.getTextOfLatestToast());
		assertEquals(Arrays.asList("DESAYUNO", "10:00-12:30", "ALMUERZO", "15:30-07:30", "CENA", "21:30-07:30"),
				grafico().getXVals());
		// The last slot sums 600 + 60 = 660, and the 999 row from 2024 is left out.
		assertArrayEquals(new float[] {100, 200, 300, 400, 500, 660}, barras(0), 0.01f);
	}

	// Picked in February: the window runs back over the year's turn, October to February.
	@Test
	public void pesoImcCincoMesesAlCambiarDeAnio() {
		peso("20/09/2024", "90", "29.4");
		peso("10/10/2024", "85", "27.8");
		peso("03/12/2024", "80", "26.1");
		peso("01/02/2025", "75", "24.5");
		peso("15/02/2024", "99", "32.3"); // read last: same month, other year

		abrirDesdeElDia();
		opcion(3);
		// Month 1 is February; the five months end at it, so the window starts in October of the
		// previous year.
		fecha(2025, 1, 15);
		assertEquals(Arrays.asList("OCTUBRE", "NOVIEMBRE", "DICIEMBRE", "ENERO", "FEBRERO"), grafico().getXVals());
		// November and January have no rows and read 0, and the February 2024 value of 99 does not
		// replace 2025's 75.
		assertArrayEquals(new float[] {85, 0, 80, 0, 75}, barras(0), 0.01f);
		assertArrayEquals(new float[] {27.8f, 0, 26.1f, 0, 24.5f}, barras(1), 0.01f);
	}

	private void abrirDesdeElDia() {
		Frm_h_empesar_dia h = abrir(Frm_h_empesar_dia.class, new Intent());
		pulsar(h, R.id.h_btn_estadisticas);
		k = siguiente(h, Frm_k_estadisticas.class);
	}

	// Opciones, the item at that position (or none), OK.
	private void opcion(int item) {
		pulsar(k, R.id.k_btn_Opciones);
		AlertDialog d = dialogo();
		if (item >= 0) {
			ListView lista = d.getListView();
			lista.performItemClick(lista.getChildAt(item), item, lista.getItemIdAtPosition(item));
		}
		aceptar(d);
	}

	// Fecha, the date set in the picker, its OK, then actualizar.
	private void fecha(int anio, int mes, int dia) {
		pulsar(k, R.id.k_btn_Fecha);
		DatePickerDialog d = (DatePickerDialog) ShadowDialog.getLatestDialog();
		// The picker is set and confirmed, and then actualizar is pressed so the chart reloads for
		// the picked date.
		d.updateDate(anio, mes, dia);
		aceptar(d);
		pulsar(k, R.id.k_btn_Actualizar);
	}

	private String texto(int id) {
		return ((TextView) k.findViewById(id)).getText().toString();
	}

	private BarData grafico() {
		return ((BarChart) k.findViewById(R.id.K_barchar_dias)).getData();
	}

	private float[] barras(int serie) {
		// The array is sized by the x labels, so an x index with no entry keeps 0.
		float[] v = new float[grafico().getXVals().size()];
		for (Entry e : grafico().getDataSets().get(serie).getYVals()) {
			v[e.getXIndex()] = e.getVal();
		}
		return v;
	}

	private void consumo(String dia, String hora, double kcal, String prot, String carb, String grasa) {
		conexionSQLite con = con();
		// Adds one nutrition row with the food "/Arroz" and 0 in the number after kcal; only kcal,
		// protein, carbs and fat vary, and every other amount is "0".
		con.Insertar_DatosNutricioanal(con.getWritableDatabase(), dia, hora, "/Arroz", kcal, 0, prot, carb, "0", "0",
				grasa, "0", "0", "0", "0", "0", "0", idUser);
		con.close();
	}

	private void peso(String dia, String kg, String imc) {
		conexionSQLite con = con();
		con.Insertar_PESO_IMC(con.getWritableDatabase(), dia, kg, imc, idUser);
		con.close();
	}

	// Two charts made for two days: each one shows its own day.
	@Test
	public void cadaGraficoDelDiaMuestraSuFecha() {
		consumo("05/11/2025", "08:00:00", 100, "10", "30", "60");
		consumo("06/11/2025", "08:00:00", 200, "50", "50", "0");
		abrirDesdeElDia();
		Fragment dias = fragment_barchart_dias.newInstance(argumentos("05/11/2025"));
		// The second instance is built and thrown away so the first must keep its own date; the
		// values expected below are those of 05/11.
		fragment_barchart_dias.newInstance(argumentos("06/11/2025"));
		mostrar(dias);
		assertArrayEquals(new float[] {100, 0, 0, 0, 0, 0}, barras(0), 0.01f);

		Fragment pie = fragment_piechart_grasa.newInstance(argumentos("05/11/2025"));
		fragment_piechart_grasa.newInstance(argumentos("06/11/2025"));
		mostrar(pie);
		Entry grasa = ((PieChart) k.findViewById(R.id.K_piechart_GRAFICO)).getData().getDataSet().getYVals().get(2);
		// Fat is at x index 2: 10 + 30 + 60 = 100, so 60 g is 60 %.
		assertEquals(60f, grasa.getVal(), 0.01f);
	}

	// The system rebuilds the weight chart from its arguments alone, after the screen showed today's.
	@Test
	public void pesoImcRehechoPorElSistemaUsaSusArgumentos() {
		peso("01/02/2025", "75", "24.5");
		abrirDesdeElDia();
		opcion(3);
		Bundle b = argumentos("15/02/2025");
		// "celu" carries the session's phone number in the arguments.
		b.putString("celu", "987654321");
		// Fragment.instantiate builds it from the class name and the Bundle alone, as the system
		// does when it recreates a fragment.
		mostrar(Fragment.instantiate(k, fragment_barchart_peso_imc.class.getName(), b));
		// 15/02/2025 puts February last, at index 4, with its stored 75 kg.
		assertEquals("FEBRERO", grafico().getXVals().get(4));
		assertEquals(75f, barras(0)[4], 0.01f);
	}

	private static Bundle argumentos(String fecha) {
		Bundle b = new Bundle();
		b.putString("fecha", fecha);
		return b;
	}

	private void mostrar(Fragment f) {
		// commit() only schedules the transaction, so the charts are read after esperar().
		k.getSupportFragmentManager().beginTransaction().replace(R.id.k_layout_estadistica, f).commit();
		esperar();
	}
}
