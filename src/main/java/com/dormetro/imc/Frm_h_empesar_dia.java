/*
 * Runs the day's food-intake screen: it turns foods picked elsewhere into consumption rows, lets
 * the user rescale a row's portion, totals calories and nutrients, and saves the meal to SQLite.
 * onCreate binds the views, ticks the meal boxes whose time windows hold the current time and
 * disables the rest, appends the pending foods from the list shared with Frm_i_lista_alimentos
 * into the static row_consumo_alimento, and fills the totals. A long press on a row stores its
 * index in Position and opens one of three portion dialogs, whose OK handlers rewrite that row,
 * rebuild the adapter and call CALCULAR_SUMA_Q. The Consumir button checks that rows exist and a
 * meal box is ticked, then a confirmation dialog inserts the totals under the user id found from a
 * file and empties the list. The static row list outlives each activity instance and is emptied on
 * save, on delete (before being rebuilt) and on the back key.
 */
package com.dormetro.imc;

import SQLiteManager.conexionSQLite;

import adaptadores.adapters_Consumo_Aliment;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.text.InputType;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import beans.beans_Consumo_Aliment;
import beans.beans_auxiliar_alimentos;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class Frm_h_empesar_dia extends FragmentActivity implements View.OnClickListener, CompoundButton.OnCheckedChangeListener, AdapterView.OnItemClickListener
{
	private Button btnEstadisticas, btnListAlimentos, btnPerfil, btnConsumir, btnEliminarAlimento;
	/**
	 * Meal boxes for breakfast, lunch, dinner and other meals; HORA_FECHA ticks or disables each
	 * one by the time of day.
	 */
	private CheckBox chec_Desayuno, chec_Almuerzo, chec_Cena, chec_Otras;
	private ListView lista_ConsumoAlimentos;
	/**
	 * lbl_total_Q shows the calorie total rounded to whole kcal by CALCULAR_SUMA_Q, and is set to
	 * "0 KCal" right after a save.
	 */
	private TextView lbl_fecha, lbl_Hora, lbl_total_Q;
	
	/**
	 * Bounds parsed from the Hora_ strings in HORA_FECHA, plus horaActual, the clock time when the
	 * screen opened; all go through one HH:mm:ss format, so compareTo compares time of day only.
	 */
	private Date dateA, dateB, dateC, dateD, dateE, dateF, dateG, dateH, horaActual;
	/**
	 * Window bounds as HH:mm:ss text: A to B is breakfast, C to D lunch, E to F dinner, while G
	 * and H, the last and first second of the day, close the night gaps used by the Otras box.
	 * Fecha_Actual gets the day's date in HORA_FECHA.
	 */
	private String Hora_A = "07:00:00", Hora_B = "10:00:00", Hora_C = "12:00:00", Hora_D = "15:00:00", Hora_E = "19:30:00",
	               Hora_F = "21:30:00", Hora_G = "23:59:59", Hora_H = "00:00:00", Fecha_Actual = null;
	
	/**
	 * Number of the meal box ticked most recently: 1 breakfast, 2 lunch, 3 dinner, 4 other, and 0
	 * while none has been ticked. Opening the food catalogue and saving both require a non-zero
	 * value.
	 */
	private int Contro_Pase = 0;
	/**
	 * Food names joined as "/name" per row during a save; reset to empty after the insert and on
	 * cancel, so names from one save never carry into the next.
	 */
	private String Cadena_Alimentos = "";
	/**
	 * Unrounded calorie total set by CALCULAR_SUMA_Q and stored as is by the save.
	 */
	private double QSuma = 0;
	/**
	 * Clock time captured once in HORA_FECHA; the saved record gets this time, not the moment OK
	 * is pressed.
	 */
	private String HORA_A = "";
	/**
	 * Helper and database are recreated by CARGAR_SQLite for each use and closed right after, so
	 * no database stays open between actions.
	 */
	private conexionSQLite conSQLite;
	private SQLiteDatabase db;
	/**
	 * Phone number read from the first line of movilUser.txt when saving; keeps its previous
	 * value, empty at first, if the file cannot be read.
	 */
	private String celUser = "";
	/**
	 * User id found from celUser by Buscar_idUser and stored with the saved record.
	 */
	private int idUser = 0;
	
	/**
	 * Holds the same list object as Frm_i_lista_alimentos.arrayConsumoAlim at construction, so
	 * adding to or clearing it here changes that list too. It carries foods into this screen and,
	 * during a delete, carries the surviving rows back into CARGAR_LISTA_ALIMENTOS.
	 */
	private ArrayList <beans_auxiliar_alimentos> lista_Alimentos  = Frm_i_lista_alimentos.arrayConsumoAlim;
	/**
	 * Rows shown in the list and summed for the totals. Being static, it outlives finish() and is
	 * seen by each new instance of this activity, so foods picked later are appended after the
	 * rows already here.
	 */
	private static ArrayList <beans_Consumo_Aliment> row_consumo_alimento = new ArrayList<beans_Consumo_Aliment>();
	/**
	 * Recreated over row_consumo_alimento after every change and set on the ListView again,
	 * instead of being notified of the change.
	 */
	private adapters_Consumo_Aliment adapter;
	/**
	 * Index of the row last long-pressed, set in onCreateContextMenu and read by the portion
	 * dialogs when OK is pressed.
	 */
	private int Position;
	private ArrayList<beans_Consumo_Aliment> array_eliminar;
	
	/**
	 * Nutrient totals as three-decimal text, written by CALCULAR_SUMA_Q and passed to the insert
	 * in Guardar_Consumo, so they are only as current as the last CALCULAR_SUMA_Q call.
	 */
	String proteinas, carbohidratos, azucar, fibra, grasa, grasa_saturada, 
	grasa_polisaturada, grasa_monosaturada, colesterol, sodio, potacio;
	
	
	
	/**
	 * Builds the screen in an order later steps rely on: views must be bound before fonts are set
	 * and meal boxes ticked, and ticking a box in HORA_FECHA already fires onCheckedChanged and
	 * sets Contro_Pase. The pending foods then become rows, the list gets a context menu for long
	 * presses, and the totals label is filled.
	 */
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imc_h_empesar_dia);
		
		incializarControles();		
		Fuentes();
		HORA_FECHA();
		CARGAR_LISTA_ALIMENTOS ();
		registerForContextMenu(lista_ConsumoAlimentos);
		CALCULAR_SUMA_Q();
	}
	
	
	/**
	 * Opens a portion dialog straight from the long press rather than adding menu items, picking
	 * it by the row's portion text. For example "2-tazas" has a '-' and gets the count dialog,
	 * "250 ml" the volume dialog and "100 g" the weight dialog; text with none of these opens no
	 * dialog.
	 */
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo)
	{
		super.onCreateContextMenu(menu, v, menuInfo);
		getMenuInflater();
		
		if(v.getId() == R.id.h_lista_consumo_alimentos)
    	{
    		AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
    		menu.setHeaderTitle(lista_ConsumoAlimentos.getAdapter().getItem(info.position).toString());
    		
    		// Kept in a field because each managed dialog is built once and its OK listener has to
    		// find the row at click time.
    		Position = info.position;
    		
    		// Position indexes row_consumo_alimento directly, so the adapter must list rows in the
    		// same order as that list.
    		String cadPorcion = row_consumo_alimento.get(Position).getPorcion();
    		
    		int p1 = cadPorcion.indexOf("-");
    		int p2 = cadPorcion.indexOf("ml");
    		int p3 = cadPorcion.indexOf("g");
    		
    		
    		// "ml" is checked before "g" and clears p3, so a volume portion whose text also holds a
    		// "g" opens only the ml dialog.
    		if(p1 != -1)//agreado porciones
    		{
    		   // A '-' opens the count dialog alone, even when the text also holds "ml" or "g".
    		   p2 = -1;
    		   p3 = -1;
			   showDialog(1);
    		}
            if(p2 != -1)//mililitros
		    {		
				p3 = -1; 
			 	showDialog(2);	
			}
            if(p3 != -1)//gramos
		    {
			    showDialog(3);
			}
            
    	}
	}

	
    /**
     * showDialog calls this only the first time each id is requested; the Activity keeps the
     * returned dialog and shows that same instance later, so each dialog empties its EditText
     * after use and reads Position inside its listeners. Ids 1 to 3 are the portion dialogs, 4 the
     * save confirmation, and any other id yields null.
     */
    @SuppressWarnings("deprecation")
	protected Dialog onCreateDialog(int id )// Dialogo
    {  	     
                
        Dialog dialogo = null;
        
        switch(id)
        {
        case 1:dialogo = porcionUno();break;
        case 2:dialogo = porcionDos();break;
        case 3:dialogo = porcionTres();break;
        case 4:dialogo = Guardar_Consumo();break;     
        }
    
        return dialogo;
    }
    
    
    
