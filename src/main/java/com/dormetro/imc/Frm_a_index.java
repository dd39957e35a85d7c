/*
 * Reads weight in kilograms and height in centimetres, computes the body mass index, shows it with
 * three decimals and highlights one of eight classification rows on the screen. onCreate binds the
 * inputs, buttons and rows and makes this activity the shared click listener, then prepares the
 * bundled SQLite database. onClick runs the calculation and resets every row before REPORTE_DE_IMC
 * colours the matching one. The other buttons open further screens, and the results and save
 * buttons also finish this activity. The dialog with id 1 offers the same route to the login
 * screen as the save button.
 */
package com.dormetro.imc;

import SQLiteManager.conexionSQLite;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import java.io.IOException;
import java.text.DecimalFormat;

public class Frm_a_index extends Activity implements View.OnClickListener{
	//DE TIPO EDITTEXT
	private EditText edit_kg;
	private EditText edit_talla;
	private EditText editResultadoIMC;
	
	//DE TIPO TEXTVIEW
	private TextView editIMC;
	private TextView a_txt_uno;
	private TextView a_txt_dos;
	private TextView a_txt_tres;
	private TextView a_txt_cuatro;
	private TextView a_txt_cinco;
	private TextView a_txt_seis;
	private TextView a_txt_siete;
	private TextView a_txt_ocho;
	
	private TextView text_Indice_masa;
	
	//DE TIPO WEBVIEW
	private WebView wv_subTitulo;
	private WebView wv_imctext;

	//DE TIPO BUTTON
	private Button btnMasInfo;
	private Button btnCalcularIMC;
	private Button btnLeerMass;
	private Button btnCronometro;
	private Button btnResultado;
	private Button btnGuardarIMC;
	
