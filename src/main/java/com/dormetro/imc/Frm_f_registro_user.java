/*
 * Registers a new user. Saripaar annotations check the mobile, email and password fields, and a
 * confirmation dialog follows. INSERTAR_USUARIO then checks the passwords again, rejects a mobile
 * or email already stored, inserts the user and opens the profile setup. The flag confirmar links
 * the validator callback to the click handler, and the two managed dialogs (id 1 save, id 2
 * cancel) are built in onCreateDialog. Leaving by Cancel or Back asks for confirmation only when
 * some field holds text.
 */
package com.dormetro.imc;

import SQLiteManager.conexionSQLite;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.mobsandgeeks.saripaar.Rule;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.NumberRule;
import com.mobsandgeeks.saripaar.annotation.Password;
import com.mobsandgeeks.saripaar.annotation.Required;
import com.mobsandgeeks.saripaar.annotation.TextRule;

import java.io.OutputStreamWriter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

import validacion.ItemWidget;
import validacion.LayoutActivity;

public class Frm_f_registro_user extends LayoutActivity implements View.OnClickListener, com.mobsandgeeks.saripaar.Validator.ValidationListener
{
	private Button btnRegistro;
	private Button btnCancelar;
	/**
	 * Set by onValidationSucceeded and cleared by onClick once used, so each save dialog needs a
	 * fresh successful validation.
	 */
	private Boolean confirmar =false;
	private Bundle bundle;
	/**
	 * Validated first as a long number, then for a length of 9 to 14 characters. The order values
	 * decide which failure is reported first.
	 */
	@ItemWidget(className = EditText.class, identifier = R.id.f_edit_movil)
	@NumberRule(type = NumberRule.NumberType.LONG, order = 1)
	@TextRule(minLength = 9, maxLength = 14, message = "Celular obligatorio 9 digitos minimo", order = 2)
	public EditText edit_Movil;
	
	/**
	 * Rules 3 and 4: the email must be present and well formed.
	 */
	@ItemWidget(className = EditText.class, identifier = R.id.f_edit_email)
	@Required(message = "Email Obligatorio", order = 3)
	@Email(message = "Debes introducir un email válido", order = 4)
	public EditText edit_email;

	@ItemWidget(className = EditText.class, identifier = R.id.f_edit_password)
	@Password(message = "Password Requerido 4 caracteres minimo", order = 5)
	public EditText edit_pass;
	
	/**
	 * Carries no rule, so the validator ignores it. Its match with the password is checked in
	 * INSERTAR_USUARIO.
	 */
	private EditText edit_confir_pass;

	public Validator validator;
	
	private conexionSQLite conSQLite;
	private SQLiteDatabase db;

	/**
	 * Supplies the registration layout through the base class's getLayout hook.
	 */
	@Override
	protected int getLayout()
	{

		return R.layout.imc_f_registro_usesr;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		incializarControles();
		//Validator
		validator = new Validator(this);
		validator.setValidationListener(Frm_f_registro_user.this);
		
		bundle=new Bundle();
	}

	private void incializarControles()
	{
		edit_Movil = (EditText) findViewById(R.id.f_edit_movil);
		edit_email = (EditText) findViewById(R.id.f_edit_email);

		edit_pass = (EditText) findViewById(R.id.f_edit_password);
		edit_confir_pass=(EditText) findViewById(R.id.f_edit_confir_pass);

		btnRegistro = (Button) findViewById(R.id.f_btn_Registro);
		btnRegistro.setOnClickListener(this);
		btnCancelar = (Button) findViewById(R.id.f_btn_Cancelar);
		btnCancelar.setOnClickListener(this);

	}


	@Override
	@SuppressLint("SimpleDateFormat")
	public void onClick(View v)
	{

		if (v.getId()== R.id.f_btn_Registro)
		{
			// validate() runs on this thread and calls the listener before returning, so confirmar
			// already reflects this press. On failure it stays false and no dialog opens.
			validator.validate();
			
			if(confirmar)
			{
				confirmar=false;
				showDialog(1);
			}	
		}

		if (v.getId() == R.id.f_btn_Cancelar)
		{
			
			// Uses raw, untrimmed text, so a field with only spaces still counts as filled and
			// brings up the confirm dialog.
			String movil=edit_Movil.getText().toString();
			String email=edit_email.getText().toString();
			String password=edit_pass.getText().toString();
			String confir_pas=edit_confir_pass.getText().toString();
			
			if (movil.length()!=0 || email.length()!=0 || password.length()!=0 || confir_pas.length()!=0)
			{
				showDialog(2);
			}
			else
			{
				Intent i = new Intent(getApplicationContext(),Frm_e_login.class);
				finish();
				startActivity(i);
			}
		}

	}
	
	/**
	 * With showDialog, the framework calls this once per id and reuses the dialog afterwards, so
	 * GUARDAR and CANCELAR are normally built only once.
	 */
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialogo = null;
		
		switch (id)
		{
		case 1:
			dialogo = GUARDAR();
			break;

		case 2:
			dialogo = CANCELAR();
			break;
		}
	