//--->>>// AGREGE 1, 2, 3..10 Poricones	 
    private Dialog porcionUno() 
    {
    	// Count dialog: multiplies a row's calories and nutrients by a whole number of servings
    	// from 1 to 10 and marks the portion text with the count applied.
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("AGREGE 1, 2, 3..10 Poricones");
        
        final EditText NumeroProductos = new EditText(this);
        NumeroProductos.setWidth(120);
        NumeroProductos.setInputType(InputType.TYPE_CLASS_NUMBER);
        NumeroProductos.setBackgroundColor(Color.WHITE);
        NumeroProductos.setTextColor(Color.BLACK);
        builder.setView(NumeroProductos);
        
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
        {
            public void onClick(DialogInterface dialog, int which) 
            {   
            	// analisis is the current portion text; an "Nx(" prefix marks a row already
            	// multiplied, N being the count last applied.
            	String analisis = row_consumo_alimento.get(Position).getPorcion().trim();
            	String cad = NumeroProductos.getText().toString().trim();
          	    // An empty entry counts as one serving. A count above 10, or 0, is replaced by 1,
          	    // with a notice. The input type lets only digits be typed, so no negative value reaches
          	    // parseInt.
          	    if (cad.length() == 0) 
          	    {
          		  cad = "1";
          	    }
          	    else if(Integer.parseInt(cad) > 10 || Integer.parseInt(cad) == 0)
          	    {
          	    	Toast.makeText(getApplicationContext(), "Agreage de  1 a  10 porciones.", Toast.LENGTH_SHORT).show(); 
          	    	cad = "1";
          	    }
          	    
            
          	    String cadena2;
          	    int pos1 =  analisis.indexOf("x(");
          	    
          	  // First multiplication: each value is times the count and the portion text is
          	  // wrapped, so "1-taza" at 150 kcal with a count of 3 becomes "3x(1-taza)" at 450
          	  // kcal. Calories must be whole-number text on this path, as Integer.parseInt reads
          	  // them.
          	  if(pos1 == -1)
          	   {
          	  		String modifi = cad + "x"+"("+row_consumo_alimento.get(Position).getPorcion()+")";
          	  		Integer calorias =  Integer.parseInt(row_consumo_alimento.get(Position).getCalorias());
                
          	  		double getProteinas = Double.parseDouble(row_consumo_alimento.get(Position).getProteinas());
          	  		double getCarbohidratos = Double.parseDouble(row_consumo_alimento.get(Position).getCarbohidratos());
          	  		double getFibra = Double.parseDouble(row_consumo_alimento.get(Position).getFibra());
          	  		double getAzucar = Double.parseDouble(row_consumo_alimento.get(Position).getAzucar());
          	  		double getGrasa = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa());
          	  		double getGrasa_saturada = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa_Saturada());
          	  		double getGrasa_poisturada = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa_poliinsaturada());
          	  		double getGrasa_monosaturda = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa_monosaturada());
          	  		double getColesterol = Double.parseDouble(row_consumo_alimento.get(Position).getColesterol());
          	  		double getSodio = Double.parseDouble(row_consumo_alimento.get(Position).getSodio());
          	  		double getPotacio = Double.parseDouble(row_consumo_alimento.get(Position).getPotacio());      	  		
                
          	  		row_consumo_alimento.get(Position).setCalorias(String.valueOf(calorias * Integer.parseInt(cad)));
          	  		row_consumo_alimento.get(Position).setPorcion(modifi);
          	  		row_consumo_alimento.get(Position).setProteinas(String.valueOf(Integer.parseInt(cad) * getProteinas));
          	  		row_consumo_alimento.get(Position).setCarbohidratos(String.valueOf(Integer.parseInt(cad) * getCarbohidratos));
          	  		row_consumo_alimento.get(Position).setFibra(String.valueOf(Integer.parseInt(cad) * getFibra));
          	  		row_consumo_alimento.get(Position).setAzucar(String.valueOf(Integer.parseInt(cad) * getAzucar));
          	  		row_consumo_alimento.get(Position).setGrasa(String.valueOf(Integer.parseInt(cad) * getGrasa));
          	  		row_consumo_alimento.get(Position).setGrasa_Saturada(String.valueOf(Integer.parseInt(cad) * getGrasa_saturada));
          	  		row_consumo_alimento.get(Position).setGrasa_poliinsaturada(String.valueOf(Integer.parseInt(cad) * getGrasa_poisturada));
          	  		row_consumo_alimento.get(Position).setGrasa_monosaturada(String.valueOf(Integer.parseInt(cad) * getGrasa_monosaturda));
          	  		row_consumo_alimento.get(Position).setColesterol(String.valueOf(Integer.parseInt(cad) * getColesterol));
          	  		row_consumo_alimento.get(Position).setSodio(String.valueOf(Integer.parseInt(cad) * getSodio));
          	  		row_consumo_alimento.get(Position).setPotacio(String.valueOf(Integer.parseInt(cad) * getPotacio));  	  		
          	  }
          	  else
          	  {
          	
          	  		// Later multiplication: the old count is the text before "x(", and each value
          	  		// is scaled by new over old, so the base portion is kept. From "3x(1-taza)" at
          	  		// 450 kcal, a count of 2 gives 450*2/3 = 300 kcal and "2x(1-taza)".
          	  		cadena2 = analisis.substring(pos1, analisis.length());
          	  		String modifi = cad + cadena2;
          	  		String cadeIntA= analisis.substring(0,pos1);
          	  		
          	  		String getCalorias = row_consumo_alimento.get(Position).getCalorias();
          	       
          	  		String getProteinas = row_consumo_alimento.get(Position).getProteinas();
          	  		String getCarbohidratos  = row_consumo_alimento.get(Position).getCarbohidratos();
          	  		String getFibra  = row_consumo_alimento.get(Position).getFibra();
          	  		String getAzucar  = row_consumo_alimento.get(Position).getAzucar();
          	  		String getGrasa  = row_consumo_alimento.get(Position).getGrasa();
          	  		String getGrasa_saturada  = row_consumo_alimento.get(Position).getGrasa_Saturada();
          	  		String getGrasa_poisturada  = row_consumo_alimento.get(Position).getGrasa_poliinsaturada();
          	  		String getGrasa_monosaturda  = row_consumo_alimento.get(Position).getGrasa_monosaturada();
          	  		String getColesterol  = row_consumo_alimento.get(Position).getColesterol();
          	  		String getSodio  = row_consumo_alimento.get(Position).getSodio();
          	  		String getPotacio  = row_consumo_alimento.get(Position).getPotacio();  	
          
            
          	  		// Calories use integer division and are truncated, so 301*2/3 gives 200; the
          	  		// other nutrients divide as doubles and keep their fractions.
          	  		int Q = (Integer.parseInt(getCalorias) * Integer.parseInt(cad))/ Integer.parseInt(cadeIntA);
                
          	  		double proteinas = (Double.parseDouble(getProteinas) * (Double.parseDouble(cad)))/ Double.parseDouble(cadeIntA);
          	  		double Carbohidratos = (Double.parseDouble(getCarbohidratos) * (Double.parseDouble(cad)))/ Double.parseDouble(cadeIntA);
          	  		double Fibra  = (Double.parseDouble(getFibra) * Double.parseDouble(cad))/ Double.parseDouble(cadeIntA);
          	  		double Azucar  = (Double.parseDouble(getAzucar) * Double.parseDouble(cad))/ Double.parseDouble(cadeIntA);
          	  		double Grasa  = (Double.parseDouble(getGrasa) * Double.parseDouble(cad))/ Double.parseDouble(cadeIntA);
          	  		double Grasa1  = (Double.parseDouble(getGrasa_saturada) * Double.parseDouble(cad))/ Double.parseDouble(cadeIntA);
          	  		double Grasa2  = (Double.parseDouble(getGrasa_poisturada) * Double.parseDouble(cad))/ Double.parseDouble(cadeIntA);
          	  		double Grasa3  = (Double.parseDouble(getGrasa_monosaturda) * Double.parseDouble(cad))/ Double.parseDouble(cadeIntA);
          	  		double Colesterol  = (Double.parseDouble(getColesterol) * Double.parseDouble(cad))/ Double.parseDouble(cadeIntA);
          	  		double Sodio  = (Double.parseDouble(getSodio) * Double.parseDouble(cad))/ Double.parseDouble(cadeIntA);
          	  		double Potacio  = (Double.parseDouble(getPotacio) * Double.parseDouble(cad))/ Double.parseDouble(cadeIntA);     
                
          	  		row_consumo_alimento.get(Position).setCalorias(String.valueOf(Q));
          	  		row_consumo_alimento.get(Position).setPorcion(modifi);
          	  		row_consumo_alimento.get(Position).setProteinas(String.valueOf(proteinas));
          	  		row_consumo_alimento.get(Position).setCarbohidratos(String.valueOf(Carbohidratos));
          	  		row_consumo_alimento.get(Position).setFibra(String.valueOf(Fibra));
          	  		row_consumo_alimento.get(Position).setAzucar(String.valueOf(Azucar));
          	  		row_consumo_alimento.get(Position).setGrasa(String.valueOf(Grasa));
          	  		row_consumo_alimento.get(Position).setGrasa_Saturada(String.valueOf(Grasa1));
          	  		row_consumo_alimento.get(Position).setGrasa_poliinsaturada(String.valueOf(Grasa2));
          	  		row_consumo_alimento.get(Position).setGrasa_monosaturada(String.valueOf(Grasa3));
          	  		row_consumo_alimento.get(Position).setColesterol(String.valueOf(Colesterol));
          	  		row_consumo_alimento.get(Position).setSodio(String.valueOf(Sodio));
          	  		row_consumo_alimento.get(Position).setPotacio(String.valueOf(Potacio));  	
          	  }    
            
          		// The adapter is rebuilt so the edited row shows its new values, then totals are
          		// recomputed and the field emptied for the dialog's next showing.
          		adapter = new adapters_Consumo_Aliment(getApplicationContext(), row_consumo_alimento); 
                lista_ConsumoAlimentos.setAdapter(adapter);
            
                CALCULAR_SUMA_Q();
                NumeroProductos.setText("");
            }
           
        }) 
        
        .setNegativeButton("CANCELAR",new DialogInterface.OnClickListener(){
			// Cancel only empties the field; the row keeps its values.
			public void onClick(DialogInterface dialog, int which) 
			{
				NumeroProductos.setText("");
			}});
        
       return builder.create();
    }

    