	/**
	 * Helper for the database file dbIMC.db at version 1, built from the application context
	 * rather than from this activity.
	 */
	private conexionSQLite conSQLite;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imc_a_index);
		INICIALIZAR_CONTROLES();
		
		// Runs after the views are bound; a failure here is only logged, so the screen still
		// appears.
		CARGAR_SQLite();
		

	}
	
	//PARA TRABAJAR CON SQLITESMANAGER
	private void CARGAR_SQLite(){
		conSQLite=new conexionSQLite(getApplicationContext(), "dbIMC.db", null, 1);
	

		// createDataBase, openDataBase and close are called in that order; an IOException is
		// printed and otherwise ignored, and the calls after the failing one are skipped.
		try {
			conSQLite.createDataBase();
			conSQLite.openDataBase();
			conSQLite.close();
			
		} catch (IOException e) {
			e.printStackTrace();
		}
		
	}
	
	/**
	 * Looks up the views of imc_a_index and makes this activity the listener of all six buttons;
	 * the eight a_txt rows are the labels that REPORTE_DE_IMC colours.
	 */
	private void INICIALIZAR_CONTROLES() {
		edit_kg=(EditText) findViewById(R.id.a_edit_kilogramos);
		edit_talla=(EditText) findViewById(R.id.a_edit_talla_individuo);
		editIMC=(TextView) findViewById(R.id.a_txt_indiceMasa);
		
		
		btnMasInfo=(Button) findViewById(R.id.a_btn_masInfo);
		btnMasInfo.setOnClickListener(this);
		btnCalcularIMC=(Button) findViewById(R.id.a_btn_calcular);
		btnCalcularIMC.setOnClickListener(this);
		btnLeerMass=(Button) findViewById(R.id.a_btn_leerMAS);
		btnLeerMass.setOnClickListener(this);
		btnGuardarIMC=(Button) findViewById(R.id.a_btn_Guardar);
		btnGuardarIMC.setOnClickListener(this);
		btnCronometro=(Button) findViewById(R.id.a_btn_cronometro);
		btnCronometro.setOnClickListener(this);
		btnResultado=(Button) findViewById(R.id.a_btn_Resultado);
		btnResultado.setOnClickListener(this);
		
		//REPORTE_DE_IMC
		a_txt_uno=(TextView) findViewById(R.id.a_txt_uno);
		a_txt_dos=(TextView) findViewById(R.id.a_txt_dos);
		a_txt_tres=(TextView) findViewById(R.id.a_txt_tres);
		a_txt_cuatro=(TextView) findViewById(R.id.a_txt_cuatro);
		a_txt_cinco=(TextView) findViewById(R.id.a_txt_cinco);
		a_txt_seis=(TextView) findViewById(R.id.a_txt_seis);
		a_txt_siete=(TextView) findViewById(R.id.a_txt_siete);
		a_txt_ocho=(TextView) findViewById(R.id.a_txt_ocho);
	}
	
	/**
	 * Each branch compares the id separately, so only the one for the pressed button runs.
	 */
	@Override
	public void onClick(View view) {
		// Empty or whitespace-only fields give the prompt toast, while text that parseDouble
		// rejects, such as "70kg", gives the invalid-data toast instead.
		if (view.getId()==R.id.a_btn_calcular) {
			
			String editAltura=edit_talla.getText().toString().trim();
			String editPeso=edit_kg.getText().toString().trim();
			
			DecimalFormat decimales=new DecimalFormat("0.000");
			
			try{
			if (editPeso.length()!=0 && editAltura.length()!=0) {
				double peso=Double.parseDouble(editPeso);
				// talla en centimetros
				double IMC=(peso/(Math.pow(Double.parseDouble(editAltura), 2)))*10000;
				
				// All eight rows go back to black on white first, because REPORTE_DE_IMC only
				// recolours the matching row and the previous result would otherwise stay
				// highlighted too.
				a_txt_uno.setTextColor(Color.BLACK);
				a_txt_uno.setBackgroundColor(Color.WHITE);
				a_txt_dos.setTextColor(Color.BLACK);
				a_txt_dos.setBackgroundColor(Color.WHITE);
				a_txt_tres.setTextColor(Color.BLACK);
				a_txt_tres.setBackgroundColor(Color.WHITE);
				a_txt_cuatro.setTextColor(Color.BLACK);
				a_txt_cuatro.setBackgroundColor(Color.WHITE);
				a_txt_cinco.setTextColor(Color.BLACK);
				a_txt_cinco.setBackgroundColor(Color.WHITE);
				a_txt_seis.setTextColor(Color.BLACK);
				a_txt_seis.setBackgroundColor(Color.WHITE);
				a_txt_siete.setTextColor(Color.BLACK);
				a_txt_siete.setBackgroundColor(Color.WHITE);
				a_txt_ocho.setTextColor(Color.BLACK);
				a_txt_ocho.setBackgroundColor(Color.WHITE);
				
				REPORTE_DE_IMC(IMC);
				// The pattern 0.000 keeps three decimals, so 22.857142… is shown as 22.857; the
				// decimal separator follows the device locale.
				editIMC.setText(""+String.valueOf(decimales.format(IMC)));
				
				
			}else{
				Toast.makeText(getApplicationContext(), "INGRESE EL PESO Y  TALLA", Toast.LENGTH_SHORT).show();
			}
			}catch(NumberFormatException e){
				Toast.makeText(getApplicationContext(), "DATOS NO VALIDOS", Toast.LENGTH_SHORT).show();
			}

			
		}
		
		if (view.getId()==R.id.a_btn_leerMAS) {
			Intent i=new Intent(getApplicationContext(), frm_a_leer_mas.class);
			startActivity(i);
			
		}
		
		if (view.getId()==R.id.a_btn_masInfo) {
			Intent i=new Intent(getApplicationContext(), Frm_b_calorias_quemadas.class);
			startActivity(i);
			
		}
		
		// Only shows a toast; no screen is opened.
		if (view.getId()==R.id.a_btn_cronometro) {
			Toast.makeText(getApplicationContext(), "Trabajando", Toast.LENGTH_SHORT).show();
			
		}
		
		if (view.getId()==R.id.a_btn_Resultado) {
			
			Intent i=new Intent(getApplicationContext(), frm_d_nutricion_personalizada.class);
			// finish before startActivity still launches the next screen, and removes this one so
			// Back does not return to it.
			finish();
			startActivity(i);
			
		}
		
		if (view.getId()==R.id.a_btn_Guardar) {
			Intent i=new Intent(getApplicationContext(), Frm_e_login.class);
			finish();
			startActivity(i);
		}
		
	}
	
	/**
	 * Only id 1 builds a dialog; any other id returns null.
	 */
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialogo=null;
		
		switch (id) {
		case 1:
			dialogo=Alerta();
			break;

		default:
			break;
		}
		
		
		return dialogo;
	}
	
	//PONER EN DIALOGO
	private Dialog Alerta() {
		// OK finishes this activity and opens Frm_e_login, just like the save button; CANCELAR has
		// an empty handler, so the dialog simply closes.
		AlertDialog.Builder builder=new AlertDialog.Builder(this);
		builder.setTitle("GUARDAR RESULTADOS");
		builder.setMessage("Desea llevar un control  sus resultados..?");
		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				Intent i=new Intent(getApplicationContext(), Frm_e_login.class);
				finish();
				startActivity(i);
				
			}
		}).setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				
				
			}
		});
		
		return builder.create();
	}
	
	
	//RESALTA LA CLASIFICACION QUE CORRESPONDE AL IMC
	private void REPORTE_DE_IMC(Double imc) {
		
		// Bands are half-open with an inclusive lower bound: exactly 25 lights a_txt_cinco, not
		// a_txt_cuatro, and 22.857 lights a_txt_cuatro. The ranges don't overlap, so a finite
		// value lights a single row; the others keep whatever colour the caller set.
		if (imc<16) {
			a_txt_uno.setTextColor(Color.WHITE);
			a_txt_uno.setBackgroundColor(Color.BLUE);
		}
		if (imc>=16 &  imc<17) {
			a_txt_dos.setTextColor(Color.WHITE);
			a_txt_dos.setBackgroundColor(Color.BLUE);
		}
		if (imc>=17 &  imc<18.5) {
			a_txt_tres.setTextColor(Color.WHITE);
			a_txt_tres.setBackgroundColor(Color.BLUE);
		}
		
		if (imc>=18.5 &  imc<25) {
			a_txt_cuatro.setTextColor(Color.WHITE);
			a_txt_cuatro.setBackgroundColor(Color.BLUE);
		}
		
		if (imc>=25.00 &  imc<30) {
			a_txt_cinco.setTextColor(Color.WHITE);
			a_txt_cinco.setBackgroundColor(Color.BLUE);
		}
		
		if (imc>=30 &  imc<35) {
			a_txt_seis.setTextColor(Color.WHITE);
			a_txt_seis.setBackgroundColor(Color.BLUE);
		}
		
		if (imc>=35 &  imc<40) {
			a_txt_siete.setTextColor(Color.WHITE);
			a_txt_siete.setBackgroundColor(Color.BLUE);
		}
		
		if (imc>=40 ) {
			a_txt_ocho.setTextColor(Color.WHITE);
			a_txt_ocho.setBackgroundColor(Color.BLUE);
		}
		
	}
	
	
	//CARGA EL SUBTITULO EN EL WEBVIEW
	private void CARGAR_WV_SUTITULO() {
		// A fixed HTML fragment with inline styling, its accented letters written as HTML
		// entities, is passed to loadData as text/html in UTF-8.
		String subtitulo="<html><head> <style>.imc {background-color:#cadd50;color:#fff;size:10dp;text-align:justify;}</style></head><body> <div class=\"imc\">Es una medida de asociaci&oacute;n entre el peso y la talla de un individuo. Ideado por el estad&iacute;stico belga L.A.J. Quetelet, tambi&eacute;n se conoce como &iacute;ndice de Quetelet.</div></body></html>";
		wv_subTitulo.loadData(subtitulo, "text/html", "UTF-8");
	}

	
	
}