		return dialogo;
	}

	private Dialog CANCELAR()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("CANCELAR REGISTRO");
		builder.setMessage("Desea salir.. !!");

		// Cancel needs no code because the alert dialog dismisses itself after any button.
		builder.setNegativeButton("CALCEL",	new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{

			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener()
		{

			// Confirming discards the typed data and returns to login.
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				 Intent i = new Intent(getApplicationContext(),Frm_e_login.class);
				 finish();	
				 startActivity(i);
			}
		});
		return builder.create();
	}
	
	private Dialog GUARDAR()
	{
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("REGISTRO DE USUARIO");
		builder.setMessage("Verifique sus datos !!");

		builder.setNegativeButton("CALCEL",	new DialogInterface.OnClickListener()
		{

			@Override
			public void onClick(DialogInterface dialog, int which)
			{

			}
		}).setPositiveButton("OK", new DialogInterface.OnClickListener()
		{

			// Only OK saves. The checks in INSERTAR_USUARIO still run and may refuse with a toast.
			@Override
			public void onClick(DialogInterface dialog, int which)
			{
				INSERTAR_USUARIO();
			}
		});
		return builder.create();
	}
	
	private void INSERTAR_USUARIO()
	{
		// The registration date is stored as day/month/four-digit-year text.
		Date date = new Date();
	     DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	     final String fecha = dateFormat.format(date);
		
		String movil=edit_Movil.getText().toString().trim();
		String Email=edit_email.getText().toString().trim();
		String pass1=edit_pass.getText().toString().trim();
	    String pass2=edit_confir_pass.getText().toString().trim();
	    
	    // Checked on trimmed text, so "ab  " fails here with length 2 even if the raw field passed
	    // validation.
	    if(pass1.length()>=4)
	    {
	    	if(pass1.equals(pass2))
	    	{
	    		CARGAR_SQLite();	    		
	    		String[]datos=conSQLite.Buscar_datos_User(db, movil, Email);
	    		db.close();     			
				conSQLite.close();
				
				// A user is inserted only when the lookup marks the mobile "M" and the email "E".
				// Any other first value is reported as a mobile already taken, and any other
				// second value as an email already taken.
				if(datos[0].equals("M"))
				{
					if(datos[1].equals("E"))
					{
						CARGAR_SQLite();
						// Stored with the role text "adminUsuario" and today's date. The
						// connection is closed before moving on.
						conSQLite.Insertar_Usuario(db, movil, Email, pass1, "adminUsuario", fecha);
						db.close();     			
						conSQLite.close();
						
						// Writes to the same private file the login screen writes, saving the new
						// number before the profile screen opens. A write failure is ignored.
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
						
						Toast.makeText(getApplicationContext(), "FELICIDADES SE A REGISTRADO!!!",Toast.LENGTH_SHORT).show();
						Intent i = new Intent(getApplicationContext(),Frm_g_definir_perfil.class);
						finish();	
						startActivity(i);
					}
					else
					{
						Toast.makeText(getApplicationContext(), "EMAIL YA REGISTRADO",Toast.LENGTH_SHORT).show();
					}
				}
				else
				{
					Toast.makeText(getApplicationContext(), "CELULAR YA REGISTRADO",Toast.LENGTH_SHORT).show();
				}
	    	}
	    	else
	    	{
	    		Toast.makeText(getApplicationContext(), "LAS CONTRASEÑAS NO COINCIDEN",Toast.LENGTH_SHORT).show();
	    	}
	    }
	    else
	    {
	    	Toast.makeText(getApplicationContext(), "CONTRASEÑA 4 CARACTERES  MINIMO",Toast.LENGTH_SHORT).show();
	    }
	
	}
	
	private void CARGAR_SQLite()
	{
		conSQLite = new conexionSQLite(getApplicationContext(), "dbIMC.db", null, 1);
		db = conSQLite.getWritableDatabase();
	}

	public void preValidation()
	{
		
	}

	@Override
	public void onValidationSucceeded()
	{		
		confirmar=true;
	}

	/**
	 * Receives the failing view and rule. The rule's message is logged with the view id and shown
	 * as a toast.
	 */
	@Override
	public void onValidationFailed(View failedView, Rule<?> failedRule)
	{
		Log.w("onFailure", "Mensage error " + failedRule.getFailureMessage());
		Log.w("onFailure", "failedView ID " + failedView.getId());
		Toast.makeText(this, failedRule.getFailureMessage(), Toast.LENGTH_SHORT) .show();
	}

	public void onValidationCancelled()
	{
		
	}
	
	/**
	 * A back press follows the same rule as Cancel: ask first if anything was typed, otherwise go
	 * straight to login. Either way the key is consumed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean b;
		
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0)
		{
			
			String movil=edit_Movil.getText().toString();
			String email=edit_email.getText().toString();
			String password=edit_pass.getText().toString();
			String confir_pas=edit_confir_pass.getText().toString();
			
			if (movil.length()!=0 || email.length()!=0 || password.length()!=0 || confir_pas.length()!=0)
			{
				showDialog(2);
			}
			else
			{
				Intent i = new Intent(getApplicationContext(),Frm_e_login.class);
				finish();
				startActivity(i);
			}
			b=true;
		}
		else
		{
			b=super.onKeyDown(keyCode, event);
		}
		return b;
	}

}
