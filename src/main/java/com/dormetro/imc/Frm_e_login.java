/*
 * Logs a user in with a mobile number and password checked against the local SQLite store, then
 * opens either the daily screen or the profile setup. onCreate deletes movilUser.txt so that no
 * number survives from an earlier session. A successful login writes the number back into that
 * file. Each database query opens a fresh connection through CARGAR_SQLite and closes it right
 * after, so db and conSQLite are only valid between those calls.
 */
package com.dormetro.imc;

import SQLiteManager.conexionSQLite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import java.io.OutputStreamWriter;

public class Frm_e_login extends Activity implements View.OnClickListener
{
	private Button btnIniciar;
	private Button btnRegistrar;
	private Button btnAyuda;
	private EditText edit_movil;
	private EditText edit_password;
	
	
	private conexionSQLite conSQLite;
	private SQLiteDatabase db;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imc_e_login);
		
		incializarControles();
		deleteFile("movilUser.txt");
	}

	private void incializarControles()
	{
		edit_movil=(EditText)findViewById(R.id.e_edit_movil_user);
		edit_password=(EditText)findViewById(R.id.e_edit_pass);
		btnIniciar = (Button) findViewById(R.id.e_btn_iniciar);
		btnIniciar.setOnClickListener(this);
		btnRegistrar = (Button) findViewById(R.id.e_btn_registrar);
		btnRegistrar.setOnClickListener(this);
		btnAyuda = (Button) findViewById(R.id.e_btn_ayuda);
		btnAyuda.setOnClickListener(this);
	}
	
	/**
	 * Reassigns both fields on every call. Callers must call it before each query and close db and
	 * conSQLite afterwards.
	 */
	private void CARGAR_SQLite()
	{
		 conSQLite = new conexionSQLite(getApplicationContext(), "dbIMC.db", null, 1);
		 db = conSQLite.getWritableDatabase();
	}
	
	/**
	 * Handles only the login and register buttons. Register replaces this screen with the
	 * registration screen.
	 */
	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.e_btn_iniciar)
		{
			INICIAR_SESION();
		}

		if (v.getId() == R.id.e_btn_registrar)
		{
			Intent i = new Intent(getApplicationContext(),Frm_f_registro_user.class);
			finish();
			startActivity(i);
		}
	}

	private void INICIAR_SESION()
	{

		
        String movil=edit_movil.getText().toString().trim();
        String pass=edit_password.getText().toString().trim();
        
        // Inputs are trimmed first, so fields holding only spaces count as empty.
        if(movil.length()==0 || pass.length()==0)
        {
        	Toast.makeText(getApplicationContext(), "INGRESE UN USUARIO Y CONTRASEÑA", Toast.LENGTH_SHORT).show();
        }
        else
        {
        	CARGAR_SQLite();
       
        	String[]datos=conSQLite.IniciarSesion(db, movil);
        	
        	db.close();     			
			conSQLite.close();
			
			// The code treats "A" in the first element of the lookup result as an unregistered
			// user. Otherwise the entered password is accepted if it equals element 1 or element
			// 2.
			if(datos[0]!="A")
			{
				if(datos[1].equals(pass) || pass.equals(datos[2]))
				{
					CARGAR_SQLite();
					int id =conSQLite.Buscar_idUser(db, movil);
					db.close();     			
					conSQLite.close();
					// An id of 0 ends the login without any message.
					if(id!=0)
					{
					  CARGAR_SQLite();	
					  Boolean idPerfil=conSQLite.idPerfil_User(db, id);
					  db.close();     			
					  conSQLite.close();
					  if(idPerfil==true)
					  {
						  // Both branches store the number in the private file movilUser.txt
						  // before navigating. A write failure is swallowed and navigation still
						  // happens.
						  OutputStreamWriter fout;
						   try
						   {
							   fout = new OutputStreamWriter( openFileOutput("movilUser.txt", Context.MODE_PRIVATE));
							   fout.write(movil);
							   fout.close();
							   
						   }
						   catch (Exception ex)
						   {
							   	
						   }
						  
						  Toast.makeText(getApplicationContext(), "INICIANDO.....", Toast.LENGTH_SHORT).show();
						  Intent i = new Intent(getApplicationContext(),Frm_h_empesar_dia.class);
						  finish();
						  startActivity(i);
					  }
					  else
					  {
						  OutputStreamWriter fout;
						   try
						   {
							   fout = new OutputStreamWriter( openFileOutput("movilUser.txt", Context.MODE_PRIVATE));
							   fout.write(movil);
							   fout.close();
							   
						   }
						   catch (Exception ex)
						   {
							   	
						   }
						  
						  Toast.makeText(getApplicationContext(), "FALTA REGISTRAR SU PERFIL", Toast.LENGTH_SHORT).show();
						  Intent i = new Intent(getApplicationContext(),Frm_g_definir_perfil.class);
						  finish();
						  startActivity(i);
					  }
					}
				}
				else
				{
					Toast.makeText(getApplicationContext(), "CONTRASEÑA INCORRECTA" , Toast.LENGTH_SHORT).show();
				}
			}
			else
			{
				Toast.makeText(getApplicationContext(), "NO ESTA REGISTRADO" , Toast.LENGTH_SHORT).show();
			}	
        }
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// A back press, but not its auto-repeats, returns to the index screen and closes this one.
		// Returning true stops the default back handling.
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			Intent i = new Intent(getApplicationContext(),Frm_a_index.class);
			finish();
			startActivity(i);
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