//Porcion Mili-Litros(ml)
    
    @SuppressLint("DefaultLocale") private Dialog porcionDos() 
    {
    	
    	// Volume dialog: rescales a row's calories and nutrients to a new amount in ml,
    	// proportional to the amount written in its portion text; amounts under 10 are not
    	// applied.
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	final EditText NumeroProductos = new EditText(this);
   	    NumeroProductos.setInputType(InputType.TYPE_CLASS_NUMBER);
   	    NumeroProductos.setTextColor(Color.WHITE);    	    
   		NumeroProductos.setHint("Cantidades mayores a 10 ml");
   		NumeroProductos.setHintTextColor(Color.GRAY);
   		NumeroProductos.setBackgroundColor(Color.BLACK);
   	    builder.setView(NumeroProductos);
   	    
   	    builder.setTitle("Porcion Mili-Litros(ml)");
   	    
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
        {
            public void onClick(DialogInterface dialog, int which)
            {          	
            	DecimalFormat decimalesQ = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            	
            	String porcion = row_consumo_alimento.get(Position).getPorcion().trim();
            	double Q = Double.parseDouble(row_consumo_alimento.get(Position).getCalorias());
            	double getProteinas = Double.parseDouble(row_consumo_alimento.get(Position).getProteinas());
            	double getCarbohidratos = Double.parseDouble(row_consumo_alimento.get(Position).getCarbohidratos());
            	double getfibra = Double.parseDouble(row_consumo_alimento.get(Position).getFibra());
            	double getAzucar = Double.parseDouble(row_consumo_alimento.get(Position).getAzucar());
            	double getGrasa = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa());
            	double getGrasa1 = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa_Saturada());
            	double getGrasa2 = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa_poliinsaturada());
            	double getGrasa3 = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa_monosaturada());
            	double getColesterol = Double.parseDouble(row_consumo_alimento.get(Position).getColesterol());
            	double getSodio = Double.parseDouble(row_consumo_alimento.get(Position).getSodio());
            	double getPotacio = Double.parseDouble(row_consumo_alimento.get(Position).getPotacio());
            		
            	String cad  =NumeroProductos.getText().toString().trim();
          	  	
            	// subPorcion is the number before "ml", such as "250" from "250 ml", and is the
            	// divisor for every rescaled value.
            	int pos1 = porcion.indexOf("ml");
            	String subPorcion = porcion.substring(0, pos1).trim();

            	// Falling back to the current amount makes the ratio 1, so empty or "0" input
            	// leaves the values as they are when that amount is 10 or more.
            	if (cad.length() == 0)
            	{
            		cad = subPorcion;  		  
            	}
            	else if(cad.equals("0"))
            	{
            		cad = subPorcion;
            	}
          		
            			
            	if(pos1 != -1)//Con "ml" en el String
            	{
            		// With "250 ml" at 100 kcal, entering 500 gives 500*100/250 = 200.0 kcal and
            		// portion "500 ml"; entering 5 changes nothing, though the list and totals are
            		// still redrawn. The new amount becomes the base, so a later entry scales from
            		// 500 ml, not 250.
            		if(Integer.parseInt(cad) >= 10)//Cuando no sea menor de 10
            		{
            			
            			double setCalorias = (Double.parseDouble(cad) * Q) / Double.parseDouble(subPorcion);
            			double setProteinas = (Double.parseDouble(cad) * getProteinas) / Double.parseDouble(subPorcion);
            			double setCarbohidratos = (Double.parseDouble(cad) * getCarbohidratos) / Double.parseDouble(subPorcion);
            			double setfibra = (Double.parseDouble(cad) * getfibra) / Double.parseDouble(subPorcion);
            			double setAzucar = (Double.parseDouble(cad) * getAzucar) / Double.parseDouble(subPorcion);
            			double setGrasa = (Double.parseDouble(cad) * getGrasa) / Double.parseDouble(subPorcion);
            			double setGrasa1 = (Double.parseDouble(cad) * getGrasa1) / Double.parseDouble(subPorcion);
            			double setGrasa2 = (Double.parseDouble(cad) * getGrasa2) / Double.parseDouble(subPorcion);
            			double setGrasa3 = (Double.parseDouble(cad) * getGrasa3) / Double.parseDouble(subPorcion);
            			double setColesterol = (Double.parseDouble(cad) * getColesterol) / Double.parseDouble(subPorcion);
            			double setSodio = (Double.parseDouble(cad) * getSodio) / Double.parseDouble(subPorcion);
            			double setPotacio = (Double.parseDouble(cad) * getPotacio) / Double.parseDouble(subPorcion);
            			
            			
            			row_consumo_alimento.get(Position).setPorcion(cad+" ml");
            			// Calories are stored with one decimal, written with a '.' in every
            			// locale so that Double.parseDouble reads them later, while other
            			// nutrients keep full double precision.
            			row_consumo_alimento.get(Position).setCalorias(String.valueOf(decimalesQ.format(setCalorias)));
            			row_consumo_alimento.get(Position).setProteinas(String.valueOf(setProteinas));
            			row_consumo_alimento.get(Position).setCarbohidratos(String.valueOf(setCarbohidratos));
            			row_consumo_alimento.get(Position).setFibra(String.valueOf(setfibra));
            			row_consumo_alimento.get(Position).setAzucar(String.valueOf(setAzucar));
            			row_consumo_alimento.get(Position).setGrasa(String.valueOf(setGrasa));
            			row_consumo_alimento.get(Position).setGrasa_Saturada(String.valueOf(setGrasa1));
            			row_consumo_alimento.get(Position).setGrasa_poliinsaturada(String.valueOf(setGrasa2));
            			row_consumo_alimento.get(Position).setGrasa_monosaturada(String.valueOf(setGrasa3));
            			row_consumo_alimento.get(Position).setColesterol(String.valueOf(setColesterol));
            			row_consumo_alimento.get(Position).setSodio(String.valueOf(setSodio));
            			row_consumo_alimento.get(Position).setPotacio(String.valueOf(setPotacio));
            			// The rescaled row is ticked, as in Frm_i; ELIMINAR_ALIMENTO, which keeps only
            			// unchecked rows, drops it unless it is unticked.
            			row_consumo_alimento.get(Position).setChecked(true);
            		}  		
            	}
      	
            	adapter = new adapters_Consumo_Aliment(getApplicationContext(), row_consumo_alimento);  
            	lista_ConsumoAlimentos.setAdapter(adapter);
            
         	  	CALCULAR_SUMA_Q();         	 
         	  	NumeroProductos.setText("");
            }
           
        })
        
       .setNegativeButton("CANCELAR",new DialogInterface.OnClickListener()
       {
    	   public void onClick(DialogInterface dialog, int which) 
    	   {
    	   
    		   NumeroProductos.setText("");
    	   }
        });
         return builder.create();
	}
    
