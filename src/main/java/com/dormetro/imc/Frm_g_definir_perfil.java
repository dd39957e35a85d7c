/*
 * Shows a user's profile data received from the launching intent, computes the body mass index on
 * demand and saves the profile to the local SQLite database. onCreate binds the views, then
 * CARGAR_BUNDLE fills the fields and labels from the extras. The buttons route through onClick to
 * the index calculation, to the RMB screen, or to a confirmation dialog that writes the profile.
 * The IMC field holds the last computed value and is what the save dialog stores, while the saved
 * talla, peso, sexo and RMB values come from the extras, not from the text views. After saving,
 * and on the back key, the activity finishes and opens the login screen.
 */
package com.dormetro.imc;

import SQLiteManager.conexionSQLite;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Frm_g_definir_perfil extends Activity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener  {

	private TextView txt_talla,txt_peso,txt_sexo;
	private TextView txt_IMC,txt_RMB;
	private Button btnCancelar,btnIMC,btnRMB;
	private Button btnGuardar;
	private conexionSQLite conSQLite;
	private SQLiteDatabase db;
	/**
	 * Phone number read from movilUser.txt when the save dialog is built; it is shown in that
	 * dialog and used to look up the user id.
	 */
	public String celUsuario = "";
	private String movil_user = "N";
	private Bundle bundle;
	private Intent intent;
	/**
	 * Last computed index, set only by CALCULAR_IMC; it stays 0 until the user presses the IMC
	 * button.
	 */
	double IMC = 0;
	String LLAVE = "";
	 private String talla,peso,edad,actividad,sexo;
	 private String rmb_basal,rmb_necesario, rmb_perderPeso,rmb_ganarPeso;
	
	 @Override	
		protected void onCreate(Bundle savedInstanceState) {			
		    super.onCreate(savedInstanceState);		    
		    setContentView(R.layout.imc_g_definir_perfil);						    
		    // Controls must be bound before CARGAR_BUNDLE and Fuentes, which both write to the
		    // text views; the empty bundle made next is replaced by the intent extras.
		    incializarControles();
		    bundle = new Bundle();
		    CARGAR_BUNDLE();
		    Fuentes();
		}//fin onCreate	
	 
	 /*
	  * 
	  * INCIALIZANDO CONTROLES
	  * 
	  * */
		private void  incializarControles(){
			
			txt_talla = (TextView) findViewById(R.id.g_edit_talla);
			txt_peso = (TextView) findViewById(R.id.g_edit_peso);
			txt_sexo = (TextView) findViewById(R.id.g_txt_sexo);			

			txt_IMC = (TextView) findViewById(R.id.g_txt_IMC);
			txt_RMB = (TextView) findViewById(R.id.g_txt_RMB);			

			btnIMC = (Button) findViewById (R.id.g_btm_Calcular_IMC);
			btnIMC.setOnClickListener (this);
			btnRMB = (Button) findViewById (R.id.g_btm_Calcular_RMB);
			btnRMB.setOnClickListener (this);
		
			btnGuardar = (Button) findViewById(R.id.g_btn_Guardar);
			btnGuardar.setOnClickListener(this);

		}//iniciar controles

		/*
		 * 
		 * ESTILO DE FUENTES A LOS CONTROLES
		 * */
		
		private void Fuentes() {
		
			// The font is loaded from the app's assets folder and shared by the five text views
			// below.
			Typeface Encabezado = Typeface.createFromAsset(getAssets(),"fonts/roboto_lt.ttf");
			
			txt_talla.setTypeface(Encabezado);
			txt_peso.setTypeface(Encabezado);
			txt_sexo.setTypeface(Encabezado);
			
			txt_IMC.setTypeface(Encabezado);
			txt_RMB.setTypeface(Encabezado);
			
		
			
		}

		/*
		 * 
		 * CARGAR BASE DE DATOS
		 * 
		 * */
	private void CARGAR_SQLite() {
		// Opens the helper on dbIMC.db at schema version 1; each call creates a new helper and
		// replaces both conSQLite and db.
		conSQLite =new conexionSQLite(getApplicationContext(),"dbIMC.db",null,1);
		db= conSQLite.getWritableDatabase();
	}//fin CARGAR sQLITE
	
	
	/*
	 * 
	 * CARGAR BUNDLE
	 * */
	
	private void CARGAR_BUNDLE(){
		
	    intent = getIntent();	    
	    bundle = intent.getExtras();	  
	    
	    // Without extras every field stays null and the views keep their layout text.
	    if (bundle != null){	    	
	    	
	    	talla = bundle.getString("Talla");	    	
	    	peso = bundle.getString("Peso");
	    	edad = bundle.getString("Edad");
	    	actividad= bundle.getString("Actividad");
	    	sexo = bundle.getString("Sexo");
	    	
	    	rmb_basal = bundle.getString("rmb_basal"); 
	    	rmb_necesario = bundle.getString("rmb_necesario");
	    	rmb_perderPeso  = bundle.getString("rmb_perderPeso");
	    	rmb_ganarPeso= bundle.getString("rmb_ganarPeso");
	    	  	  	 
	    	
	    	// Only "H" and "M" set a label; any other value leaves the sex text as it is.
	    	if (sexo.equals("H")) 
	    		txt_sexo.setText("Hombre");
	    	if (sexo.equals("M")) 
	    		txt_sexo.setText("Mujer");
	    	
	    	txt_talla.setText(talla);
	    	txt_peso.setText(peso);
	    	// The necessary-calorie value is shown followed by a tab and the unit.
	    	txt_RMB.setText(rmb_necesario+"\t"+"Kcal");
	    }	  
	
		  
	}//fin cargar_bundle
	
	
	
	@Override
	public void onClick (View v) {

		if (v.getId() == R.id.g_btm_Calcular_IMC) {
			CALCULAR_IMC();			
		}
		if (v.getId() == R.id.g_btm_Calcular_RMB) {
			CALCULAR_RMB();
		}
		if (v.getId() == R.id.g_btn_Guardar) {	
			GUARDAR_PERFIL();			
		}
	}

	/*
	 * 
	 * CALCULAR IMC FOMULA
	 * 
	 * IMC = Peso(kg) / Talla(cm)^2 X 10000
	 * */
	
	private void CALCULAR_IMC() {
		String talla =txt_talla.getText().toString().trim();
		String peso= txt_peso.getText().toString().trim();
		String imc = txt_IMC.getText().toString().trim();
		
		try{
		// Both fields must be non-empty; empty ones fall to the toast below, while non-numeric
		// text throws NumberFormatException and is caught at the end.
		if (talla.length()!=0 && peso.length()!=0) {
		
			//se consiste si hay algo y se pasa a double
			double t = Double.parseDouble(talla);//talla en cm
			double p = Double.parseDouble(peso);			
					
			// Talla is in centimetres, so dividing by its square and multiplying by 10000 gives
			// kg/m²: 70 kg at 170 cm gives 70 / 28900 × 10000 ≈ 24.22.
			IMC =  p/Math.pow(t,2)*10000;//se multiplica por 10 miles debido a que la talla esta en cm

			//formato al decimal se agrega un decimal despues del punto, en todo idioma
			DecimalFormat decimalFormato = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
		    // mostrarlo en un edit con el IMC formateado 		
			txt_IMC.setText(decimalFormato.format(IMC));
			
		}
		else {
			Toast.makeText(getApplicationContext(), "DEBE CALCULAR EL RMB",Toast.LENGTH_SHORT).show();
		}
		}catch(NumberFormatException e){
			Toast.makeText(getApplicationContext(), "DATOS NO VALIDOS",Toast.LENGTH_SHORT).show();
		}
		
	}

	/*
	 * 
	 * CALCULAR RMB
	 * */
	private void CALCULAR_RMB() {
		//se consiste por talla vacia o llena si es vacia se llama al ativity de RMB
		//de lo contrario ya existe un rmb y salta un alert dialog preguntando si desea modificarlo
		
		String talla =txt_talla.getText().toString().trim();
	
		// An empty height means no RMB data arrived, so this screen is finished and the RMB screen
		// opened; a present height asks first through dialog 2.
		if (talla.length() == 0) {		
					
			final Intent i = new Intent (getApplicationContext(),Frm_L_RMB.class);
			finish();
			startActivity (i);	
		
			
		}
		else {
		
			 showDialog(2);
		}//fin else-->rmb existe
		
	}
	

	
	/*
	 * GUARDAR INFORMACION
	 * */
	
	private void GUARDAR_PERFIL() {
	
		String talla =txt_talla.getText().toString().trim();
		String peso= txt_peso.getText().toString().trim();
		String IMC = txt_IMC.getText().toString().trim();
		String RMB = txt_RMB.getText().toString().trim();
		
		// Height and weight must be present, then the index text must be non-empty, before the
		// confirmation dialog opens; each missing step gives its own toast.
		if (talla.length()!=0 && peso.length()!=0) {	
		
			if (IMC.length() != 0) {	
				
				showDialog(1);
				
			}//fin if <--->imc inexistente
			else {
				Toast.makeText(getApplicationContext(), "CALCULE SU IMC", Toast.LENGTH_SHORT).show();
			}
		
		}//fin if <--->rmb inexistente
		else {
			Toast.makeText(getApplicationContext(), "CALCULA EL TU RMB!!", Toast.LENGTH_SHORT).show();
		}
	}
	
	
	@Override
	public void onCheckedChanged(CompoundButton v, boolean isChecked) {
	}

	 /**
	  * showDialog keeps each dialog after its first creation, so movil() and RMB() run once per id
	  * while the activity lives, and the phone number read in movil() is fixed at that moment.
	  */
	 @Override
		protected Dialog onCreateDialog(int id) {
			
			Dialog dialogo =null ;
			switch (id) {
				case 1 :
					dialogo = movil();
					break;
				case 2:							
					dialogo =RMB();
					break;
					
			}
			
			// Ids other than 1 and 2 return null.
			return dialogo;
			
		} 
	
	 /*
	  * ALERTA GUARDAR PERFIL
	  * */
		private Dialog movil() {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);			
			CARGAR_FICHERO();
			builder.setTitle("GUARDANDO...")
			.setMessage("\t\t***"+celUsuario+"***\n"+"Esta segurdo de guardar este Perfil")
			.setPositiveButton("OK", new DialogInterface.OnClickListener() {
				
				@SuppressLint("SimpleDateFormat")
				public void onClick(DialogInterface dialog, int which) {
					//se guarda el primer dato en la tabla usuario
					//y se guarda en la de peso imc detallado
					 Date date = new Date();					
					 // Both saved records are stamped with the current day in dd/MM/yyyy form.
					 DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");	
					 final String fecha= dateFormat.format(date);
				
					CARGAR_SQLite();
					// The user id is looked up with a first connection, which is closed before the
					// inserts.
					int idUser = conSQLite.Buscar_idUser(db, celUsuario);	
					db.close();
					conSQLite.close();
				
					//formato al decimal se agrega un decimal despues del punto, en todo idioma
					DecimalFormat decimalFormato = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
					
					// Each insert opens its own connection through CARGAR_SQLite; the profile row
					// and the weight-index row share the same date, index string and user id.
					CARGAR_SQLite();
					conSQLite.Insertar_Perfil_User(db,
												   talla,
												   peso,
												   sexo, 
												   String.valueOf(decimalFormato.format(IMC)),
												   rmb_basal,
												   rmb_necesario, 
												   rmb_perderPeso, 
												   rmb_ganarPeso,
												   fecha,
												   idUser);					 
					
					
					CARGAR_SQLite();
					conSQLite.Insertar_PESO_IMC(db, 
							     			fecha,
											peso, 
							                String.valueOf(decimalFormato.format(IMC)),
							                idUser);
				
					
					Toast.makeText(getApplicationContext(), "GUARDANDO PERFIL.....",Toast.LENGTH_SHORT).show();
					// Finishing before starting the login screen removes this screen from the back
					// stack.
					final Intent i = new Intent (getApplicationContext(), Frm_e_login.class);
					finish();
					startActivity (i);	
				
				}
			}).
			 setNegativeButton("CANCEL", new Dialog.OnClickListener(){			
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			});
			
			return builder.create();
		}
	 
	 
		/*
		 * CARGAR RUTA DE FICHERO
		 * */

		private void CARGAR_FICHERO() {
		try{   
			BufferedReader fin = new BufferedReader(
					new InputStreamReader(	
							openFileInput("movilUser.txt")));
			// Only the first line of the file is read; if opening or reading fails the exception
			// is swallowed and celUsuario keeps its previous value, empty at first.
			celUsuario = fin.readLine();//movil del usuario		
			fin.close();			
		} catch (Exception ex) {
		}	
	
		}
	 
	/*
	 * ALERT DIALOGO RMB
	 * */
	
	private Dialog RMB() {
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("ALERTA RMB!!")
		.setMessage("Desea modificar su RMB")		
		.setPositiveButton("OK", new DialogInterface.OnClickListener() {			
			public void onClick(DialogInterface dialog, int which) {
				
				Intent i = new Intent (getApplicationContext(),
									   Frm_L_RMB.class);				
				// Unlike the empty-height path, this screen stays open beneath the RMB screen.
				startActivity(i);
				
			}
		}).
		 setNegativeButton("CANCEL", new Dialog.OnClickListener(){			
			@Override
			public void onClick(DialogInterface dialog, int which) {
			}
		});
		return builder.create();		
	}

	
	/*
	 * 
	 * VOLVER 
	 * */
	

	public boolean onKeyDown(int keyCode, KeyEvent event) {

		// Only the first press is handled, not key repeats; returning true consumes it so the
		// default back handling does not run.
		if ((keyCode == KeyEvent.KEYCODE_BACK)&& (event.getRepeatCount() == 0)) {
			
				Intent i = new Intent (getApplicationContext(),Frm_e_login.class);
				finish();
				startActivity(i);

				return true;

		}
		return super.onKeyDown(keyCode, event);
	}
	
}
