/*
 * Shows the nutrition rows of one food category from a local SQLite database, lets the user
 * rescale a row's portion and pick rows, then hands the picked rows to the next screen. onCreate
 * reads the category index from the launching intent, and CARGAR_CASO picks at most one loader,
 * which fills two lists with the same row objects: array_alimentos backs the ListView and
 * lisBusqueda keeps the whole category for searches. A long press stores the row index in Position
 * and opens one of three portion dialogs, chosen by the unit in the portion text; each dialog can
 * rescale every nutrient of that row in place and mark it checked. The add button copies the
 * checked rows into the static arrayConsumoAlim list before switching screens, and the back key
 * returns to the category screen.
 */
package com.dormetro.imc;

import SQLiteManager.conexionSQLite;

import adaptadores.adapters_Alimentos;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.ContextMenu;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import beans.beans_auxiliar_alimentos;
import beans.beans_Alimentos;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The activity is the click listener of both buttons; their clicks arrive in onClick below.
 */
public class Frm_i_lista_alimentos extends FragmentActivity implements
		View.OnClickListener, AdapterView.OnItemClickListener {

	private EditText edit_busarAlimento;
	private TextView lblCategoria;
	private ImageView img_Categoria;
	private ListView listAlimentos;
	private adapters_Alimentos adapter;

	/**
	 * Rows currently shown by the list, so an index here is the same as a list position, which the
	 * context menu and the dialogs rely on through Position.
	 */
	private ArrayList<beans_Alimentos> array_alimentos;
	/**
	 * The whole loaded category, which BUSCAR_ALIMENTO filters from; it stays null until a loader
	 * runs, and the search and add methods test that null.
	 */
	private ArrayList<beans_Alimentos> lisBusqueda;
	
	private ImageButton btnBuscarAlimento;
	private Button btnAgregarAlimento;
	
	private conexionSQLite conSQLite;
	private SQLiteDatabase db;

	/**
	 * Static so the selection outlives this activity, which finishes right after filling it;
	 * AGREGAR_ALIMENTO rebuilds it on each add instead of appending to it.
	 */
	public static ArrayList<beans_auxiliar_alimentos> arrayConsumoAlim;

	/**
	 * Category index from the intent extra "caso"; it stays 0 when the intent has no extras.
	 */
	private int caso;
	int textlength = 0;

	private Bundle bundle;
	private Intent intent;
	/**
	 * Row index of the last long press, read by the dialog handlers when OK is pressed.
	 */
	private int Position;

	/**
	 * Order matters here: the views are found before the list is registered and before the title
	 * is set, array_alimentos must exist before CARGAR_CASO because every loader appends to it,
	 * and CARGAR_BUNDLE must run before CARGAR_CASO because it sets caso.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imc_i_lista_alimentos);
		// *******************Carga Control Android
		bundle = new Bundle();
		incializarControles();
		
//		*****************Iniciamos Controles a Cero
		array_alimentos = new ArrayList<beans_Alimentos>();
		// Long pressing a row then calls onCreateContextMenu, which is the only path in this class
		// that opens the portion dialogs.
		registerForContextMenu(listAlimentos);

		CARGAR_BUNDLE();
		CARGAR_CASO();

	}

//	CARGAMOS CONTROLES DE PANTALLA
	private void incializarControles() {
		// Each view is looked up once here; every other method uses these fields and expects this
		// to have run first.
		edit_busarAlimento = (EditText) findViewById(R.id.i_edit_buscar_alimento);
		lblCategoria = (TextView) findViewById(R.id.i_txt_lbl_categoria);
		img_Categoria = (ImageView) findViewById(R.id.i_img_categoria);
		listAlimentos = (ListView) findViewById(R.id.i_lista_Alimentos);
		
		btnBuscarAlimento = (ImageButton) findViewById(R.id.i_btn_buscarAlimento);		
		btnBuscarAlimento.setOnClickListener (this);
		btnAgregarAlimento = (Button) findViewById(R.id.i_btn_agregar_ALimento);
		btnAgregarAlimento.setOnClickListener (this);
		
	}


//	CARGA DATOS DEL BUNDLE
	private void CARGAR_BUNDLE() {
		// Without extras the title keeps its layout text and caso stays 0, so case 0
		// (CARGAR_BEBIDAS) is loaded.
		intent = getIntent();
		bundle = intent.getExtras();
		if (bundle != null) {
			lblCategoria.setText(bundle.getString("Titulo"));
			caso = bundle.getInt("caso");
		}
	}

//  VERIFICA CUAL FILA CLICKEO EL USUARIO PARA MOSTRAR CATEGORIA
	private void CARGAR_CASO() {
		// Each case loads one table and sets its image; cases 5 and 9 both call CARGAR_DULCES, and
		// a value outside 0 to 17 loads nothing, leaving lisBusqueda null and the list without an
		// adapter.
		switch (caso) {
		case 0:
			img_Categoria.setImageResource(R.drawable.a_bebidas);
			CARGAR_BEBIDAS();
			break;
		case 1:
			CARGAR_COMIDAS_RAPIDAS();
			img_Categoria.setImageResource(R.drawable.a_comida_rapida);
			break;
		case 2:
			CARGAR_ENSALDAS();
			img_Categoria.setImageResource(R.drawable.a_vegetales);
			break;
		case 3:
			CARGAR_FRUTAS();
			img_Categoria.setImageResource(R.drawable.a_frutas);
			break;
		case 4:
			CARGAR_HUEVOS();
			img_Categoria.setImageResource(R.drawable.a_huevos);
			break;
		case 5:
			CARGAR_DULCES();
			img_Categoria.setImageResource(R.drawable.a_dulces);
			break;
		case 6:
			CARGAR_PESCADOS();
			img_Categoria.setImageResource(R.drawable.a_pescado);
			break;
		case 7:
			CARGAR_SALSAS_CREMAS();
			img_Categoria.setImageResource(R.drawable.a_salsas);
			break;
		case 8:
			CARGAR_CARNES();
			img_Categoria.setImageResource(R.drawable.a_carnes);
			break;
		case 9:
			CARGAR_DULCES();
			img_Categoria.setImageResource(R.drawable.a_dulces);
			break;
		case 10:
			CARGAR_VERDURAS();
			img_Categoria.setImageResource(R.drawable.a_verduras);
			break;
		case 11:
			CARGAR_FRIJOLES();
			img_Categoria.setImageResource(R.drawable.a_frejoles);
			break;
		case 12:
			CARGAR_FRUTOS_SECOS();
			img_Categoria.setImageResource(R.drawable.a_semillas);
			break;
		case 13:
			CARGAR_PANES();
			img_Categoria.setImageResource(R.drawable.a_panes);
			break;
		case 14:
			CARGAR_PASTAS_ARROZ();
			img_Categoria.setImageResource(R.drawable.a_fideos);
			break;
		case 15:
			CARGAR_QUESO_LECHE();
			img_Categoria.setImageResource(R.drawable.a_leche);
			break;
		case 16:
			CARGAR_SOPAS();
			img_Categoria.setImageResource(R.drawable.a_sopa);
			break;
		case 17:
			CARGAR_OTROS();
			img_Categoria.setImageResource(R.drawable.a_otras);
			break;
		default:
			break;
		}
	}

//	CARGA LA TABLA  ENSALADAS
	private void CARGAR_ENSALDAS() {
		// Replacing lisBusqueda gives this load a fresh search source, while array_alimentos is
		// appended to rather than cleared, so rows from any earlier load would stay in it.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		// CARGAR_SQLite sets conSQLite and db; both are closed right after the extraction, before
		// the rows are built, so the loop below runs without an open database.
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_ENSALADAS(db);
		db.close();
		conSQLite.close();
		// Each row of datos must hold at least 14 strings, read by position: 0 name, 1 portion
		// text, 2 calories, then the nutrients 3 to 13 in setter order. The portion dialogs later
		// parse column 2 as an int or double and columns 3 to 13 as doubles, and read column 1 for
		// its unit.
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			// The same object is added to both lists, so an edit made through array_alimentos
			// is also seen in lisBusqueda.
			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		// A new adapter is set rather than the old one being notified; BUSCAR_ALIMENTO and the
		// dialogs refresh the list the same way.
		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

//	CARGA LA TABLA  FRUTAS 
	private void CARGAR_FRUTAS() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_FRUTAS returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_FRUTAS(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//CARGA LA TABLA  HUEVOS 
	private void CARGAR_HUEVOS() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_HUEVOS returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_HUEVOS(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//CARGA LA TABLA  PESCADOS 
	private void CARGAR_PESCADOS() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_PESCADOS returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_PESCADOS(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}
		
	//CARGA LA TABLA  SALSAS Y CREMAS
	private void CARGAR_SALSAS_CREMAS() {
		// Same steps and column order as CARGAR_ENSALDAS, reading the table through
		// Extraer_SALSAS.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_SALSAS(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}
	
	//CARGA LA TABLA  CARNES
	private void CARGAR_CARNES() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_CARNES returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_CARNES(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//CARGA LA TABLA  DULCES
	private void CARGAR_DULCES() {
		// Same steps and column order as CARGAR_ENSALDAS, over Extraer_DULCES; both case 5 and
		// case 9 of CARGAR_CASO end here.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_DULCES(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//CARGA LA TABLA VERDURAS
	private void CARGAR_VERDURAS() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_VERDURAS returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_VERDURAS(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//CARGA LA TABLA FRIJOLES 
	private void CARGAR_FRIJOLES() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_FRIJOLES returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_FRIJOLES(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//    CARGA LA TABLA FRUTOS SECOS 
	private void CARGAR_FRUTOS_SECOS() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_FRUTOS_SECOS
		// returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_FRUTOS_SECOS(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	// CARGA LA TABLA PANES
	private void CARGAR_PANES() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_PANES returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_PANES(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	// CARGA LA TABLA PASTAS Y ARROZ
	private void CARGAR_PASTAS_ARROZ() {
		// Same steps and column order as CARGAR_ENSALDAS, reading the table through
		// Extraer_PASTAS_ARROS.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_PASTAS_ARROS(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

//	CARGA LA TABLA QUESO Y LECHE
	private void CARGAR_QUESO_LECHE() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_QUESO_LECHE
		// returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_QUESO_LECHE(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//CARGA LA TABLA SOPAS
	private void CARGAR_SOPAS() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_SOPAS returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_SOPAS(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//	CARGA LA TABLA OTROS
	private void CARGAR_OTROS() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_OTROS returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_OTROS(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//CARGA LA TABLA COMIDAS RAPIDAS
	private void CARGAR_COMIDAS_RAPIDAS() {
		// Same steps and column order as CARGAR_ENSALDAS, over the rows Extraer_ComidasRapidas
		// returns.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datos = conSQLite.Extraer_ComidasRapidas(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datos.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datos[x][0]);
			row.setPorsinAlimento(datos[x][1]);
			row.setCalorias(datos[x][2]);
			row.setProteinas(datos[x][3]);
			row.setCarbohidratos(datos[x][4]);
			row.setFibra(datos[x][5]);
			row.setAzucar(datos[x][6]);
			row.setGrasa(datos[x][7]);
			row.setGrasa_Saturada(datos[x][8]);
			row.setGrasa_poliinsaturada(datos[x][9]);
			row.setGrasa_monosaturada(datos[x][10]);
			row.setColesterol(datos[x][11]);
			row.setSodio(datos[x][12]);
			row.setPotacio(datos[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	//CARGA LA TABLA BEBIDAS
	private void CARGAR_BEBIDAS() {
		// Same steps and column order as CARGAR_ENSALDAS, with the array named datosBebidas; this
		// is the load used when caso is 0 or absent.
		lisBusqueda = new ArrayList<beans_Alimentos>();
		CARGAR_SQLite();
		String[][] datosBebidas = conSQLite.Extraer_Bebidas(db);
		db.close();
		conSQLite.close();
		for (int x = 0; x < datosBebidas.length; x++) {
			beans_Alimentos row = new beans_Alimentos();
			row.setNomAlimento(datosBebidas[x][0]);
			row.setPorsinAlimento(datosBebidas[x][1]);
			row.setCalorias(datosBebidas[x][2]);
			row.setProteinas(datosBebidas[x][3]);
			row.setCarbohidratos(datosBebidas[x][4]);
			row.setFibra(datosBebidas[x][5]);
			row.setAzucar(datosBebidas[x][6]);
			row.setGrasa(datosBebidas[x][7]);
			row.setGrasa_Saturada(datosBebidas[x][8]);
			row.setGrasa_poliinsaturada(datosBebidas[x][9]);
			row.setGrasa_monosaturada(datosBebidas[x][10]);
			row.setColesterol(datosBebidas[x][11]);
			row.setSodio(datosBebidas[x][12]);
			row.setPotacio(datosBebidas[x][13]);

			array_alimentos.add(row);
			lisBusqueda.add(row);
		}

		adapter = new adapters_Alimentos(Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter(adapter);
	}

	// CARGA LOS MENSAJES DENTRO DEL CONTEXT MENU
	@Override
	public void onCreateContextMenu(ContextMenu menu, View v, 
			ContextMenu.ContextMenuInfo menuInfo) 
	{
		// The context menu itself gets only a header; its real job is to remember the pressed row
		// and open the portion dialog that fits the row's unit.
		super.onCreateContextMenu(menu, v, menuInfo);
		getMenuInflater();
		
		// Only the food list opens portion dialogs.
		if (v.getId () == R.id.i_lista_Alimentos) {
			AdapterView.AdapterContextMenuInfo info = (AdapterView.AdapterContextMenuInfo) menuInfo;
			menu.setHeaderTitle(listAlimentos.getAdapter().getItem (
				info.position).toString());
			// Saved for the dialogs, because their OK handlers run later and get no menu info;
			// info.position indexes array_alimentos, which holds exactly what the list shows,
			// filtered or not.
			Position = info.position;
			String cadPorcion = array_alimentos.get (Position).getPorsinAlimento ();
			// The unit in the portion text chooses the dialog: '-' opens the count dialog (1),
			// else "ml" opens the millilitre dialog (2), else "g" opens the gram dialog (3).
			// Setting the later indexes to -1 makes the checks exclusive, so a portion such as "2
			// - 50 g" opens only dialog 1, and text with none of the three opens no dialog.
			int p1 = cadPorcion.indexOf("-");
			int p2 = cadPorcion.indexOf("ml");
			int p3 = cadPorcion.indexOf("g");
			
			if (p1 != -1) {
				p2 = -1;
				p3 = -1;
				showDialog (1);
			}
			if (p2 != -1) {
				p3 = -1;
				showDialog (2);
			}
			if (p3 != -1) {
				showDialog (3);
			}
		}
	}

//	CREA LOS DIALOGOS
	@Override
	protected Dialog onCreateDialog(int id) {
		// With showDialog the activity calls this once per id and reuses the returned dialog
		// afterwards, so each dialog's EditText serves every row; that is why the handlers clear
		// it and read Position only when OK is pressed. Any id besides 1, 2 and 3 gets null.
		Dialog dialogo = null;
		switch (id) {
			case 1:
				dialogo = porcionUno ();
				break;
			case 2:
				dialogo = porcionDos ();
				break;
			case 3:
				dialogo = porcionTres ();
				break;
			default:
				break;
		}
		return dialogo;
	}

//	CREA DIALOGO PARA PORCION NUMERO 1
	private Dialog porcionUno() {

		// Count dialog for portions written with '-': the user types how many portions, and every
		// nutrient of the row is scaled by that count.
		AlertDialog.Builder builder = new AlertDialog.Builder (
				Frm_i_lista_alimentos.this);
		builder.setTitle("AGREGE 1, 2, 3..10 Porcicones");
		final EditText NumeroProductos = new EditText(this);
		NumeroProductos.setWidth(120);
		NumeroProductos.setInputType(EditorInfo.TYPE_CLASS_NUMBER);
		NumeroProductos.setBackgroundColor(Color.WHITE);
		NumeroProductos.setTextColor(Color.BLACK);
		builder.setView(NumeroProductos);

		builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {

				// Read at click time, so this is the row of the most recent long press.
				String analisis = array_alimentos.get (Position)
						.getPorsinAlimento().trim();
				String cad = NumeroProductos.getText().toString().trim();

				// cad always ends as a count from 1 to 10: empty becomes 1, a number over 10 shows
				// a toast and becomes 1, and "0" becomes 1.
				if (cad.length() == 0) {

					cad = "1";

				} else if (Integer.parseInt(cad) > 10) {

					Toast.makeText(
							getApplicationContext(),
							"Agreage de  1 a  10 porciones.",
							Toast.LENGTH_SHORT).show();
					cad = "1";
					
				} else if (cad.equals("0")) {
					
					cad = "1";
				}

				// The "x(" marker tells a first edit from a later one: the first edit wraps the
				// stored portion as count + "x(" + portion + ")", and later edits find the
				// previous count in front of the marker.
				int pos1 = analisis.indexOf("x(");
				if (pos1 == -1) {

					// For example, count 3 on portion P gives "3x(P)".
					String modifi = cad + "x" + "("
							+ array_alimentos.get (Position).getPorsinAlimento()
							+ ")";

					// Calories are parsed as an int on this path, so it needs whole-number calorie
					// text; 150 calories times 3 gives "450". The other nutrients are doubles, so
					// 2.5 of protein times 3 becomes "7.5".
					Integer calorias = Integer.parseInt(array_alimentos.get (
							Position).getCalorias());
					double getProteinas = Double.parseDouble(array_alimentos
							.get (Position).getProteinas());
					double getCarbohidratos = Double
							.parseDouble(array_alimentos.get (Position)
									.getCarbohidratos());
					double getFibra = Double.parseDouble(array_alimentos.get (
							Position).getFibra());
					double getAzucar = Double.parseDouble(array_alimentos.get (
							Position).getAzucar());
					double getGrasa = Double.parseDouble(array_alimentos.get (
							Position).getGrasa());
					double getGrasa_saturada = Double
							.parseDouble(array_alimentos.get (Position)
									.getGrasa_Saturada());
					double getGrasa_poisturada = Double
							.parseDouble(array_alimentos.get (Position)
									.getGrasa_poliinsaturada());
					double getGrasa_monosaturda = Double
							.parseDouble(array_alimentos.get (Position)
									.getGrasa_monosaturada());
					double getColesterol = Double.parseDouble(array_alimentos
							.get (Position).getColesterol());
					double getSodio = Double.parseDouble(array_alimentos.get (
							Position).getSodio());
					double getPotacio = Double.parseDouble(array_alimentos
							.get (Position).getPotacio());

					array_alimentos.get (Position).setCalorias(
							String.valueOf(calorias * Integer.parseInt(cad)));
					array_alimentos.get (Position).setPorsinAlimento(modifi);
					array_alimentos.get (Position).setProteinas(
							String.valueOf(Integer.parseInt(cad)
									* getProteinas));
					array_alimentos.get (Position).setCarbohidratos(
							String.valueOf(Integer.parseInt(cad)
									* getCarbohidratos));
					array_alimentos.get (Position).setFibra(
							String.valueOf(Integer.parseInt(cad) * getFibra));
					array_alimentos.get (Position).setAzucar(
							String.valueOf(Integer.parseInt(cad) * getAzucar));
					array_alimentos.get (Position).setGrasa(
							String.valueOf(Integer.parseInt(cad) * getGrasa));
					array_alimentos.get (Position)
							.setGrasa_Saturada(
									String.valueOf(Integer.parseInt(cad)
											* getGrasa_saturada));
					array_alimentos.get (Position).setGrasa_poliinsaturada(
							String.valueOf(Integer.parseInt(cad)
									* getGrasa_poisturada));
					array_alimentos.get (Position).setGrasa_monosaturada(
							String.valueOf(Integer.parseInt(cad)
									* getGrasa_monosaturda));
					array_alimentos.get (Position).setColesterol(
							String.valueOf(Integer.parseInt(cad)
									* getColesterol));
					array_alimentos.get (Position).setSodio(
							String.valueOf(Integer.parseInt(cad) * getSodio));
					array_alimentos.get (Position).setPotacio(
							String.valueOf(Integer.parseInt(cad) * getPotacio));
					// Checked rows are the ones AGREGAR_ALIMENTO passes on; this path always
					// checks the row.
					array_alimentos.get (Position).setChecked(true);
				} else {

					// Later edit: with portion "3x(P)", pos1 is 1, cadena2 is "x(P)" and cadeIntA
					// is the previous count "3", so a new count of 2 gives "2x(P)".
					String cadena2 = analisis.substring(pos1, (analisis.length()));

					String modifi = cad + cadena2;

					String cadeIntA = analisis.substring(0, pos1);

					// These values already hold the totals for the previous count, so each one is
					// divided by that count and multiplied by the new one, which undoes the
					// earlier scaling.
					String getCalorias = array_alimentos.get (Position).getCalorias();
					String getProteinas = array_alimentos.get (Position).getProteinas();
					String getCarbohidratos = array_alimentos.get (Position)
							.getCarbohidratos();
					String getFibra = array_alimentos.get (Position).getFibra();
					String getAzucar = array_alimentos.get (Position).getAzucar();
					String getGrasa = array_alimentos.get (Position).getGrasa();
					String getGrasa_saturada = array_alimentos.get (Position)
							.getGrasa_Saturada();
					String getGrasa_poisturada = array_alimentos.get (Position)
							.getGrasa_poliinsaturada();
					String getGrasa_monosaturda = array_alimentos.get (Position)
							.getGrasa_monosaturada();
					String getColesterol = array_alimentos.get (Position)
							.getColesterol();
					String getSodio = array_alimentos.get (Position).getSodio();
					String getPotacio = array_alimentos.get (Position).getPotacio();

					// *****************************Empieza calcular Modificacion

					int Q = (Integer.parseInt(getCalorias) * Integer
							.parseInt(cad))
							/ Integer.parseInt(cadeIntA);
					// Calories, computed just above as Q, use int arithmetic, so 450 * 2 / 3 gives
					// 300 but 100 * 2 / 3 gives 66 and drops the fraction; these doubles keep it,
					// so 7.5 * 2 / 3 gives 5.0.
					double proteinas = (Double.parseDouble(getProteinas) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Carbohidratos = (Double.parseDouble(getCarbohidratos) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Fibra = (Double.parseDouble(getFibra) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Azucar = (Double.parseDouble(getAzucar) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Grasa = (Double.parseDouble(getGrasa) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Grasa1 = (Double.parseDouble(getGrasa_saturada) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Grasa2 = (Double.parseDouble(getGrasa_poisturada) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Grasa3 = (Double.parseDouble(getGrasa_monosaturda) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Colesterol = (Double.parseDouble(getColesterol) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Sodio = (Double.parseDouble(getSodio) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);
					double Potacio = (Double.parseDouble(getPotacio) * Double
							.parseDouble(cad)) / Double.parseDouble(cadeIntA);

					array_alimentos.get (Position).setPorsinAlimento(modifi);
					array_alimentos.get (Position).setCalorias(String.valueOf(Q));
					array_alimentos.get (Position).setProteinas(
							String.valueOf(proteinas));
					array_alimentos.get (Position).setCarbohidratos(
							String.valueOf(Carbohidratos));
					array_alimentos.get (Position).setFibra(String.valueOf(Fibra));
					array_alimentos.get (Position).setAzucar(String.valueOf(Azucar));
					array_alimentos.get (Position).setGrasa(String.valueOf(Grasa));
					array_alimentos.get (Position).setGrasa_Saturada(
							String.valueOf(Grasa1));
					array_alimentos.get (Position).setGrasa_poliinsaturada(
							String.valueOf(Grasa2));
					array_alimentos.get (Position).setGrasa_monosaturada(
							String.valueOf(Grasa3));
					array_alimentos.get (Position).setColesterol(
							String.valueOf(Colesterol));
					array_alimentos.get (Position).setSodio(String.valueOf(Sodio));
					array_alimentos.get (Position)
							.setPotacio(String.valueOf(Potacio));
					array_alimentos.get (Position).setChecked(true);

				}

				// A fresh adapter redraws the list so the new totals and the checked state show.
				adapter = new adapters_Alimentos(getApplicationContext(),
						array_alimentos);
				listAlimentos.setAdapter(adapter);
				
				// Cleared because the dialog and this EditText are reused the next time this id is
				// shown, possibly for another row.
				NumeroProductos.setText("");
			}
		})
		
		.setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {
			
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Cancel changes no row; it only clears the shared field.
				NumeroProductos.setText("");
			}
		});
		return builder.create ();
	}

//	CREA DIALOGO PARA PORCION NUMERO 2
	private Dialog porcionDos() {

		// Millilitre dialog: the typed amount replaces the amount in the portion text, and every
		// nutrient is scaled in proportion to it.
		AlertDialog.Builder builder = new AlertDialog.Builder (
				Frm_i_lista_alimentos.this);
		final EditText NumeroProductos = new EditText (this);
		NumeroProductos.setInputType (EditorInfo.TYPE_CLASS_NUMBER);
		NumeroProductos.setTextColor (Color.WHITE);
		NumeroProductos.setHint ("Cantidades mayores a 10 ml");
		NumeroProductos.setHintTextColor (Color.GRAY);
		NumeroProductos.setBackgroundColor (Color.BLACK);
		
		builder.setView (NumeroProductos);
		builder.setTitle ("Porcion Mili-Litros(ml)");

		builder.setPositiveButton ("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

				DecimalFormat decimalesQ = new DecimalFormat ("0.0", DecimalFormatSymbols.getInstance (Locale.US));				

				String porcion = array_alimentos.get (Position)
						.getPorsinAlimento().trim();

				// All values, calories included, are read as doubles, so calorie text such as
				// "66.7" left by an earlier edit parses here.
				double Q = Double.parseDouble (array_alimentos.get (Position)
						.getCalorias ());
				double getProteinas = Double.parseDouble (array_alimentos
						.get (Position).getProteinas ());
				double getCarbohidratos = Double.parseDouble (array_alimentos
						.get (Position).getCarbohidratos ());
				double getfibra = Double.parseDouble (array_alimentos
						.get (Position).getFibra ());
				double getAzucar = Double.parseDouble (array_alimentos.get (
						Position).getAzucar ());
				double getGrasa = Double.parseDouble (array_alimentos.get (
						Position).getGrasa ());
				double getGrasa1 = Double.parseDouble (array_alimentos
						.get (Position).getGrasa_Saturada ());
				double getGrasa2 = Double.parseDouble (array_alimentos
						.get (Position).getGrasa_poliinsaturada ());
				double getGrasa3 = Double.parseDouble (array_alimentos
						.get (Position).getGrasa_monosaturada ());
				double getColesterol = Double.parseDouble (
						array_alimentos.get (Position).getColesterol ());
				double getSodio = Double.parseDouble (array_alimentos.
						get (Position).getSodio ());
				double getPotacio = Double.parseDouble (array_alimentos
						.get (Position).getPotacio ());

				String cad = NumeroProductos.getText ().toString ().trim ();

				// onCreateContextMenu opens this dialog only when the portion contains "ml", so
				// pos1 is not -1 here and subPorcion is the text before the unit, e.g. "250 ml"
				// gives "250"; it must parse as an int below.
				int pos1 = porcion.indexOf ("ml");
				String subPorcion = porcion.substring (0, pos1).trim ();

				// An empty or "0" entry falls back to the current amount, which gives a factor of
				// 1 and leaves the values as they are, though the row still gets checked when that
				// amount is 10 or more.
				if (cad.length () == 0) {
					cad = subPorcion;
				} else if (cad.equals ("0")) {
					cad = subPorcion;
				}

				if (pos1 != -1) {
					// Amounts under 10 change nothing and leave the row unchecked; the list is
					// still redrawn below.
					if (Integer.parseInt (cad) >= 10) {
						// Each value becomes amount * value / current amount: with 250 ml at 100
						// calories, typing 500 gives 500 * 100 / 250 = 200.0.
						double setCalorias = (Double.parseDouble (cad) * Q)
								/ Double.parseDouble (subPorcion);
						double setProteinas = (Double.parseDouble (cad) * getProteinas)
								/ Double.parseDouble (subPorcion);
						double setCarbohidratos = (Double.parseDouble (cad) * getCarbohidratos)
								/ Double.parseDouble (subPorcion);
						double setfibra = (Double.parseDouble (cad) * getfibra)
								/ Double.parseDouble (subPorcion);
						double setAzucar = (Double.parseDouble (cad) * getAzucar)
								/ Double.parseDouble (subPorcion);
						double setGrasa = (Double.parseDouble (cad) * getGrasa)
								/ Double.parseDouble (subPorcion);
						double setGrasa1 = (Double.parseDouble (cad) * getGrasa1)
								/ Double.parseDouble (subPorcion);
						double setGrasa2 = (Double.parseDouble (cad) * getGrasa2)
								/ Double.parseDouble (subPorcion);
						double setGrasa3 = (Double.parseDouble (cad) * getGrasa3)
								/ Double.parseDouble (subPorcion);
						double setColesterol = (Double.parseDouble (cad) * getColesterol)
								/ Double.parseDouble (subPorcion);
						double setSodio = (Double.parseDouble (cad) * getSodio)
								/ Double.parseDouble (subPorcion);
						double setPotacio = (Double.parseDouble (cad) * getPotacio)
								/ Double.parseDouble (subPorcion);

						// The portion is rewritten as the new amount plus " ml", so the next edit
						// scales from it; after the example above it reads "500 ml".
						array_alimentos.get (Position).setPorsinAlimento (
								cad + " ml");
						// DecimalFormat("0.0") rounds the calories to one decimal, for example
						// 66.666 becomes "66.7", with a '.' in every locale so that the next edit
						// parses it. The other nutrients keep full double precision.
						array_alimentos.get (Position).setCalorias (
								String.valueOf(decimalesQ.format(setCalorias)));
						array_alimentos.get (Position).setProteinas (
								String.valueOf(setProteinas));
						array_alimentos.get (Position).setCarbohidratos (
								String.valueOf(setCarbohidratos));
						array_alimentos.get (Position)
								.setFibra (String.valueOf(setfibra));
						array_alimentos.get (Position)
								.setAzucar (String.valueOf(setAzucar));
						array_alimentos.get (Position)
								.setGrasa (String.valueOf(setGrasa));
						array_alimentos.get (Position).setGrasa_Saturada (
								String.valueOf(setGrasa1));
						array_alimentos.get (Position).setGrasa_poliinsaturada (
								String.valueOf(setGrasa2));
						array_alimentos.get (Position).setGrasa_monosaturada (
								String.valueOf(setGrasa3));
						array_alimentos.get (Position).setColesterol (
								String.valueOf(setColesterol));
						array_alimentos.get (Position)
								.setSodio (String.valueOf(setSodio));
						array_alimentos.get (Position).setPotacio (
								String.valueOf(setPotacio));
						// Marks the row so AGREGAR_ALIMENTO passes it on.
						array_alimentos.get (Position).setChecked (true);
					}

				}

				// The adapter is rebuilt even when the amount was under 10 and nothing changed.
				adapter = new adapters_Alimentos(getApplicationContext(),
						array_alimentos);
				listAlimentos.setAdapter(adapter);
				// Cleared because this EditText belongs to the reused dialog.
				NumeroProductos.setText("");

			}
		})

		.setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				// Cancel leaves the row as it was and only resets the shared field.
				NumeroProductos.setText ("");
			}
		});
		return builder.create();
	}

//	CREA DIALOGO PARA PORCION NUMERO 3
	private Dialog porcionTres() {

		// Gram dialog; it works like porcionDos, with "g" as the unit and " g" written back into
		// the portion.
		AlertDialog.Builder builder = new AlertDialog.Builder (
				Frm_i_lista_alimentos.this);
		final EditText NumeroProductos = new EditText(this);
		NumeroProductos.setInputType (EditorInfo.TYPE_CLASS_NUMBER);
		NumeroProductos.setTextColor (Color.WHITE);
		NumeroProductos.setHint ("Cantidades mayores a 10 g");
		NumeroProductos.setHintTextColor (Color.GRAY);
		NumeroProductos.setBackgroundColor (Color.BLACK);
		
		builder.setView (NumeroProductos);
		builder.setTitle("Porcion en Gramos(g)");

		builder.setPositiveButton ("OK", new DialogInterface.OnClickListener() {

			public void onClick(DialogInterface dialog, int which) {

				DecimalFormat decimalesQ = new DecimalFormat ("0.0", DecimalFormatSymbols.getInstance (Locale.US));				

				String porcion = array_alimentos.get (Position)
						.getPorsinAlimento().trim();

				double Q = Double.parseDouble (array_alimentos.get (Position)
						.getCalorias ());
				double getProteinas = Double.parseDouble (array_alimentos
						.get (Position).getProteinas ());
				double getCarbohidratos = Double.parseDouble (array_alimentos
						.get (Position).getCarbohidratos ());
				double getfibra = Double.parseDouble (array_alimentos
						.get (Position).getFibra ());
				double getAzucar = Double.parseDouble (array_alimentos.get (
						Position).getAzucar ());
				double getGrasa = Double.parseDouble (array_alimentos.get (
						Position).getGrasa ());
				double getGrasa1 = Double.parseDouble (array_alimentos
						.get (Position).getGrasa_Saturada ());
				double getGrasa2 = Double.parseDouble (array_alimentos
						.get (Position).getGrasa_poliinsaturada ());
				double getGrasa3 = Double.parseDouble (array_alimentos
						.get (Position).getGrasa_monosaturada ());
				double getColesterol = Double.parseDouble (
						array_alimentos.get (Position).getColesterol ());
				double getSodio = Double.parseDouble (array_alimentos.
						get (Position).getSodio ());
				double getPotacio = Double.parseDouble (array_alimentos
						.get (Position).getPotacio ());

				String cad = NumeroProductos.getText ().toString ().trim ();

				// The first "g" in the portion ends the amount, so "100 g" gives "100"; the menu
				// opens this dialog only when a "g" is present and neither "-" nor "ml" is.
				int pos1 = porcion.indexOf ("g");
				String subPorcion = porcion.substring (0, pos1).trim ();

				// An empty or "0" entry keeps the current amount, a factor of 1.
				if (cad.length () == 0) {
					cad = subPorcion;
				} else if (cad.equals ("0")) {
					cad = subPorcion;
				}

				if (pos1 != -1) {
					// At least 10 grams are needed for any change; for example 100 g at 52
					// calories, typed as 150, gives 150 * 52 / 100 = 78.0.
					if (Integer.parseInt (cad) >= 10) {
						double setCalorias = (Double.parseDouble (cad) * Q)
								/ Double.parseDouble (subPorcion);
						double setProteinas = (Double.parseDouble (cad) * getProteinas)
								/ Double.parseDouble (subPorcion);
						double setCarbohidratos = (Double.parseDouble (cad) * getCarbohidratos)
								/ Double.parseDouble (subPorcion);
						double setfibra = (Double.parseDouble (cad) * getfibra)
								/ Double.parseDouble (subPorcion);
						double setAzucar = (Double.parseDouble (cad) * getAzucar)
								/ Double.parseDouble (subPorcion);
						double setGrasa = (Double.parseDouble (cad) * getGrasa)
								/ Double.parseDouble (subPorcion);
						double setGrasa1 = (Double.parseDouble (cad) * getGrasa1)
								/ Double.parseDouble (subPorcion);
						double setGrasa2 = (Double.parseDouble (cad) * getGrasa2)
								/ Double.parseDouble (subPorcion);
						double setGrasa3 = (Double.parseDouble (cad) * getGrasa3)
								/ Double.parseDouble (subPorcion);
						double setColesterol = (Double.parseDouble (cad) * getColesterol)
								/ Double.parseDouble (subPorcion);
						double setSodio = (Double.parseDouble (cad) * getSodio)
								/ Double.parseDouble (subPorcion);
						double setPotacio = (Double.parseDouble (cad) * getPotacio)
								/ Double.parseDouble (subPorcion);

						array_alimentos.get (Position).setPorsinAlimento (
								cad + " g");
						// Calories get the same one-decimal, '.'-separated rounding as in the
						// millilitre dialog, so 78.0 is stored as "78.0"; the other values keep
						// full double precision.
						array_alimentos.get (Position).setCalorias (
								String.valueOf(decimalesQ.format(setCalorias)));
						array_alimentos.get (Position).setProteinas (
								String.valueOf(setProteinas));
						array_alimentos.get (Position).setCarbohidratos (
								String.valueOf(setCarbohidratos));
						array_alimentos.get (Position)
								.setFibra (String.valueOf(setfibra));
						array_alimentos.get (Position)
								.setAzucar (String.valueOf(setAzucar));
						array_alimentos.get (Position)
								.setGrasa (String.valueOf(setGrasa));
						array_alimentos.get (Position).setGrasa_Saturada (
								String.valueOf(setGrasa1));
						array_alimentos.get (Position).setGrasa_poliinsaturada (
								String.valueOf(setGrasa2));
						array_alimentos.get (Position).setGrasa_monosaturada (
								String.valueOf(setGrasa3));
						array_alimentos.get (Position).setColesterol (
								String.valueOf(setColesterol));
						array_alimentos.get (Position)
								.setSodio (String.valueOf(setSodio));
						array_alimentos.get (Position).setPotacio (
								String.valueOf(setPotacio));
						// Only amounts of 10 or more reach this point and check the row.
						array_alimentos.get (Position).setChecked (true);
					}

				}

				adapter = new adapters_Alimentos(getApplicationContext(),
						array_alimentos);
				listAlimentos.setAdapter(adapter);
				// Reset for the next use of the shared dialog.
				NumeroProductos.setText ("");

			}
		})

		.setNegativeButton("CANCELAR", new DialogInterface.OnClickListener() {

			@Override
			public void onClick(DialogInterface dialog, int which) {
				NumeroProductos.setText ("");
			}
		});
		return builder.create ();
	}

	@Override
	public void onClick(View v) {

		// The search button filters the shown rows; the add button passes the checked rows on and
		// leaves this screen.
		if (v.getId () == R.id.i_btn_buscarAlimento) {
			BUSCAR_ALIMENTO ();
		}
		
		if (v.getId () == R.id.i_btn_agregar_ALimento) {
			AGREGAR_ALIMENTO ();
		}
		
	}

// 	AGREGA ALIMENTO SELECCIONADOS AL LA VISTA HOME O EMPEZAR A REGISTRAR 
	private void AGREGAR_ALIMENTO() {
		
		// A new list each time, so an earlier selection is replaced rather than added to.
		arrayConsumoAlim = new ArrayList<beans_auxiliar_alimentos>();
		
		// Rows that a search hides are passed on too: the whole category list is gone through.
		if (lisBusqueda != null) {
			// After this, array_alimentos and lisBusqueda are the same list object; the activity
			// finishes right after, so the list is not shown again.
			array_alimentos = lisBusqueda;
		}
		// Only checked rows are copied, field by field, into beans_auxiliar_alimentos objects; a
		// portion dialog is one way a row becomes checked.
		for (int x = 0; x < array_alimentos.size (); x++) {
			if (array_alimentos.get (x).isChecked ()) {
				beans_auxiliar_alimentos row = new beans_auxiliar_alimentos();
				
				row.setNomAlimento (array_alimentos.get (x).getNomAlimento ());
				row.setPorcion (array_alimentos.get (x).getPorsinAlimento ());
				row.setCalorias (array_alimentos.get (x).getCalorias ());
				row.setProteinas (array_alimentos.get (x).getProteinas ());
				row.setCarbohidratos (array_alimentos.get (x).getCarbohidratos ());
				row.setFibra (array_alimentos.get (x).getFibra ());
				row.setAzucar (array_alimentos.get (x).getAzucar ());
				row.setGrasa (array_alimentos.get (x).getGrasa ());

				row.setGrasa_Saturada (array_alimentos.get (x).getGrasa_Saturada ());
				row.setGrasa_poliinsaturada (array_alimentos.get (x)
						.getGrasa_poliinsaturada ());
				row.setGrasa_monosaturada (array_alimentos.get (x)
						.getGrasa_monosaturada ());
				row.setColesterol (array_alimentos.get (x).getColesterol ());
				row.setSodio (array_alimentos.get (x).getSodio ());
				row.setPotacio (array_alimentos.get (x).getPotacio ());

				arrayConsumoAlim.add (row);				
			}
		}
		
		// finish() runs before startActivity and the intent carries no extras, so the static
		// arrayConsumoAlim list is all this screen hands over.
		Intent i = new Intent (getApplicationContext(), Frm_h_empesar_dia.class);
		finish ();
		startActivity (i);
		
	}

//	BUSCA LOS ALIMENTOS
	private void BUSCAR_ALIMENTO() {
		// Matching is a case-insensitive prefix test on trimmed names, so an empty box matches
		// every row and shows the whole category again.
		String CajaBusqueda = edit_busarAlimento.getText ().toString ().toUpperCase ().trim ();

		// With no category loaded lisBusqueda is null, the list keeps its rows and only gets a new
		// adapter.
		if (lisBusqueda != null) {
			textlength = CajaBusqueda.length ();

			// array_alimentos is a separate list from lisBusqueda, so clearing it keeps the
			// category rows for the loop below.
			array_alimentos.clear ();

			for (int i = 0; i < lisBusqueda.size (); i++) {

				int longbuscarText = CajaBusqueda.length ();
				String nombre = lisBusqueda.get (i).getNomAlimento ().toUpperCase ()
						.trim ();
				int lonNombre = nombre.length ();
				// Names shorter than the query can't match and are skipped, which also keeps
				// substring in range; for example "AR" matches "ARROZ" but not "A" or "PERA".
				if (lonNombre >= longbuscarText) {					
					String subCadenaBusqueda = nombre.substring (0,
							longbuscarText).toUpperCase ();
					
					if (CajaBusqueda.equals (subCadenaBusqueda.trim ()))
					{
						// Each search result is a new copy, which also takes the place of its row
						// in lisBusqueda, so edits made to a filtered row are kept for later
						// searches and for AGREGAR_ALIMENTO.
						beans_Alimentos row = new beans_Alimentos ();

						row.setNomAlimento (lisBusqueda.get (i).getNomAlimento ());
						row.setPorsinAlimento (lisBusqueda.get (i).getPorsinAlimento ());
						row.setCalorias (lisBusqueda.get (i).getCalorias ());
						row.setProteinas (lisBusqueda.get (i).getProteinas ());
						row.setCarbohidratos (lisBusqueda.get (i).getCarbohidratos ());

						row.setFibra (lisBusqueda.get (i).getFibra ());
						row.setAzucar (lisBusqueda.get (i).getAzucar ());
						row.setGrasa (lisBusqueda.get (i).getGrasa ());
						row.setGrasa_Saturada (lisBusqueda.get (i).getGrasa_Saturada ());
						row.setGrasa_poliinsaturada (lisBusqueda.get (i).getGrasa_poliinsaturada ());

						row.setGrasa_monosaturada (lisBusqueda.get (i).getGrasa_monosaturada ());
						row.setColesterol (lisBusqueda.get (i).getColesterol ());
						row.setSodio (lisBusqueda.get (i).getSodio ());
						row.setPotacio (lisBusqueda.get (i).getPotacio ());
						row.setChecked (lisBusqueda.get (i).isChecked ());
						lisBusqueda.set (i, row);
						array_alimentos.add (row);
					}
				}
			}
		}
		// The new adapter shows the filtered rows, and list positions now index this filtered
		// list, which Position relies on.
		adapter = new adapters_Alimentos (Frm_i_lista_alimentos.this,
				array_alimentos);
		listAlimentos.setAdapter (adapter);
	}

//  CARGAR LA BASE DE DATOS QLITE
	private void CARGAR_SQLite() {

		// Opens a new helper on "dbIMC.db" at version 1 on each call; the loader that calls it
		// closes both the database and the helper once it has the rows.
		conSQLite = new conexionSQLite(getApplicationContext(), "dbIMC.db",
				null, 1);
		db = conSQLite.getWritableDatabase();
	}

	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

	}

//	ACCIONES DE KEYCODE BACK
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		
		boolean resul = false;
		
		// Only the first back event is handled here: it opens the category screen and finishes
		// this one, and this screen's picks are not copied to arrayConsumoAlim; repeats from a
		// held key and every other key go to the default handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount () == 0) {
		        	
			Intent i = new Intent (getApplicationContext (), Frm_p_categoria_alimento.class);
			finish ();
			startActivity (i);
			
			// Returning true consumes the event, so the default back handling does not also run.
			resul = true;
			
		} else {
			resul = super.onKeyDown (keyCode, event);
		}
		return resul;
	}
	
}
