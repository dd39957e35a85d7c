/*
 * Estimates calories burned for a chosen activity from the weight and minutes typed, using a
 * factor per activity, and shows the result in a DialogoMensaje fragment. Each image button in
 * onClick sets Actividad and passes its factor to CALCULO_GENERAL. That method checks the input
 * and applies the sex chosen through the two checkboxes. It then stores the formatted result in
 * the static Mensaje and the minutes in Tiempo just before showing the dialog. onCheckedChanged
 * keeps the two checkboxes mutually exclusive, so at most one sex flag is true when a calculation
 * runs.
 */
package com.dormetro.imc;

import miveNo.DialogoMensaje;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;

public class Frm_b_calorias_quemadas extends FragmentActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener{
	
	/**
	 * Public static, so these values outlive the activity instance and can be read from any class;
	 * each successful calculation overwrites them before the dialog is shown.
	 */
	public static  String Mensaje=null;
	public static  String Actividad=null;
	/**
	 * Tiempo holds the minutes typed, for both "Hombre" and "Mujer".
	 */
	public static  String Tiempo=null;
	
	//CHECKBOX
	private CheckBox chx_Hombre;
	private CheckBox chx_Mujer;
	
	//WEBVIEW
	private WebView mWebView;
	
	//EDITTEXT
	private EditText editKilos;
	private EditText edit_Minutos;

	//BOTONES IMAGEN BUTTON
	private ImageButton btnCaminar;
	private ImageButton btnCorrer;
	private ImageButton btnCiclista;
	private ImageButton btnGolf;
	private ImageButton btnBasquet;
	private ImageButton btnTenis;
	private ImageButton btnBailar;
	private ImageButton btnGimnasia;
	private ImageButton btnPesas;
	private ImageButton btnNadar;
	private ImageButton btnKarate;
	private ImageButton btnPatinaje;
	private ImageButton btnBowling;
	private ImageButton btnBeisbol;
	private ImageButton btnFutbol;
	private ImageButton btnBox;
	private ImageButton btnHockey;
	private ImageButton btnJabalina;
	private ImageButton btnFutbolAmericano;
	private ImageButton btnGinete;
	private ImageButton btnPintor;
	private ImageButton btnBoleybol;
	private ImageButton btnCarpintero;
	private ImageButton btnTrabajo1;
	private ImageButton btnTrabajo2;
	/**
	 * Mirror the two checkboxes; onCheckedChanged keeps at most one of them true, and both false
	 * means no sex has been chosen.
	 */
	private Boolean ElijaSexoHombre=false;
	private Boolean ElijaSexoMujer=false;
	