// Porcion en Gramos(g)

    @SuppressLint("DefaultLocale") private Dialog porcionTres() 
    {
    	
    	// Weight dialog: the same rescaling as the volume dialog, keyed on the first 'g' in the
    	// portion text instead of "ml".
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	final EditText NumeroProductos = new EditText(this);
   	    NumeroProductos.setInputType(InputType.TYPE_CLASS_NUMBER);
   	    NumeroProductos.setTextColor(Color.WHITE);    	    
   		NumeroProductos.setHint("Cantidades mayores a 10 g");
   		NumeroProductos.setHintTextColor(Color.GRAY);
   		NumeroProductos.setBackgroundColor(Color.BLACK);
   	    builder.setView(NumeroProductos);
   	    
   	    builder.setTitle("Porcion en Gramos(g)");
   	    
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() 
        {
  
            public void onClick(DialogInterface dialog, int which)
            {          	
            	DecimalFormat decimalesQ = new DecimalFormat("0.0", DecimalFormatSymbols.getInstance(Locale.US));
            	
            	String porcion = row_consumo_alimento.get(Position).getPorcion().trim();
            	double Q = Double.parseDouble(row_consumo_alimento.get(Position).getCalorias());
            	double getProteinas = Double.parseDouble(row_consumo_alimento.get(Position).getProteinas());
            	double getCarbohidratos = Double.parseDouble(row_consumo_alimento.get(Position).getCarbohidratos());
            	double getfibra = Double.parseDouble(row_consumo_alimento.get(Position).getFibra());
            	double getAzucar = Double.parseDouble(row_consumo_alimento.get(Position).getAzucar());
            	double getGrasa = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa());
            	double getGrasa1 = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa_Saturada());
            	double getGrasa2 = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa_poliinsaturada());
            	double getGrasa3 = Double.parseDouble(row_consumo_alimento.get(Position).getGrasa_monosaturada());
            	double getColesterol = Double.parseDouble(row_consumo_alimento.get(Position).getColesterol());
            	double getSodio = Double.parseDouble(row_consumo_alimento.get(Position).getSodio());
            	double getPotacio = Double.parseDouble(row_consumo_alimento.get(Position).getPotacio());
            		
            	String cad  =NumeroProductos.getText().toString().trim();
          	  	
            	// The amount is the text before the first 'g', so "100 g" gives 100; with 52 kcal
            	// there, entering 150 gives 150*52/100 = 78.0 kcal and portion "150 g".
            	int pos1 = porcion.indexOf("g");
            	String subPorcion = porcion.substring(0, pos1).trim();

            	if (cad.length() == 0)
            	{
            		cad = subPorcion;  		  
            	}
            	else if(cad.equals("0"))
            	{
            		cad = subPorcion;
            	}
          		
            			
            	if(pos1 != -1)//Con "g" en el String
            	{
            		if(Integer.parseInt(cad) >= 10)//Cuando no sea menor de 10
            		{
            			
            			double setCalorias = (Double.parseDouble(cad) * Q) / Double.parseDouble(subPorcion);
            			double setProteinas = (Double.parseDouble(cad) * getProteinas) / Double.parseDouble(subPorcion);
            			double setCarbohidratos = (Double.parseDouble(cad) * getCarbohidratos) / Double.parseDouble(subPorcion);
            			double setfibra = (Double.parseDouble(cad) * getfibra) / Double.parseDouble(subPorcion);
            			double setAzucar = (Double.parseDouble(cad) * getAzucar) / Double.parseDouble(subPorcion);
            			double setGrasa = (Double.parseDouble(cad) * getGrasa) / Double.parseDouble(subPorcion);
            			double setGrasa1 = (Double.parseDouble(cad) * getGrasa1) / Double.parseDouble(subPorcion);
            			double setGrasa2 = (Double.parseDouble(cad) * getGrasa2) / Double.parseDouble(subPorcion);
            			double setGrasa3 = (Double.parseDouble(cad) * getGrasa3) / Double.parseDouble(subPorcion);
            			double setColesterol = (Double.parseDouble(cad) * getColesterol) / Double.parseDouble(subPorcion);
            			double setSodio = (Double.parseDouble(cad) * getSodio) / Double.parseDouble(subPorcion);
            			double setPotacio = (Double.parseDouble(cad) * getPotacio) / Double.parseDouble(subPorcion);
            			
            			
            			row_consumo_alimento.get(Position).setPorcion(cad+" g");
            			row_consumo_alimento.get(Position).setCalorias(String.valueOf(decimalesQ.format(setCalorias)));
            			row_consumo_alimento.get(Position).setProteinas(String.valueOf(setProteinas));
            			row_consumo_alimento.get(Position).setCarbohidratos(String.valueOf(setCarbohidratos));
            			row_consumo_alimento.get(Position).setFibra(String.valueOf(setfibra));
            			row_consumo_alimento.get(Position).setAzucar(String.valueOf(setAzucar));
            			row_consumo_alimento.get(Position).setGrasa(String.valueOf(setGrasa));
            			row_consumo_alimento.get(Position).setGrasa_Saturada(String.valueOf(setGrasa1));
            			row_consumo_alimento.get(Position).setGrasa_poliinsaturada(String.valueOf(setGrasa2));
            			row_consumo_alimento.get(Position).setGrasa_monosaturada(String.valueOf(setGrasa3));
            			row_consumo_alimento.get(Position).setColesterol(String.valueOf(setColesterol));
            			row_consumo_alimento.get(Position).setSodio(String.valueOf(setSodio));
            			row_consumo_alimento.get(Position).setPotacio(String.valueOf(setPotacio));
            			row_consumo_alimento.get(Position).setChecked(true);
            		}  		
            	}
      	
            	
            	
            	adapter = new adapters_Consumo_Aliment(getApplicationContext(), row_consumo_alimento);   
             
            	lista_ConsumoAlimentos.setAdapter(adapter);
             
            	CALCULAR_SUMA_Q();
         	  	NumeroProductos.setText("");
            }
           
        })
        
        .setNegativeButton("CANCELAR",new DialogInterface.OnClickListener()
        {
        	public void onClick(DialogInterface dialog, int which) 
        	{  	    
        		NumeroProductos.setText("");
        	}
        });
         return builder.create();
	}
    
 // Guardar Consumo
    
    private Dialog Guardar_Consumo() 
    {
    	// Save confirmation: on OK it finds the user's id and inserts one record with the day's
    	// date, the time the screen opened, the joined food names, the calorie total and the
    	// nutrient totals, then empties the list and resets the label.
    	AlertDialog.Builder builder = new AlertDialog.Builder(this);
    	builder.setTitle("CONSUMO");
	    builder.setMessage("Desea consumir estos alimentos..!");
	    
        builder.setPositiveButton("OK",new DialogInterface.OnClickListener() 
        {
  
            public void onClick(DialogInterface dialog, int which) 
            {            	
            	// The phone number is the first line of movilUser.txt among the app's private
            	// files; any read failure is ignored.
            	try 
    			{
    				BufferedReader fin = new BufferedReader(new InputStreamReader(openFileInput("movilUser.txt")));
    				celUser = fin.readLine();			
    				fin.close();
    			} 
    			catch (Exception ex) {}
            	
            	//Id del Usuario
            	CARGAR_SQLite();
            	// The database is opened only for the id lookup and closed before the insert opens
            	// it again.
            	idUser = conSQLite.Buscar_idUser(db,celUser);
            	db.close();
            	conSQLite.close();
            	//Id del Usuario
            	
            	 for(int x = 0; x < row_consumo_alimento.size(); x++)
                 {
                  	String NomAlimento = row_consumo_alimento.get(x).getNomAlimento();
                  	// Each name gets a leading slash, so rows named Arroz and Leche give
                  	// "/Arroz/Leche".
                  	Cadena_Alimentos += "/"+row_consumo_alimento.get(x).getNomAlimento();
                 }
            	  	
            	  CARGAR_SQLite();
            	 // The nutrient totals come from fields last set by CALCULAR_SUMA_Q; Contro_Pase
            	 // is not among the values passed here, it only gates the save in CONSUMIR.
            	 conSQLite.Insertar_DatosNutricioanal(db, Fecha_Actual, HORA_A, Cadena_Alimentos, QSuma, 0.0, proteinas, carbohidratos, fibra,
            			                              azucar, grasa, grasa_saturada, grasa_polisaturada, grasa_monosaturada,
            			                              colesterol, sodio, potacio, idUser);
            	 
                 QSuma = 0; Cadena_Alimentos = "";  
                 db.close();
                 conSQLite.close();
                 // Each load clears lista_Alimentos, so this reload mostly just rebinds the
                 // adapter over the now-empty list; the label is reset by hand since
                 // CALCULAR_SUMA_Q is not called.
                 row_consumo_alimento.clear();
                 CARGAR_LISTA_ALIMENTOS ();  
                 
                 lbl_total_Q.setText("0 KCal");
                 Toast.makeText(getApplicationContext(),"SU CONSUMO SE A GUARDODO, PUEDE CONSULTAR EN SU CONTROL", Toast.LENGTH_LONG).show();
            }      
        })
        
        .setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {           
            public void onClick( DialogInterface dialog, int which ) 
            {
                // Cancel resets the calorie total and joined names; the rows stay in the list.
                QSuma = 0; Cadena_Alimentos = "";  
            }
        });
         return builder.create();
    }
       
    /**
     * Loads the heading font from the app's assets and applies it to the four meal boxes, so
     * incializarControles must have run first.
     */
    private void Fuentes()
    {
        Typeface Encabezado = Typeface.createFromAsset(getAssets(),"fonts/myriadpro.otf");
        chec_Desayuno.setTypeface(Encabezado);
        chec_Almuerzo.setTypeface(Encabezado);
        chec_Cena.setTypeface(Encabezado);         
        chec_Otras.setTypeface(Encabezado);		
	}

 //lx--- Cargar Alimentos 
    
  private void CARGAR_LISTA_ALIMENTOS () 
  {	
   // Copies each pending food into a new consumption row appended to the static list, then clears
   // the source so a second call cannot add the same foods twice. With lista_Alimentos null
   // nothing happens, not even the adapter rebind.
   if(lista_Alimentos != null)
   {
	 for(int x = 0; x< lista_Alimentos.size(); x++)
	 {
		 beans_Consumo_Aliment row = new beans_Consumo_Aliment();		 		
		 		 
		 row.setNomAlimento(lista_Alimentos.get(x).getNomAlimento());
		 row.setCalorias(lista_Alimentos.get(x).getCalorias());
		 row.setPorcion(lista_Alimentos.get(x).getPorcion());
		 row.setProteinas(lista_Alimentos.get(x).getProteinas());
		 row.setCarbohidratos(lista_Alimentos.get(x).getCarbohidratos());
		 row.setFibra(lista_Alimentos.get(x).getFibra());
		 row.setAzucar(lista_Alimentos.get(x).getAzucar());         	
		 row.setGrasa(lista_Alimentos.get(x).getGrasa());
		 row.setGrasa_Saturada(lista_Alimentos.get(x).getGrasa_Saturada());
		 row.setGrasa_poliinsaturada(lista_Alimentos.get(x).getGrasa_poliinsaturada());
		 row.setGrasa_monosaturada(lista_Alimentos.get(x).getGrasa_monosaturada());
		 row.setColesterol(lista_Alimentos.get(x).getColesterol());
		 row.setSodio(lista_Alimentos.get(x).getSodio());
		 row.setPotacio(lista_Alimentos.get(x).getPotacio());         	
	  
		 row_consumo_alimento.add(row);	 
	 }
	 lista_Alimentos.clear();
	       
	 adapter = new adapters_Consumo_Aliment(this, row_consumo_alimento);   
	 lista_ConsumoAlimentos.setAdapter(adapter);   
   } 
 }

 //Mostrar Fecha y hora actual 
	private void HORA_FECHA() 
	{
		// Reads the clock once, shows the time and date, and ticks each meal box whose window
		// holds the current time while disabling each box whose window does not.
		Date date = new Date();
        DateFormat hourFormat = new SimpleDateFormat("HH:mm:ss"); 
        lbl_Hora.setText(hourFormat.format(date));

        // The time shown is parsed back with the same pattern as the bounds, so every Date lands
        // on the same day and only the clock time is compared.
        String Hr_actual = lbl_Hora.getText().toString();
        HORA_A = hourFormat.format(date);
        
    	
		try
		{
			horaActual = hourFormat.parse(Hr_actual);
			dateA = hourFormat.parse(Hora_A);
			dateB = hourFormat.parse(Hora_B);
			dateC = hourFormat.parse(Hora_C);
			dateD = hourFormat.parse(Hora_D);
			dateE = hourFormat.parse(Hora_E);
			dateF = hourFormat.parse(Hora_F);
			dateG = hourFormat.parse(Hora_G);
			dateH = hourFormat.parse(Hora_H);
			
		}
	    catch(Exception e){}

	    // Windows include both ends: at 13:15:00 only lunch is ticked and the other boxes are
	    // disabled, while at exactly 10:00:00 both breakfast and Otras match. Each tick fires
	    // onCheckedChanged, and as Otras is checked last, a time in two windows leaves Contro_Pase
	    // at 4.
	    if((dateA.compareTo(horaActual)<=0) && (dateB.compareTo(horaActual)>=0))
		{	    	
	    	chec_Desayuno.setChecked(true);
		}
	    else
	    {
	    	 // Nothing in this class enables a box again, so a disabled box stays unusable while
	    	 // this screen is open.
	    	 chec_Desayuno.setEnabled(false);
	    }
	    
	    if((dateC.compareTo(horaActual)<=0) && (dateD.compareTo(horaActual)>=0))
		{	    	
	    	chec_Almuerzo.setChecked(true);
		}
	    else
	    {
	    	 chec_Almuerzo.setEnabled(false);
	    }
	    if((dateE.compareTo(horaActual)<=0) && (dateF.compareTo(horaActual)>=0))
		{	    	
	    	chec_Cena.setChecked(true);
		}
	    else
	    {
	    	 chec_Cena.setEnabled(false);
	    }
	    // "Otras" covers the gaps between meals: 10:00 to 12:00, 15:00 to 19:30, 21:30 to
	    // 23:59:59 and 00:00:00 to 07:00, so every time of day falls in a window.
	    if((dateB.compareTo(horaActual)<=0) && (dateC.compareTo(horaActual)>=0))
		{	    	
	    	chec_Otras.setChecked(true);
	    }
	   else if((dateD.compareTo(horaActual)<=0) && (dateE.compareTo(horaActual)>=0))
		{	    	
	    	chec_Otras.setChecked(true);
		}
	   else if((dateF.compareTo(horaActual)<=0) && (dateG.compareTo(horaActual)>=0))
		{	    	
	    	chec_Otras.setChecked(true);
		}
	   else if((dateH.compareTo(horaActual)<=0) && (dateA.compareTo(horaActual)>=0))
		{	    	
	    	chec_Otras.setChecked(true);
		}
	    else
	    {
	    	 chec_Otras.setEnabled(false);
	    }
//--Fecha Actual
	    
		DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
		// The date is shown and kept in Fecha_Actual as day/month/four-digit year for the saved
		// record.
		lbl_fecha.setText(dateFormat.format(date));	
		Fecha_Actual = dateFormat.format(date);  
		
		DateFormat hourdateFormat = new SimpleDateFormat("HH:mm:ss dd/MM/yyyy");
	}

