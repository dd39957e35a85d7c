package com.dormetro.fragments;

import SQLiteManager.conexionSQLite;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.PercentFormatter;
import com.dormetro.imc.Frm_k_estadisticas;
import com.dormetro.imc.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

/**
 * Pie chart of the day's protein, carbohydrate and fat totals as percentages of their sum, read
 * from the local SQLite database for the user held in Frm_k_estadisticas.celUser.
 */
public class fragment_piechart_grasa extends Fragment{

	public static final String TAG ="ExampleFragment";
	private PieChart pieChart;
	// Read from the arguments in onCreateView, so each instance keeps its own date, also when the
	// system recreates it.
	private String Fechabusqueda;
	//Esto es para SQLlite____
		private conexionSQLite conSQLite;
		private SQLiteDatabase db;
		
		private Date dateA,dateB,dateC,dateD,dateE,dateF,dateG,dateH;
		private String Hora_A = "07:00:00";
		private String Hora_B   = "10:00:00";
		private String Hora_C  = "12:00:00";
		private String Hora_D  = "15:00:00";
		private String Hora_E  = "19:30:00";
		private String Hora_F   =  "21:30:00";
		private String Hora_G = "23:59:00";
		private String Hora_H = "00:00:01";
		/**
		 * Read once when the fragment is constructed, so a later change to
		 * Frm_k_estadisticas.celUser does not reach an existing fragment.
		 */
		private String celular_user =  Frm_k_estadisticas.celUser;
	
	public static fragment_piechart_grasa newInstance(Bundle extras) {
		fragment_piechart_grasa f = new fragment_piechart_grasa();
		if(extras != null){
			f.setArguments(extras);
		}
		return f;
	}
	
	/**
	 * inflate our layout from the XML file
	 */
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup v,
			Bundle savedInstanceState) {
		View vista = inflater.inflate(R.layout.z_fragment_piechart, v, false);
		Fechabusqueda = getArguments().getString("fecha");
		inicializarControles(vista);
		cargarDiagramaCircular();
		return vista;
	}
	private void inicializarControles(View v){
		pieChart  = (PieChart) v.findViewById(R.id.K_piechart_GRAFICO);
	}
	
	
	private void CARGAR_SQLite(){
		conSQLite = new  conexionSQLite(getActivity(), "dbIMC.db", null, 1);
		db = conSQLite.getWritableDatabase(); // *permiso escribir
	}
	
	private void cargarDiagramaCircular() {
		/* Declarando el piechart */
		//Creacion de la Grafica
	
		// ENABLE ROTATION
		pieChart.setRotationEnabled(true);

		pieChart.animateXY(1000, 1000);
		pieChart.setHoleRadius(36f);
		pieChart.setDescription("");
		Random rand = new Random();
		Date dateActual = new Date();
		@SuppressWarnings("unused")
		SimpleDateFormat formateFecha = new SimpleDateFormat("dd/MM/yyyy");
		@SuppressWarnings("unused")
		SimpleDateFormat formatHora = new SimpleDateFormat("HH:mm:ss");
		
		addData();

		Legend l = pieChart.getLegend();
		l.setPosition(Legend.LegendPosition.RIGHT_OF_CHART);
		l.setXEntrySpace(7f);
		l.setYEntrySpace(8f);
	}

	private void addData() {

		String[] xData = { "Proteinas", "Carbohidratos", "Grasa" };
		float[] yData = {0,0,0};
		ArrayList<Entry> yVals1 = new ArrayList<Entry>();
		ArrayList<String> xVals = new ArrayList<String>();
		
		for (int i = 0; i < xData.length; i++) {
			xVals.add(xData[i]);
		}
		//***************** Extraemos los datos DE LAS COMIDAS
				CARGAR_SQLite();
				// The user id lookup and the meal query each open and close their own connection;
				// the id comes first because the query needs it.
				int idUser = conSQLite.Buscar_idUser(db, celular_user);
				db.close();conSQLite.close();
				CARGAR_SQLite();
				String[][] datosNutricionales  = conSQLite.Extraer_Datos_Control_Calorias(db, idUser, Fechabusqueda);
				db.close();
				conSQLite.close();
				//SUMA DE PROTEINAS 
				for (int x = 0; x < datosNutricionales.length ; x++) {
					// Column 5 holds protein, 6 carbohydrates and 7 fat; a non-numeric or null
					// cell throws and no chart is shown.
					yData[0]  += Float.parseFloat(datosNutricionales[x][5]);
				}
				//SUMA DE CARBOHIDRATOS
				for (int x = 0; x < datosNutricionales.length ; x++) {
					yData[1]  += Float.parseFloat(datosNutricionales[x][6]);
				}
				//SUMA DE GRASA
				for (int x = 0; x < datosNutricionales.length ; x++) {
					yData[2]  += Float.parseFloat(datosNutricionales[x][7]);
				}
			//***************** Fin datos NUtricionales *	
				
		float sumaT =  ((yData[0]) + (yData[1]) + yData[2]) ;
		// Porcentaje de cada valor respecto al total
		for (int i = 0; i < yData.length; i++) {
			// Each slice is its share of the total, e.g. 30, 50 and 20 grams give 30%, 50% and
			// 20%. With no rows sumaT is 0 and every slice is 0.
			float result = sumaT == 0 ? 0 : ( (yData[i] * 100 )/sumaT);
			yVals1.add(new Entry( result ,i));
		}
		// VALORES EN LA GRAFICA CIRCULAR
		PieDataSet dataset = new PieDataSet(yVals1, "Control");
		dataset.setSliceSpace(3f);
		dataset.setSelectionShift(5f);

		ArrayList<Integer> colors = new ArrayList<Integer>();
		
		colors.add(Color.YELLOW);// Amarillo
		colors.add(Color.RED);// Rojo
		colors.add(Color.GREEN);//Verde
		// Only three slices exist, so the fourth colour is never reached.
		colors.add(ColorTemplate.getHoloBlue());//Azul Turquesa
		
		dataset.setColors(colors);

		PieData data = new PieData(xVals, dataset);
		data.setValueFormatter(new PercentFormatter());
		
		data.setValueTextSize(11f);
		data.setValueTextColor(Color.BLACK);
		pieChart.setData(data);

		// Clears any highlight left from earlier data before redrawing.
		pieChart.highlightValues(null);

		pieChart.invalidate();
	}
	
	
	

	
}
