/*
 * Collects age, weight, height, sex and an activity level, computes a basal metabolic rate and
 * daily calorie figures, shows them in a DialogRMB, and forwards them to Frm_g_definir_perfil on
 * save. The checkbox and spinner listeners keep the sex flags and the activity position up to
 * date. CALCULAR_RMB reads those along with the text fields, picks the table for the chosen sex,
 * and stores four formatted result strings in fields. GUARDAR_RMB sends those strings only while
 * the inputs still match the snapshot taken after the last calculation, so calculate must come
 * before save.
 */
package com.dormetro.imc;

import miveNo.DialogRMB;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

@SuppressWarnings("deprecation")
public class Frm_L_RMB   extends FragmentActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,AdapterView.OnItemSelectedListener{
		private EditText edit_Edad,edit_Peso,edit_Talla;
		private Button btnCalcularRMB,btnGuardar;
		private CheckBox chec_Hombre,chec_Mujer;
		private Spinner spiner_Actividad;
		/**
		 * Set to true after the first calculation; saving also needs the fields to be those that
		 * datosCalculados holds from the last successful calculation.
		 */
		private Boolean Bandera =  false;
		/**
		 * Snapshot from datosActuales() taken at the end of a successful calculation; it stays
		 * null until then, so the equals check in GUARDAR_RMB fails before any calculation.
		 */
		private String datosCalculados;
		/**
		 * "H" or "M" once a calculation has run; "N" until then.
		 */
		private String sexo = "N";
		private  ArrayAdapter<String> adapter;
		/**
		 * Spinner entries; index 0 is a prompt, and indices 1 to 5 match the cases in the two
		 * ACTIVIDAD_FISICA methods.
		 */
		final String[] datos = {"ELIJA SU ACTIVIDAD","PERSONA INACTIVA","ACTIVI. FISICA BAJA","ACTIVI. FISICA MEDIA","ACTIVI. FISICA ALTA","ACTIVI. FISICA EXTREMA"};
		/**
		 * Spinner position from onItemSelected; 0 means no activity chosen, and CALCULAR_RMB
		 * refuses it.
		 */
		private int pos_Espiner = 0;
		/**
		 * At most one of the two sex flags is true, because onCheckedChanged clears the other flag
		 * when a box is checked.
		 */
		private Boolean ElijaSexoHombre = false;
		private Boolean ElijaSexoMujer = false;
		/**
		 * Basal rate times the activity factor; it is also the base for the lose and gain figures.
		 */
		private  double RMB_Total = 0;
		/**
		 * Results of the last calculation as text with one decimal and a '.' separator; itemSpiner
		 * is the spinner text last selected.
		 */
		private  String 
				itemSpiner,
				RMB_basal,
				RMB_Necesita,
				RMB_PerderPeso,
				RMB_GanarPeso;
		private Intent intent ;
		/**
		 * Created once in onCreate and filled by GUARDAR_RMB just before it is attached to the
		 * outgoing intent.
		 */
		private Bundle  bundle  ;
	    @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        setContentView(R.layout.imc_l_rmb);
	        inicializarControles();
	        // The adapter shows the datos array, so spinner positions line up with the array
	        // indices.
	        adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, datos);
	        spiner_Actividad.setAdapter(adapter);
	        bundle = new Bundle();
	    }
	    
	    private void inicializarControles() {
			
			edit_Edad   = (EditText) findViewById(R.id.l_edit_edad);
			edit_Peso   = (EditText) findViewById(R.id.l_edit_peso);
			edit_Talla  = (EditText) findViewById(R.id.l_edit_talla);
			spiner_Actividad   = (Spinner) findViewById(R.id.l_spinner_actividad);
			spiner_Actividad.setOnItemSelectedListener(this);
			chec_Hombre = (CheckBox) findViewById(R.id.l_chec_Hombre);
			chec_Hombre.setOnCheckedChangeListener(this);
			chec_Mujer = (CheckBox) findViewById(R.id.l_chec_Mujer);
			chec_Mujer.setOnCheckedChangeListener(this);
			btnCalcularRMB  = (Button) findViewById(R.id.l_btn_calcularRMB);
			btnCalcularRMB.setOnClickListener(this);
			btnGuardar  = (Button) findViewById(R.id.l_btn_GUARDAR);
			btnGuardar.setOnClickListener(this);
			
		}

		@Override
		public void onClick(View v) {
			// Both ids are checked in turn; a view matches at most one, so only one action runs
			// per click.
			if(v.getId() == R.id.l_btn_calcularRMB){
				CALCULAR_RMB();
			}
			if(v.getId() == R.id.l_btn_GUARDAR){
				GUARDAR_RMB();
			}
		}

		
		/**
		 * Only saves the fields that CALCULAR_RMB last succeeded with; otherwise it asks the user to
		 * press calculate.
		 */
		private void GUARDAR_RMB() {
			
				String edad  = edit_Edad.getText().toString().trim();
				String peso = edit_Peso.getText().toString().trim();
				String talla = edit_Talla.getText().toString().trim();
	         // Saving needs a calculation to have run and the current fields, activity and sex to
	         // equal the snapshot; editing any input after calculating brings back the calculate
	         // prompt.
	         if(Bandera && datosActuales().equals(datosCalculados)){
	        	 bundle.putString("Talla",talla);
	        	 bundle.putString("Peso",peso);
	        	 bundle.putString("Edad",edad);
	        	 // Sends the selected spinner text.
	        	 bundle.putString("Actividad",itemSpiner);
				 bundle.putString("Sexo",sexo);
				 bundle.putString("rmb_basal",RMB_basal);
				 bundle.putString("rmb_necesario",RMB_Necesita);
				 bundle.putString("rmb_perderPeso",RMB_PerderPeso);
				 bundle.putString("rmb_ganarPeso",RMB_GanarPeso);
				
	        			 Toast.makeText(getApplicationContext(), "GUARDANDO RMB....", Toast.LENGTH_SHORT).show();
	        			 // The extras carry the raw input text and the four result strings; this
	        			 // activity is finished and the profile screen is started.
	        			 Intent i = new Intent(getApplicationContext(), Frm_g_definir_perfil.class);
                         i.putExtras(bundle);
	        			 finish();
	        			 startActivity(i);
	        
	        	
	         }else{
	        	 Toast.makeText(getApplicationContext(), "PRESIONE CALCULAR!!",  Toast.LENGTH_SHORT).show();
	         }
			
		}
		
		
		/**
		 * Checks run in this order: non-empty fields, then an activity other than 0, then a sex.
		 * Each failure shows its own toast and stores no results. Text that does not parse as a
		 * number ends in the NumberFormatException branch.
		 */
		private void CALCULAR_RMB() {
		
			String Edad  = edit_Edad.getText().toString().trim();
			String peso = edit_Peso.getText().toString().trim();
			String talla = edit_Talla.getText().toString().trim();
			// Fields are checked for being non-empty; non-numeric text is caught below.
			try{
			if(Edad.length() !=0 &&  peso.length() !=0  && talla.length() !=0  ){
				if(pos_Espiner != 0 ){
					// Only one of the two branches below runs, since the sex flags never both
					// hold.
					if(ElijaSexoHombre ||  ElijaSexoMujer){
						
					//Si se cumple.. que ha elegido Hombre
					 if(ElijaSexoHombre){
						 sexo = "H";
						 Bandera =  true;
						 //Actividad Fisica
						    double[][] valor =	ACTIVIDAD_FISICA_HOMBRE(pos_Espiner);	
						//End Actividad Fisica
						    
					             DecimalFormat decimales =  new  DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
							    /**
							     * RMB = 66.473 + 13.751X PESO (Kg) +  5.0033 x TALLA (cm) 
							     * - 6.75 x EDAD (años)  x  , ACTIVIDAD FISICA HOMBRE
							    */
							    double PRE_RM = (66.473 + (13.751 * Double.parseDouble(peso)) +(5.0033 * Double.parseDouble(talla))
							    -(6.75  * Double.parseDouble(Edad)) );
							    // Example: male, 70 kg, 175 cm, 30 years gives 66.473 + 962.57 +
							    // 875.5775 - 202.5 = 1702.1205. Medium activity (position 3) has
							    // factor 1.55, so the total is 2638.286775.
							    RMB_Total = (PRE_RM * valor[1][0]);
							    
							    //GUARDAMOS LOS VALORES
							    this.RMB_basal = String.valueOf(decimales.format(PRE_RM));
							    // Continuing the example: "1702.1" basal, "2638.3" needed, and
							    // with the male adjustment of 363, "2275.3" to lose weight and
							    // "3001.3" to gain it.
							    this.RMB_Necesita  =  String.valueOf(decimales.format(RMB_Total));
							    this.RMB_PerderPeso = String.valueOf(decimales.format( RMB_Total -  valor[1][1] ));
							    this.RMB_GanarPeso = String.valueOf(decimales.format(RMB_Total + valor[1][1] ));
							  
							    Bundle bundleDialog1  = new Bundle();
							    bundleDialog1.putString("item",itemSpiner );
							    // Formatted with a '.' in every locale, so the text parses back.
							    bundleDialog1.putDouble("rmb_basa",Double.parseDouble(decimales.format(PRE_RM)));
							    bundleDialog1.putDouble("rmb_Necesita",Double.parseDouble(decimales.format(RMB_Total)));
							    bundleDialog1.putDouble("rmb_adelgazar",Double.parseDouble(decimales.format(RMB_Total - valor[1][1])));
								 bundleDialog1.putDouble("rmb_subir_peso",Double.parseDouble(decimales.format(RMB_Total + valor[1][1])));
								 // The dialog receives the same one-decimal values as doubles
								 // under its own keys, apart from the stored strings.
								 FragmentManager fragmentManager = getSupportFragmentManager();
								DialogRMB  dialogRMB =  new DialogRMB();
							    DialogRMB.newInstance(bundleDialog1).show(fragmentManager, "tagAlert");
					 }
					//Si ha elegido Mujer
					 if(ElijaSexoMujer){
						sexo = "M";	
						 Bandera =  true;
						 //Actividad Fisica
						    double[][] valor =	ACTIVIDAD_FISICA_MUJER(pos_Espiner);	
						//End Actividad Fisica
							    
						            DecimalFormat decimales =  new  DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
							    /**
							     * RMB = 655.0955 + 9.463X PESO (Kg) +  1.8496 x TALLA (cm) 
							     * - 4.6756 x EDAD (años)  x  , ACTIVIDAD FISICA MUJER
							    */
							    double PRE_RM = (655.0955 + (9.463 * Double.parseDouble(peso))  + (1.8496 * Double.parseDouble(talla))
							    - (4.6756 * Double.parseDouble(Edad))) ;
							    // Example: female, 60 kg, 165 cm, 25 years gives 655.0955 + 567.78
							    // + 305.184 - 116.89 = 1411.1695. Inactive (factor 1.2) gives
							    // 1693.4034, and with the adjustment of 255 the lose and gain
							    // figures are 1438.4 and 1948.4.
							    RMB_Total = (PRE_RM * valor[1][0]);
							    
							    //GUARDAMOS LOS VALORES
							    this.RMB_basal = String.valueOf(decimales.format(PRE_RM));
							    this.RMB_Necesita  =  String.valueOf(decimales.format(RMB_Total));
							    this.RMB_PerderPeso = String.valueOf(decimales.format( RMB_Total -  valor[1][1] ));
							    this.RMB_GanarPeso = String.valueOf(decimales.format(RMB_Total + valor[1][1] ));
							    
							    Bundle bundleDialog2  = new Bundle();
							    bundleDialog2.putString("item",itemSpiner );
							    bundleDialog2.putDouble("rmb_basa",Double.parseDouble(decimales.format(PRE_RM)));
							    bundleDialog2.putDouble("rmb_Necesita",Double.parseDouble(decimales.format(RMB_Total)));
							    bundleDialog2.putDouble("rmb_adelgazar",Double.parseDouble(decimales.format(RMB_Total - valor[1][1])));
							    bundleDialog2.putDouble("rmb_subir_peso",Double.parseDouble(decimales.format(RMB_Total + valor[1][1])));
								 FragmentManager fragmentManager = getSupportFragmentManager();
								DialogRMB  dialogRMB =  new DialogRMB();
							    DialogRMB.newInstance(bundleDialog2).show(fragmentManager, "tagAlert");
					}	
					// Taken only after the sex branches finish, so a parse failure leaves the
					// earlier snapshot in place.
					datosCalculados = datosActuales();
				}else{Toast.makeText(getApplicationContext(), "ELIJA SU SEXO", Toast.LENGTH_SHORT).show();}
				
				}else{Toast.makeText(getApplicationContext(), "ELIJA UNA ACTIVIDAD", Toast.LENGTH_SHORT).show();}
				
				}else{Toast.makeText(getApplicationContext(), "HAY CAMPOS VACIO", Toast.LENGTH_SHORT).show();}
			}catch(NumberFormatException e){Toast.makeText(getApplicationContext(), "DATOS NO VALIDOS", Toast.LENGTH_SHORT).show();}
		}

		/**
		 * Joins the trimmed age, weight and height text, the spinner position and both sex flags
		 * with '/', for example "30/70/175/3/true/false"; any change to these gives a different
		 * string.
		 */
		private String datosActuales() {
			return edit_Edad.getText().toString().trim()+"/"+edit_Peso.getText().toString().trim()+"/"
					+edit_Talla.getText().toString().trim()+"/"+pos_Espiner+"/"+ElijaSexoHombre+"/"+ElijaSexoMujer;
		}
		
	    //######################################################### *DIALOG *###########################################################
		@SuppressWarnings("deprecation")
		@Override
		@Deprecated
		protected Dialog onCreateDialog(int id) {
			// Only id 1 builds a dialog; any other id returns null.
			Dialog dialogo = null;
			switch (id){
	        case 1:
	        	dialogo = Mensaje();
	        break;
			}
			return dialogo;
		}
		
		
		
		/**
		 * Confirmation dialog whose OK button finishes this activity and opens Frm_e_login.
		 */
		private Dialog Mensaje() {
			AlertDialog.Builder builder = new AlertDialog.Builder(this);
		       builder.setTitle("GUARDAR RESULTADOS");
		       builder.setMessage("Desea llevar un control  sus resultados..?");
		       //Boton.. Si
		       builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
		       @Override
		       public void onClick(DialogInterface dialog, int which) {
		    	   Intent i = new Intent(getApplicationContext(),Frm_e_login.class);
				   finish();
				   startActivity(i);
		       }
		       });
		       return builder.create();
		}


		//####################**ACTIVIAD FISICA(DE LAS PERSONAS HOMBRES)**###############
		private double[][] ACTIVIDAD_FISICA_HOMBRE(int posEspiner) {
			// valor[1][0]: factor de actividad, valor[1][1]: ajuste calorico para bajar o subir de peso
			int[] dato  = {6,2};  
			// Builds a 6 by 2 array, but only row 1 is read. Column 0 holds the activity factor
			// and column 1 holds the calorie offset added or subtracted for gaining or losing
			// weight.
			double[][]  valor =	 new double [dato[0]][(dato[1]) ];
			
			// Positions 1 to 5 raise the factor from 1.2 to 1.9 and the male offset from 281 to
			// 445.
			switch (posEspiner) {
			//Persona Inactiva
            case 1:
            	 //Factor Actividad Persona inactiva
				valor[1][0]  = 1.2;				    	
                //Ajuste calorico
            	valor[1][1] = 281;
				break;
			//ACTIVI. FISICA BAJA	
            case 2:
                //FactorActividad_Humano
			    valor[1][0]  = 1.375;					                                  
			    //Ajuste calorico
        	    valor[1][1] = 322;					                     
		        break;
		    //ACTIVI. FISICA MEDIA	
            case 3:
                //FactorActividad_Humano
			    valor[1][0]  = 1.55;					                                  
			    //Ajuste calorico
        	    valor[1][1] = 363;					                     
		        break;
		      //ACTIVI. FISICA ALTA	
            case 4:
                //FactorActividad_Humano
			    valor[1][0]  = 1.725;					                                  
			    //Ajuste calorico
        	    valor[1][1] = 404;					                     
		        break;	
		      //ACTIVI. FISICA EXTREMA	
            case 5:
                //FactorActividad_Humano
			    valor[1][0]  = 1.9;					                                  
			    //Ajuste calorico
        	    valor[1][1] = 445;					                     
		        break;	
				// Any other position leaves the factor and offset at 0.0, which would make every
				// total zero; CALCULAR_RMB never passes position 0.
				default:
				break;
			}
			return valor;	
		}
		
		//####################**ACTIVIAD FISICA(DE LAS PERSONAS MUJERES)**###############
		private double[][] ACTIVIDAD_FISICA_MUJER(int posEspiner) {
			// valor[1][0]: factor de actividad, valor[1][1]: ajuste calorico para bajar o subir de peso
			int[] dato  = {6,2};  
			// Same layout as the male table: row 1 holds the factor in column 0 and the calorie
			// offset in column 1.
			double[][]  valor =	 new double [dato[0]][(dato[1]) ];
			
			// The factors match the male table, while the offsets are smaller, from 255 to 403. A
			// position with no case leaves row 1 at zero.
			switch (posEspiner) {
			//Persona Inactiva
            case 1:
            	 //Factor Actividad Persona inactiva
				valor[1][0]  = 1.2;				    	
                //Ajuste calorico
            	valor[1][1] = 255;
				break;
			//ACTIVI. FISICA BAJA	
            case 2:
                //FactorActividad_Humano
			    valor[1][0]  = 1.375;					                                  
			    //Ajuste calorico
        	    valor[1][1] = 291;					                     
		        break;
		    //ACTIVI. FISICA MEDIA	
            case 3:
                //FactorActividad_Humano
			    valor[1][0]  = 1.55;					                                  
			    //Ajuste calorico
        	    valor[1][1] = 329;					                     
		        break;
		      //ACTIVI. FISICA ALTA	
            case 4:
                //FactorActividad_Humano
			    valor[1][0]  = 1.725;					                                  
			    //Ajuste calorico
        	    valor[1][1] = 367;					                     
		        break;	
		      //ACTIVI. FISICA EXTREMA	
            case 5:
                //FactorActividad_Humano
			    valor[1][0]  = 1.9;					                                  
			    //Ajuste calorico
        	    valor[1][1] = 403;					                     
		        break;	

			}
			return valor;	
		}
		
		@Override
		public void onCheckedChanged(CompoundButton v, boolean isChecked) {
				
			if(v.getId() == R.id.l_chec_Hombre){
				if(isChecked){
				   ElijaSexoHombre  = true;
				   // setChecked(false) on the other box fires this listener again for that box,
				   // which also clears its flag; the flag is set here as well.
				   chec_Mujer.setChecked(false);ElijaSexoMujer = false;
				} else{
					ElijaSexoHombre  = false;
				}
				
			}
			if(v.getId() == R.id.l_chec_Mujer){
				if(isChecked){
					ElijaSexoMujer  = true;
					 // Mirror of the male case: checking Mujer unchecks Hombre, so the two boxes
					 // behave like a pair of radio buttons.
					 chec_Hombre.setChecked(false);ElijaSexoHombre  = false;;
				} else{
					ElijaSexoMujer  = false;
				}
				
			}
		}
		
		@Override
		public void onItemSelected(AdapterView<?> parent, View v, int pos,long id) {	
			// Stores both the visible text, which goes into the dialog and the saved extras, and
			// the index, which selects the activity table row.
			itemSpiner  =  spiner_Actividad.getSelectedItem().toString();
			pos_Espiner = pos;
		}
		@Override
		public void onNothingSelected(AdapterView<?> parent) {
			
		}
		
		@Override
	    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean r;
		// A first press of back opens the profile screen and finishes this one instead of
		// returning to the previous screen; repeats from holding the key fall through to the
		// default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {			
				Intent i = new Intent(getApplicationContext(), Frm_g_definir_perfil.class);
				finish();
				startActivity(i);
				r = true;				
	    } else {
	    	// Every other key, and repeated back events, go to the default handling.
	    	r = super.onKeyDown(keyCode, event);
	    }
		return r;
	}
		

		
		
}