/**
 * Binds the views and registers this activity as listener for the boxes and buttons; the listeners
 * must be in place before HORA_FECHA ticks a box, or Contro_Pase would stay 0.
 */
private void incializarControles()
 {    	
	lbl_total_Q = (TextView) findViewById(R.id.h_total_Q_consumidas);
	
	lbl_fecha = (TextView) findViewById(R.id.h_txt_fecha);
	lbl_Hora = (TextView) findViewById(R.id.h_txt_Hora);
	lista_ConsumoAlimentos = (ListView) findViewById(R.id.h_lista_consumo_alimentos);
	
	chec_Desayuno = (CheckBox) findViewById(R.id.h_chec_desayuno);
	chec_Desayuno.setOnCheckedChangeListener(this);
	
	chec_Almuerzo = (CheckBox) findViewById(R.id.h_chec_Almuerzo);
	chec_Almuerzo.setOnCheckedChangeListener(this);
	
	chec_Cena = (CheckBox) findViewById(R.id.h_chec_Cena);
	chec_Cena.setOnCheckedChangeListener(this);
	
	chec_Otras = (CheckBox) findViewById(R.id.h_chec_Otras);
	chec_Otras.setOnCheckedChangeListener(this);
	
	btnEstadisticas = (Button) findViewById(R.id.h_btn_estadisticas);
	btnEstadisticas.setOnClickListener(this);
	
	btnListAlimentos = (Button) findViewById(R.id.h_lista_alimentos);
	btnListAlimentos.setOnClickListener(this);  
	
	btnPerfil = (Button) findViewById(R.id.h_btn_Perfil);
	btnPerfil.setOnClickListener(this);  
	
	btnConsumir = (Button) findViewById(R.id.h_btn_Consumir);
	btnConsumir.setOnClickListener(this);
	
	btnEliminarAlimento = (Button) findViewById(R.id.h_btn_Eliminar);
	btnEliminarAlimento.setOnClickListener(this);
	    	
}

	/**
	 * Routes button clicks by view id. Statistics, profile and catalogue call finish() before
	 * starting the next screen, so back from there does not return to this instance, while the
	 * static rows remain for the next one.
	 */
	@Override
	public void onClick(View v) 
	{
		if(v.getId() == R.id.h_btn_estadisticas)
		{	
			    Intent i = new Intent(getApplicationContext(), Frm_k_estadisticas.class);
			    finish();
				startActivity(i);
		}	
		if(v.getId() == R.id.h_btn_Consumir)
		{
			CONSUMIR();
		}
		
		if(v.getId() == R.id.h_btn_Perfil)
		{	
             Intent i = new Intent(getApplicationContext(), Frm_m_actualizar_perfil.class);
             finish();
				startActivity(i);
		}
		
		
		if(v.getId() == R.id.h_lista_alimentos)
		{
		    // The food catalogue opens only after some meal box has been ticked.
		    if(Contro_Pase != 0)
			   {
		    	   Intent i = new Intent(getApplicationContext(), Frm_p_categoria_alimento.class);	 
				   finish();
				   startActivity(i); 
			   }
			   else
			   {
				   Toast.makeText(getApplicationContext(),"SELECCIONE UNA OPCION ", Toast.LENGTH_SHORT).show();
			   }
		}
		
		if(v.getId() == R.id.h_btn_Eliminar)
		{
			ELIMINAR_ALIMENTO();
		}
	}


	/**
	 * Makes the meal boxes stick: an untick is undone at once by setChecked(true), which enters
	 * this method again with isChecked true and sets Contro_Pase to that box's number. Contro_Pase
	 * thus names the box ticked most recently.
	 */
	@Override
	public void onCheckedChanged(CompoundButton v, boolean isChecked) 
	{
		if(v.getId() == R.id.h_chec_desayuno)
		{
			if(isChecked == true)
			{
				Contro_Pase = 1;	
				chec_Desayuno.setChecked(true);
			}
			else
			{
				chec_Desayuno.setChecked(true);
			}
			
		}
		
		if(v.getId() == R.id.h_chec_Almuerzo)
		{
			if(isChecked == true)
			{
				Contro_Pase = 2;
				chec_Almuerzo.setChecked(true);				
			}
			else
			{
				chec_Almuerzo.setChecked(true);
			}
		}
		
		if(v.getId() == R.id.h_chec_Cena)
		{
			if(isChecked == true)
			{
				Contro_Pase = 3;				
				chec_Cena.setChecked(true);
			}
			else
			{
				chec_Cena.setChecked(true);
			}
		}
		
		if(v.getId() == R.id.h_chec_Otras)
		{
			if(isChecked == true)
			{
				Contro_Pase = 4;				
				chec_Otras.setChecked(true);
			}
			else
			{
				chec_Otras.setChecked(true);
			}
		}		
	}

