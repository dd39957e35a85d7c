/*
 * Shows the user's statistics as chart fragments placed in one container, chosen by the index caso
 * and filtered by a selected date. onCreate reads the phone number from a file, binds the buttons,
 * takes the starting caso from the intent's "case" extra, sets today's date, loads the chart and
 * then looks up the user id. The options dialog changes caso and reloads at once, while the date
 * picker only updates the shown date until Actualizar reloads the chart. FechaBuscada and celUser
 * are static, so their values are shared by every instance of the activity.
 */
package com.dormetro.imc;

import SQLiteManager.conexionSQLite;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.dormetro.fragments.fragment_barchart_dias;
import com.dormetro.fragments.fragment_barchart_mes;
import com.dormetro.fragments.fragment_barchart_peso_imc;
import com.dormetro.fragments.fragment_piechart_grasa;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Calendar;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class Frm_k_estadisticas extends FragmentActivity implements View.OnClickListener {
	private Bundle bundle;
	private fragment_barchart_dias fragmentDias;
	private fragment_barchart_mes fragmentMes;
	private fragment_barchart_peso_imc fragment_peso;
	private fragment_piechart_grasa  fragmentGrasa;
	
	private FragmentManager fragmentManager;
	/**
	 * One bundle is reused for every chart, so keys written by one case, such as "celu", stay
	 * present for later cases.
	 */
	private Bundle bundleFragment;

	private LinearLayout mainLayout;
	
	private TextView lblEncabezado,lblFecha;
	private Button btn_Fecha,btn_Opciones,btn_actualizar;
	private Date FechaT,dateA,dateB,dateC,dateD,dateE,dateF,dateG,dateH,Fecha, _año;
	private BarChart barchart;
	private PieChart pieChart;
	private String Hora_A = "07:00:00";
	private String Hora_B = "10:00:00";
	private String Hora_C = "12:00:00";
	private String Hora_D = "15:00:00";
	private String Hora_E = "19:30:00";
	private String Hora_F = "21:30:00";
	private String Hora_G = "23:59:00";
	private String Hora_H = "00:00:01";
	/**
	 * Static fields: FechaBuscada is the trimmed date-button text passed to the fragments, and
	 * celUser is the phone number read from movilUser.txt.
	 */
	public static String FechaBuscada = "",celUser = "";
	private conexionSQLite conSQLite ;
	private SQLiteDatabase db;
	private Intent intent;
	private int mHour;
	private int mMinute;
	private int mDay,mMonth,mYear;
	/**
	 * caso picks the chart in CARGAR_CASO; itemPosicion is -1 until an option is tapped and keeps
	 * the last tap afterwards.
	 */
	private int caso = 0,
				itemPosicion=-1;
	private int idUser = 0;
	static final int TIME_DIALOG_ID = 0;
	static final int DATE_DIALOG_ID = 1;
	/*
	 * ONCREATE
	 * */

	@SuppressLint("NewApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imc_k_estadisticas);	
		
	
		// The phone number must be read before CARGAR_CASO can hand it to the weight chart, and
		// controls must be bound before updateDisplay writes the date button.
		CARGAR_FICHERO();
		incializarControles();
		bundleFragment = new Bundle();	
		CARGAR_BUNDLE();	
		  
		  // The date starts at today; mMonth follows Calendar's zero-based months.
		  final Calendar c = Calendar.getInstance();
			mYear = c.get(Calendar.YEAR);
			mMonth = c.get(Calendar.MONTH);
			mDay = c.get(Calendar.DAY_OF_MONTH);				
			
		  // display the current date
		  updateDisplay();	
					
		   // updateDisplay has already set FechaBuscada, which every chart case puts into the
		   // fragment bundle.
		   fragmentManager = getSupportFragmentManager();
			 CARGAR_CASO();	
			 
			 
			 CARGAR_SQLite();
		   	 // idUser is looked up with its own connection, which is closed right after.
		   	 idUser = conSQLite.Buscar_idUser(db,celUser);
		   	db.close();
		   	conSQLite.close();

			 
	}
	
	/*
	 * 
	 * FECHA PICKER
	 * 
	 * */
	private DatePickerDialog.OnDateSetListener mDateSetListener1 =
			new DatePickerDialog.OnDateSetListener() {

	// Picking a date only updates the button and FechaBuscada; the chart reloads when Actualizar
	// is pressed.
	public void onDateSet(DatePicker view,int year,int monthOfYear,int dayOfMonth) {
	mYear = year;
	mMonth = monthOfYear;
	mDay = dayOfMonth;			
	updateDisplay();

	
	}
	};

	
	private void updateDisplay() {		
	// Day and month are zero-padded and the month shifted by one: day 5 with month index 2 writes
	// "05/03/", then the year and a trailing space.
	btn_Fecha.setText(
	new StringBuilder()
	.append(mDay < 10 ? "0" : "").append(mDay).append("/")
	.append(mMonth < 9 ? "0" : "").append(mMonth+ 1).append("/")
	.append(mYear).append(" "));

	// trim drops that trailing space, so FechaBuscada has the dd/MM/yyyy form.
	FechaBuscada = String.valueOf(btn_Fecha.getText().toString().trim());
	
	}
	
	
	
	 @Override
		protected Dialog onCreateDialog(int id) {
			
			Dialog dialogo= null;
			switch (id) {
			case DATE_DIALOG_ID :
				// The picker opens on the date held in mYear, mMonth and mDay.
				return new DatePickerDialog(this,
				mDateSetListener1,
				mYear,mMonth,mDay);
				
				
			case 2:							
				dialogo =dialog_Opciones();
				break;
			
			}
			
			return dialogo;
			
	}
	 
	 /*
	  * DIALOGO OPCIONES
	  * */
	 
	 private Dialog dialog_Opciones() {

			// Item indexes become caso: 0 day, 2 month, 3 weight, 4 the pie chart; index 1 has no
			// branch in CARGAR_CASO, so choosing it commits an empty transaction and leaves the
			// shown chart.
			String[] items = { "Dia", "Semana","Mes","Peso-IMC","Tendencia"};
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
			// A checked item of -1 preselects nothing.
			builder.setTitle("SELECCINE UNA OPCION").setSingleChoiceItems(items,
					-1, new DialogInterface.OnClickListener() {

						public void onClick(DialogInterface dialog, int item) {
							itemPosicion = item;
						}
					}).setPositiveButton("OK", new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {

					// With no option tapped yet, OK only shows a toast.
					if (itemPosicion != -1) {
					
						caso = itemPosicion;					
						CARGAR_CASO();
						
					} else {
						Toast.makeText(getApplicationContext(), "SELECIONE UNA OPCION", Toast.LENGTH_SHORT).show();
					}

				}// fin onclick
			});
			
			return builder.create();
		}
	
	 /*
	  * CARGAR_SQLite
	  * */
	 private void CARGAR_SQLite() {
			 conSQLite =new conexionSQLite(getApplicationContext(),"dbIMC.db",null,1);
				db= conSQLite.getWritableDatabase();	
		}
	/*
	 * CARGAR CASOS DE ESTADISTICAS
	 * */
	
	private void CARGAR_CASO() {
		// Each case replaces whatever fragment is in k_layout_estadistica and pushes the
		// transaction onto the back stack; every fragment receives the date under "fecha".
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();			
        
		switch (caso) {
		case 0:	
			// calorias diarias
				 lblEncabezado.setText("CONTROL DE CALORIAS POR DIA");

			    bundleFragment.putString("fecha", FechaBuscada);			    
			    fragmentDias = new fragment_barchart_dias();
			    // The constructed instance is replaced by the one newInstance builds from the
			    // shared bundle.
			    fragmentDias = fragment_barchart_dias.newInstance(bundleFragment);				  
	            fragmentTransaction.replace(R.id.k_layout_estadistica, fragmentDias);
	            fragmentTransaction.addToBackStack(null);
			break;
		case 2:	
			// calorias mensuales
			lblEncabezado.setText("CONTROL DE CALORIAS POR MES");

		    bundleFragment.putString("fecha", FechaBuscada);		    
			 fragmentMes = new fragment_barchart_mes();
			 fragmentMes = fragment_barchart_mes.newInstance(bundleFragment);				  
            fragmentTransaction.replace(R.id.k_layout_estadistica, fragmentMes);
            fragmentTransaction.addToBackStack(null);
            		  
    		  break;
    	  case 3 :
              // PESO
  			lblEncabezado.setText("CONTROL DE PESO MENSUAL");
  			  
  			  bundleFragment.putString("fecha", FechaBuscada);
  			  // Only the weight chart also gets the phone number, under "celu".
  			  bundleFragment.putString("celu", celUser);			    
  			  fragment_peso = new fragment_barchart_peso_imc();		 
  			  fragment_peso = fragment_barchart_peso_imc.newInstance(bundleFragment);			 
  	          fragmentTransaction.replace(R.id.k_layout_estadistica, fragment_peso);
  	          fragmentTransaction.addToBackStack(null);
  	             
  			 	break;
		case 4 :
			
            // grasa, proteinas y carbohidratos
			 lblEncabezado.setText("CONTROL DE GRASA,PROTEINAS Y CARBOHIDRATOS");
				  
		    bundleFragment.putString("fecha", FechaBuscada);				    
		    fragmentGrasa= new fragment_piechart_grasa();
		    fragmentGrasa= fragment_piechart_grasa.newInstance(bundleFragment);		    
            fragmentTransaction.replace(R.id.k_layout_estadistica, fragmentGrasa);
            fragmentTransaction.addToBackStack(null);
               
		 	break;
			

		}						
		
		fragmentTransaction.commit();	
	}
	
	/*
	 * 
	 * CARGAR BUNDLE
	 * */
	
	private void CARGAR_BUNDLE(){
		
	    intent = getIntent();	    
	    bundle = intent.getExtras();	  
	    
	    if (bundle != null){	    	
	    	
	    	// getInt returns 0 when "case" is absent, so the daily chart is the default.
	    	caso = bundle.getInt("case");	    		    
	    }	 
	  
	}//fin cargar_bundle
	
	
	
	/*
	 * CARGAR RUTA DE FICHERO
	 * */

	private void CARGAR_FICHERO() {
	try{   
		BufferedReader fin = new BufferedReader(
				new InputStreamReader(	
						openFileInput("movilUser.txt")));
		// Only the first line is read; failures are swallowed, leaving celUser unchanged.
		celUser = fin.readLine();//movil del usuario		
		fin.close();			
	} catch (Exception ex) {
	}	

	}

	/*
	 * CARGAR CONTROLES
	 * */
	private void incializarControles() {
		lblEncabezado = (TextView) findViewById(R.id.k_lbl_encabezado);
		
		btn_actualizar = (Button) findViewById(R.id.k_btn_Actualizar);
		btn_actualizar.setOnClickListener(this);
		
		btn_Opciones = (Button) findViewById(R.id.k_btn_Opciones);
		btn_Opciones.setOnClickListener(this);
		
		btn_Fecha = (Button) findViewById(R.id.k_btn_Fecha);
		btn_Fecha.setOnClickListener(this);
	}
	
	/*
	 * 
	 * EVENTOS DE CLICK
	 * */
	@Override
	public void onClick(View v) {
		int id = v.getId();	
		switch (id) {
		//caso 1 -->muestra opcion de elegir caso
		case R.id.k_btn_Opciones:
			// Dialog id 2 is the options list, which reloads the chart on OK.
			showDialog(2);//se carga el fragmen dependiendo de la opcion							
			
			break;			
			
			// caso 2 : muestra el calendario
		case R.id.k_btn_Fecha:
			
			showDialog(DATE_DIALOG_ID);
			
			
			break;	
		case R.id.k_btn_Actualizar:
			// Rebuilds FechaBuscada from the picked date, shows it, and reloads the current caso
			// with it.
			updateDisplay();
			Toast.makeText(getApplicationContext(),FechaBuscada,Toast.LENGTH_SHORT).show();
			CARGAR_CASO();
			break;		
		}	
		
	}//fin onclick
	
	
	
	/*
	 * 
	 * VOLVER 
	 * */
	

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Back finishes this screen and opens Frm_h_empesar_dia; returning true consumes the first
		// press.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& (event.getRepeatCount() == 0)) {
				
			Intent i = new Intent (getApplicationContext(),Frm_h_empesar_dia.class);
			finish();
			startActivity(i);

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
