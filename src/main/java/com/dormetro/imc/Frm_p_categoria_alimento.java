/*
 * Shows a fixed list of eighteen food categories, each with a title, a description and an image,
 * through adapters_Categoria_Alimento. onCreate builds the list once, and the adapter draws the
 * rows from that same ArrayList. A tap puts the row position as "caso" and the title as "Titulo"
 * into a bundle, then replaces this screen with Frm_i_lista_alimentos. The back key replaces it
 * with Frm_h_empesar_dia.
 */
package com.dormetro.imc;

import adaptadores.adapters_Categoria_Alimento;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import beans.beans_Categoria_Alimento;

import java.util.ArrayList;

public class Frm_p_categoria_alimento extends Activity implements
		AdapterView.OnItemClickListener {
	/**
	 * The order of this list defines the position numbers that the next screen receives as "caso",
	 * because the adapter and onItemClick both index it directly.
	 */
	private ArrayList<beans_Categoria_Alimento>array_categoria;
	private adapters_Categoria_Alimento adapter;
	private ListView lista;
	/**
	 * The bundle is created after the list is loaded, which is fine because it is used only when a
	 * row is tapped.
	 */
	private Bundle bundle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imc_p_categoria_alimento);
		inicializarControles();
		CARGAR_LISTA();
		bundle = new Bundle();
	}

	private void inicializarControles() {
		lista = (ListView) findViewById(R.id.p_lista_categoria);
		lista.setOnItemClickListener(this);
	}
	
	/**
	 * Builds a new list on every call. Inserting, removing or reordering entries shifts the "caso"
	 * number of every later category, so the receiving screen has to change with it.
	 */
	private void CARGAR_LISTA(){
		array_categoria = new ArrayList<beans_Categoria_Alimento>();
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Bebidas",
				"Bebidas calientes y frías, como jugos, regrescos batidos, café, cerveza, vino y cócteles.",
				R.drawable.a_bebidas));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Comidas Rápidas",
				"Alimentos de todos sus cadenas favoritas, como hamburguesas, papas fritas, burritos, tacos, hot dogs y pizza.",
				R.drawable.a_comida_rapida));
		
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Ensaladas",	
				"Todas las ensaladas como la ensalada de col a su favorito, ensalada césar ensaladade papas ensalada de huevo y ensalada de pollo.",
				R.drawable.a_vegetales));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Frutas",
				"Frutas populares, como manzanas, plátanos, fresas, naranjas, uvas, duraznos, peras y pomelos.",
				R.drawable.a_frutas));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Huevos",	
				"Variedad de huevos cocidos, como simple y, claras de huevo duro, huevos revueltos, fritos y hervidos.",
				R.drawable.a_huevos));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Dulces",
				"Snacks dulces y salados como papas fritas, frituras de maíz, palomitas de maíz bruscos, pretzels, galletas, barras de granola, granola y galletas de arroz.",
				R.drawable.a_pasa_boca));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Pescados",
				"Una amplia gama de pescados y mariscos como el camarón, langosta, vieiras, el atún, el salmón, dorado y tilapia.",
				R.drawable.a_pescado));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Salsas y  Cremas",	
				"Todo tipo de salsas y condimentos como el ketchup, salsa de manzana, salsa de pasta, salsa, aceite de oliva, mayonesa, aderezos para ensaladas, puré de garbanzos y jarabe de arce.",
				R.drawable.a_salsas));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Carnes",
				"Amplia gama de carnes y cortes como tocino, costillas, pechuga de pollo, chuletas de cerdo, carne de res y pavo asado.",
				R.drawable.a_carnes));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Dulces, Caramelos y Postres",
				"Dulces como el caramelo, chocolate, pasteles, donas, helados, pasteles, magdalenas, tortas y brownies.",
				R.drawable.a_dulces));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Verduras",	
				"Todas las verduras como champiñones, zanahorias, patatas, tomates, brócoli, lechuga, guisantes y cebollas.",
				R.drawable.a_verduras));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Frijoles y Legumbres",	
				"Todos los tipos de frijoles y legumbres, como judías, habichuelas, frijoles refritos y las lentejas.",
				R.drawable.a_frejoles));
		
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Frutos Secos y Semillas",	
				"Frutos secos y semillas populares como las almendras, cacahuates, nueces, pistachos, nueces y semillas de girasol.",
				R.drawable.a_semillas));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Panes y Cereales",	
				"Diferentes tipos de panes y cereales, como bagels, tortillas, centeno, pan de trigo y avena.",
				R.drawable.a_panes));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Pasta, Arroz y Fideos",
				"Todos los tipos de pasta y arroz, como espaguetis, macarrones, ravioles, lasagna, arroz blanco y arroz frito.",
				R.drawable.a_fideos));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Queso, Leche y Productos Lácteos",	
				"Variedades de quesos y productos lácteos como el queso cheddar, mozzarella, provolone, leche descremada y yogurt.",
				R.drawable.a_leche));
		
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Sopas",
				"Todos los tipos de sopas como el chile, gumbo, sopas de marisco, sopas, guisos y caldos.",
				R.drawable.a_sopa));
		
		array_categoria.add(new beans_Categoria_Alimento(
				"Otros",	
				"Alimentos populares, como albóndigas,pan frito, chow mein, pan francés, quiche, rollitos de primavera y sémola de maíz.",
				R.drawable.a_otras));
		
		// The adapter gets this activity as context plus the list itself, so row positions in the
		// ListView equal list indexes.
		adapter = new adapters_Categoria_Alimento(this, array_categoria);
		lista.setAdapter(adapter);
	}

	@Override
	public void onItemClick(AdapterView<?>parent,View view,int position,long id) {
		// For example, tapping the third row gives position 2, and the title read is "Ensaladas".
		String Titulo = array_categoria.get(position).getTitulo();
	
		// Both keys are overwritten on every tap, so only the latest choice is carried.
		bundle.putInt("caso", position);
		bundle.putString("Titulo", Titulo);
		Intent intent = new Intent(getApplicationContext(), Frm_i_lista_alimentos.class);
		intent.putExtras(bundle);
		// Finishing before starting the next screen keeps this one off the back stack.
		finish();
		startActivity(intent);

	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the first back event is handled, and it goes to Frm_h_empesar_dia instead of the
		// previous screen; repeats fall through to the default.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			Intent i = new Intent(getApplicationContext(), Frm_h_empesar_dia.class);
			this.finish();
			startActivity(i);

			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