// Abrir la base de datos
	private void CARGAR_SQLite()
	{
		// Opens dbIMC.db, version 1, for writing through a new helper; callers close both db and
		// conSQLite after use.
		conSQLite = new conexionSQLite(getApplicationContext(),"dbIMC.db",null,1);
	 	db = conSQLite.getWritableDatabase();
	}

 /**
  * Checks the breakfast, lunch and dinner windows again against horaActual, the time captured when
  * the screen opened, not the current clock. The save dialog then opens only if the list has rows
  * and Contro_Pase is non-zero; otherwise a toast says what is missing.
  */
 private void CONSUMIR() 
 {
	// DESAYUNO
	 
	  if((dateA.compareTo(horaActual)<=0) && (dateB.compareTo(horaActual)>=0))
	  {	    	
		   chec_Desayuno.setChecked(true);
		   // Contro_Pase is set here too, since setChecked fires the listener only when the state
		   // changes and the box may already be ticked.
		   Contro_Pase = 1;
		   chec_Otras.setChecked(false);
		}
	    
	// ALMUERZO 
	    if((dateC.compareTo(horaActual)<=0) && (dateD.compareTo(horaActual)>=0))
		{	    	
	    	chec_Almuerzo.setChecked(true);
	    	Contro_Pase = 2;
	    	chec_Otras.setChecked(false);
		}
	    
	// CENA 
	    if((dateE.compareTo(horaActual)<=0) && (dateF.compareTo(horaActual)>=0))
		{	    	
	    	chec_Cena.setChecked(true);
	    	Contro_Pase = 3;
	    	chec_Otras.setChecked(false);
		}
	    
//----   CONSUMIR
	   if(row_consumo_alimento != null)
	   {
		  if(row_consumo_alimento.size() != 0)
		  {
			  if(Contro_Pase != 0)
			  {    	   	    		
				  showDialog(4);
			  }
			  else
			  {
				  Toast.makeText(getApplicationContext(),"SELECCIONE UNA OPCION", Toast.LENGTH_SHORT).show(); 
			  }
		  }
		  else
		  {
			  Toast.makeText(getApplicationContext(),"NO HAY ALIMENTOS A CONSUMIR..", Toast.LENGTH_SHORT).show(); 
		  }
	   }  
 }

	/**
	 * "Delete" keeps only rows whose checked flag is false, so the rows whose box was ticked are
	 * removed. The survivors pass back through the shared list so CARGAR_LISTA_ALIMENTOS can
	 * rebuild the rows.
	 */
	private void ELIMINAR_ALIMENTO() 
	{	
		// An empty list is left alone. The shared list is cleared first so it ends up with only
		// the survivors: rows A ticked and B unticked leave just B, which CARGAR_LISTA_ALIMENTOS
		// copies back into the emptied static list, keeping any rescaled values since they are
		// copied as text.
		if(row_consumo_alimento.size() != 0)
		{
			lista_Alimentos.clear();
			array_eliminar = new ArrayList<beans_Consumo_Aliment>();
	
			for(int x = 0; x < row_consumo_alimento.size(); x++)
			{
			
				if(row_consumo_alimento.get(x).isChecked() == false)
				{
					beans_auxiliar_alimentos row = new beans_auxiliar_alimentos();	
	   	 		 		
					row.setNomAlimento(row_consumo_alimento.get(x).getNomAlimento());
					row.setCalorias(row_consumo_alimento.get(x).getCalorias());
					row.setPorcion(row_consumo_alimento.get(x).getPorcion());
					row.setProteinas(row_consumo_alimento.get(x).getProteinas());
					row.setCarbohidratos(row_consumo_alimento.get(x).getCarbohidratos());
					row.setFibra(row_consumo_alimento.get(x).getFibra());
					row.setAzucar(row_consumo_alimento.get(x).getAzucar());
					row.setGrasa(row_consumo_alimento.get(x).getGrasa());
					row.setGrasa_Saturada(row_consumo_alimento.get(x).getGrasa_Saturada());
					row.setGrasa_poliinsaturada(row_consumo_alimento.get(x).getGrasa_poliinsaturada());
					row.setGrasa_monosaturada(row_consumo_alimento.get(x).getGrasa_monosaturada());
					row.setColesterol(row_consumo_alimento.get(x).getColesterol());
					row.setSodio(row_consumo_alimento.get(x).getSodio());
					row.setPotacio(row_consumo_alimento.get(x).getPotacio());
			
					lista_Alimentos.add(row);			    
			   }	 
		  }
		  row_consumo_alimento.clear();		    
	  	  CARGAR_LISTA_ALIMENTOS();
		  CALCULAR_SUMA_Q();
		}  
		
	}

	/**
	 * Adds up each row's calories and nutrients, parsing every stored text as a double; only the
	 * calorie text is trimmed first. Rows of 200 and 125.5 kcal give QSuma 325.5 and the label
	 * "326 KCal", and proteins 3.2 and 1.05 give "4.250". An empty list gives zeros throughout and
	 * "0 KCal".
	 */
	@SuppressLint("DefaultLocale") private void CALCULAR_SUMA_Q() 
	{
	    
		double suma = 0, sumaP= 0, sumaC= 0, sumaF= 0, sumaA= 0, sumaG= 0, sumaG1= 0,
			   sumaG2= 0, sumaG3= 0, sumaCO= 0, sumaSO= 0, sumaPO= 0;
		
		
	 // Both formats take the decimal separator from the device's default locale, unlike the
	 // Locale.US calorie format in the portion dialogs.
	 DecimalFormat decimales = new DecimalFormat("0.000");
	 DecimalFormat decimalesQ = new DecimalFormat("0");

	if(row_consumo_alimento != null)
	 {
		for(int x = 0; x < row_consumo_alimento.size(); x++)
		{
			String caloriasQ = row_consumo_alimento.get(x).getCalorias().trim();
			suma += Double.parseDouble(caloriasQ);
			
			String protei = row_consumo_alimento.get(x).getProteinas();
			sumaP += Double.parseDouble(protei);
			
			String carbohidr = row_consumo_alimento.get(x).getCarbohidratos();
			sumaC += Double.parseDouble(carbohidr);
			
			String fibr = row_consumo_alimento.get(x).getFibra();
			sumaF += Double.parseDouble(fibr);
			
			String Azuc = row_consumo_alimento.get(x).getAzucar();
			sumaA += Double.parseDouble(Azuc);
			
			String Gras = row_consumo_alimento.get(x).getGrasa();
			sumaG += Double.parseDouble(Gras);
			
			String Gras1 = row_consumo_alimento.get(x).getGrasa_Saturada();
			sumaG1 += Double.parseDouble(Gras1);
			
			String Gras2 = row_consumo_alimento.get(x).getGrasa_poliinsaturada();
			sumaG2 += Double.parseDouble(Gras2);
			
			String Gras3 = row_consumo_alimento.get(x).getGrasa_monosaturada();
			sumaG3 += Double.parseDouble(Gras3);
			
			String colest = row_consumo_alimento.get(x).getColesterol();
			sumaCO += Double.parseDouble(colest);
			
			String sodi = row_consumo_alimento.get(x).getSodio();
			sumaSO += Double.parseDouble(sodi);
			
			String potasi = row_consumo_alimento.get(x).getPotacio();
			sumaPO += Double.parseDouble(potasi);		
		} 
	}
	
	proteinas = String.valueOf(decimales.format(sumaP));
	carbohidratos = String.valueOf(decimales.format(sumaC));
	fibra = String.valueOf(decimales.format(sumaF));
	azucar = String.valueOf(decimales.format(sumaA));
	grasa = String.valueOf(decimales.format(sumaG));
	grasa_saturada = String.valueOf(decimales.format(sumaG1));
	grasa_polisaturada = String.valueOf(decimales.format(sumaG2));
	grasa_monosaturada = String.valueOf(decimales.format(sumaG3));
	colesterol= String.valueOf(decimales.format(sumaCO));
	sodio = String.valueOf(decimales.format(sumaSO));
	potacio = String.valueOf(decimales.format(sumaPO));
	
	
	// QSuma keeps the unrounded total for the save; only the label is rounded.
	QSuma = suma;
	lbl_total_Q.setText(String.valueOf(decimalesQ.format(suma) + " " + "KCal"));	
}
	
	/**
	 * The back key, ignoring auto-repeats, empties both food lists and opens the login screen,
	 * consuming the event; other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
	    if((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0)
	   {
	      
	         // When lista_Alimentos is null neither list is cleared, and the static rows stay for
	         // the next visit.
	         if(lista_Alimentos != null)
	         {
	        	 lista_Alimentos.clear();
	        	 row_consumo_alimento.clear();
	         }
	       
		    Intent i = new Intent(getApplicationContext(), Frm_e_login.class);			  
		    finish();
		    startActivity(i);
	        return true; 
	    } 
	    else
	    {
	        return super.onKeyDown(keyCode, event);
	    }
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) 
	{
	}
	
}// FIN DE LA CLASE