	private TextView lbl_titulo;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imc_b_calorias_quemadas);
		// Listeners are registered here but fire only on user input after onCreate returns, by
		// which time the EditTexts read by CALCULO_GENERAL are bound too.
		inicializarButtons();
		inicalizarCheckBox();
		inicializarEditText();
		
	}
	
	private void inicializarEditText() {
		editKilos=(EditText) findViewById(R.id.b_edit_kilos);
		edit_Minutos=(EditText) findViewById(R.id.b_edit_tiempoMinutos);

		
	}
	
	//INICALIZAR CHECKBOX DE HOMBRE Y MUJER
	private void inicalizarCheckBox() {
		chx_Hombre=(CheckBox) findViewById(R.id.b_chbx_Hombre);
		chx_Hombre.setOnCheckedChangeListener(this);
		
		chx_Mujer=(CheckBox) findViewById(R.id.b_chbx_Mujer);
		chx_Mujer.setOnCheckedChangeListener(this);
		
	}

	/**
	 * Also binds lbl_titulo; all 25 image buttons route to onClick.
	 */
	private void inicializarButtons() {
		lbl_titulo=(TextView) findViewById(R.id.b_txt_lbltitulo);
		btnCiclista=(ImageButton) findViewById(R.id.b_btn_ciclista);
		btnCiclista.setOnClickListener(this);
		
		btnCaminar=(ImageButton) findViewById(R.id.b_btn_caminar);
		btnCaminar.setOnClickListener(this);
		
		btnCorrer=(ImageButton) findViewById(R.id.b_btn_correr);
		btnCorrer.setOnClickListener(this);
		
		btnBasquet=(ImageButton) findViewById(R.id.b_btn_basquetbol);
		btnBasquet.setOnClickListener(this);
		
		btnGolf=(ImageButton) findViewById(R.id.b_btn_golf);
		btnGolf.setOnClickListener(this);
		
		btnTenis=(ImageButton) findViewById(R.id.b_btn_tenis);
		btnTenis.setOnClickListener(this);
		
		btnBailar=(ImageButton) findViewById(R.id.b_btn_bailar);
		btnBailar.setOnClickListener(this);
		
		btnGimnasia=(ImageButton) findViewById(R.id.b_btn_gimnasia);
		btnGimnasia.setOnClickListener(this);
		
		btnPesas=(ImageButton) findViewById(R.id.b_btn_pesas);
		btnPesas.setOnClickListener(this);
		
		btnNadar=(ImageButton) findViewById(R.id.b_btn_natacion);
		btnNadar.setOnClickListener(this);
		
		btnKarate=(ImageButton) findViewById(R.id.b_btn_karate);
		btnKarate.setOnClickListener(this);
		
		btnPatinaje=(ImageButton) findViewById(R.id.b_btn_patinaje);
		btnPatinaje.setOnClickListener(this);
		
		btnBowling=(ImageButton) findViewById(R.id.b_btn_bowlin);
		btnBowling.setOnClickListener(this);
		
		btnBeisbol=(ImageButton) findViewById(R.id.b_btn_beisbol);
		btnBeisbol.setOnClickListener(this);
		
		btnFutbol=(ImageButton) findViewById(R.id.b_btn_futbol);
		btnFutbol.setOnClickListener(this);
		
		btnBox=(ImageButton) findViewById(R.id.b_btn_box);
		btnBox.setOnClickListener(this);
		
		
		btnHockey=(ImageButton) findViewById(R.id.b_btn_hockey);
		btnHockey.setOnClickListener(this);
		
		btnJabalina=(ImageButton) findViewById(R.id.b_btn_jabalina);
		btnJabalina.setOnClickListener(this);
		
		btnFutbolAmericano=(ImageButton) findViewById(R.id.b_btn_futbol_americano);
		btnFutbolAmericano.setOnClickListener(this);
		
		btnGinete=(ImageButton) findViewById(R.id.b_btn_ginete);
		btnGinete.setOnClickListener(this);
		
		btnPintor=(ImageButton) findViewById(R.id.b_btn_pintor);
		btnPintor.setOnClickListener(this);
		
		btnBoleybol=(ImageButton) findViewById(R.id.b_btn_boleybol);
		btnBoleybol.setOnClickListener(this);
		
		btnCarpintero=(ImageButton) findViewById(R.id.b_btn_carpintero);
		btnCarpintero.setOnClickListener(this);
		
		btnTrabajo1=(ImageButton) findViewById(R.id.b_btn_trabajo1);
		btnTrabajo1.setOnClickListener(this);
		
		btnTrabajo2=(ImageButton) findViewById(R.id.b_btn_trabajo2);
		btnTrabajo2.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		
		// Each case sets the label and passes a factor that is multiplied by kilograms and
		// minutes. Some activities share a factor, such as 0.2 for running, boxing and American
		// football, or 0.133 for swimming and hockey.
		switch (view.getId()) {
		
			case R.id.b_btn_ciclista:
				Actividad="Pedaleando";
				// Actividad is assigned before the call, so it already holds this label when the
				// dialog appears.
				CALCULO_GENERAL(0.1,Actividad);
				
				break;
				
			case R.id.b_btn_caminar:
				Actividad="Caminando";
				CALCULO_GENERAL(0.069,Actividad);
				
				break;
				
			case R.id.b_btn_correr:
				Actividad="Corriendo";
				CALCULO_GENERAL(0.2,Actividad);
				
				break;
				
			case R.id.b_btn_basquetbol:
				Actividad="Jugando baloncesto";
				CALCULO_GENERAL(0.14,Actividad);
				
				break;
				
			case R.id.b_btn_golf:
				Actividad="Jugando golf";
				CALCULO_GENERAL(0.079,Actividad);
				
				break;
				
			case R.id.b_btn_tenis:
				Actividad="Jugando tenis";
				CALCULO_GENERAL(0.101,Actividad);
				
				break;
				
			case R.id.b_btn_bailar:
				Actividad="Bailando";
				CALCULO_GENERAL(0.083,Actividad);
				
				break;
				
			case R.id.b_btn_gimnasia:
				Actividad="gimnasia";
				CALCULO_GENERAL(0.183,Actividad);
				
				break;				
		
			case R.id.b_btn_pesas:
				Actividad="Levantando pesas";
				CALCULO_GENERAL(0.12,Actividad);
				
				break;
				
			case R.id.b_btn_karate:
				Actividad="Karate";
				CALCULO_GENERAL(0.168,Actividad);
				
				break;
				
			case R.id.b_btn_patinaje:
				 Actividad="Patinando";
				 CALCULO_GENERAL(0.117,Actividad);
				 
				 break;
				
			case R.id.b_btn_bowlin:
				Actividad="Jugando bowling";
				CALCULO_GENERAL(0.098,Actividad);
				
				break;
			case R.id.b_btn_natacion:
				Actividad="Nadando";
				CALCULO_GENERAL(0.133,Actividad);
				
				break;
				
			case R.id.b_btn_beisbol:
				Actividad="Jugando beisbol";
				CALCULO_GENERAL(0.135,Actividad);
				
				break;
				
			case R.id.b_btn_futbol:
				Actividad="Jugando futbol";
				CALCULO_GENERAL(0.15,Actividad);
				
				break;
				
			case R.id.b_btn_box:
				Actividad="boxeando";
				CALCULO_GENERAL(0.2,Actividad);
				
				break;
				
			case R.id.b_btn_hockey:
				Actividad="Jugando hockeys";
				CALCULO_GENERAL(0.133,Actividad);
				
				break;
				
			case R.id.b_btn_jabalina:
				Actividad="Jabalina";
				CALCULO_GENERAL(0.1,Actividad);
				
				break;
				
			case R.id.b_btn_futbol_americano:
				Actividad="Jugando Fut-Americano";
				CALCULO_GENERAL(0.2,Actividad);
				
				break;
				
			case R.id.b_btn_ginete:
				Actividad="Montando Caballo";
				CALCULO_GENERAL(0.108,Actividad);
				
				break;
				
			case R.id.b_btn_pintor:
				Actividad="Pintando";
				CALCULO_GENERAL(0.08,Actividad);
				
				break;
				
			case R.id.b_btn_boleybol:
				Actividad="Jugando boleybol";
				CALCULO_GENERAL(0.21,Actividad);				
				break;
				
			case R.id.b_btn_carpintero:
				Actividad="De carpintero";
				CALCULO_GENERAL(0.065,Actividad);
				
				break;
				
			case R.id.b_btn_trabajo1:
				Actividad="trabajo";
				CALCULO_GENERAL(0.095,Actividad);
				
				break;
				
			case R.id.b_btn_trabajo2:
				Actividad="trabajo2";
				CALCULO_GENERAL(0.07,Actividad);
				
				break;
				
		// Ids not listed here are ignored.
		default:
			break;
		}

	}

	//CALCULOS GENERALES
	private void CALCULO_GENERAL(Double cal,String actividadF) {
		
		// Checks run in order: both fields non-empty, then a sex chosen, then parsing. Mensaje and
		// Tiempo are assigned only after both numbers parse, so a failed attempt leaves the
		// previous values in place.
		String Kilos=editKilos.getText().toString().trim();
		String TiempoMinutos=edit_Minutos.getText().toString().trim();
		
		
		// Both fields must be non-empty first; non-numeric text is caught below.
		try{
		if (Kilos.length()!=0 &&  TiempoMinutos.length()!=0) {
			
			
			// With neither box ticked nothing is parsed, so even non-numeric input gets this
			// prompt rather than the invalid-data toast.
			if (ElijaSexoHombre==false && ElijaSexoMujer==false) {
				Toast.makeText(getApplicationContext(), "ELIJA UN SEXO", Toast.LENGTH_SHORT).show();
			}else{
				 // Men get the plain product: walking (0.069) at 70 kg for 30 minutes gives 0.069
				 // × 70 × 30 = 144.9, stored in Mensaje with one decimal as 144.9.
				 if (ElijaSexoHombre) {
					 Double Resultado=cal*Double.parseDouble(Kilos)*Double.parseDouble(TiempoMinutos);
					 DecimalFormat decimales=new DecimalFormat("0.0");
					 Mensaje=String.valueOf(decimales.format(Resultado));
					 Tiempo=TiempoMinutos;
					 
					// The dialog is shown through the support FragmentManager under the tag
					// tagAlerta, after Mensaje and Tiempo have been set.
					FragmentManager fragmentManager = getSupportFragmentManager();
					DialogoMensaje alerta = new DialogoMensaje();
					alerta.show(fragmentManager, "tagAlerta");
				 }
				 
				 // This branch and the one above never both run, because onCheckedChanged never
				 // leaves both flags true.
				 if (ElijaSexoMujer) {
					 
					 // para mujer se descuenta un 10%
					 Double R=cal*Double.parseDouble(Kilos)*Double.parseDouble(TiempoMinutos);
					 // R2 is 10% of R, so the result is 0.9 × R: the same 144.9 becomes 144.9 −
					 // 14.49 = 130.41, shown as 130.4.
					 Double R2=(10*R)/100;
					 Double Resultado=R-R2;
					 DecimalFormat decimales=new DecimalFormat("0.0");
					 Mensaje=String.valueOf(decimales.format(Resultado));
					 Tiempo=TiempoMinutos;
					 FragmentManager fragmentManager = getSupportFragmentManager();
					DialogoMensaje alerta = new DialogoMensaje();
					alerta.show(fragmentManager, "tagAlerta");
				 }
			}
			
			
			
		}else{
			Toast.makeText(getApplicationContext(), "INRESA TU PESO Y TIEMPO ", Toast.LENGTH_SHORT).show();
		}
		}catch(NumberFormatException e){
			Toast.makeText(getApplicationContext(), "DATOS NO VALIDOS", Toast.LENGTH_SHORT).show();
		}
		
	
	}

	/**
	 * Ticking one box unticks the other. That setChecked(false) calls this method again for the
	 * other box with isChecked false, which clears its flag, and the explicit assignment after it
	 * covers the case where that box was already unticked. Unticking the only ticked box leaves
	 * both flags false, so CALCULO_GENERAL asks for a sex again.
	 */
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		
		if (buttonView.getId()==R.id.b_chbx_Hombre) {
			if (isChecked) {
				ElijaSexoHombre=true;
				chx_Mujer.setChecked(false);
				ElijaSexoMujer=false;
			}else{
				ElijaSexoHombre=false;
			}
		}
		
		if (buttonView.getId()==R.id.b_chbx_Mujer) {
			if (isChecked) {
				ElijaSexoMujer=true;
				chx_Hombre.setChecked(false);
				ElijaSexoHombre=false;
			}else{
				ElijaSexoMujer=false;
			}
		}
		
	}
	
}
