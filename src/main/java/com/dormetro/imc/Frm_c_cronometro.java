/*
 * Displays a screen whose button only shows a toast and placeholder text, and holds GPS code that
 * turns pairs of position fixes into a great-circle distance. iniciarGPS passes the last known fix
 * and every later update to muestraPosicion. That method uses the counter x and flag ban, kept
 * across calls, to take fixes two at a time. Coordinates are kept as strings in the lbl fields and
 * parsed back to doubles for the distance.
 */
package com.dormetro.imc;

import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

public class Frm_c_cronometro extends Activity implements View.OnClickListener
{

	/* Referencias */

	private TextView txt_Velocidad;
	private TextView txt_Calorias;
	private Button btnInciarCronometro;

	private Double Latitud;
	private Double Longitu;

	/* Enteros */
	private int x = 0;
	/**
	 * Set when the second fix of a pair has been used, telling muestraPosicion to restart the pair
	 * count.
	 */
	private Boolean ban = false;
	private String lblLatitud, lblLongitud, lblEstado, lblPrecision;
	private LocationManager locManager, locationManager;
	private LocationListener locListener, locationListener;
	LayoutInflater inflater;
	private String lat1, lat2, lon1, lon2;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.imc_c_cronometro);
		
		inicializarButtons();
	}

	private void inicializarButtons()
	{
		txt_Velocidad = (TextView) findViewById(R.id.c_txt_velocidad);
		txt_Calorias = (TextView) findViewById(R.id.c_txt_calorias);
		btnInciarCronometro = (Button) findViewById(R.id.c_btn_IniciarVronometro);
		btnInciarCronometro.setOnClickListener(this);
	}

	@Override
	public void onClick(View v)
	{
		if (v.getId() == R.id.c_btn_IniciarVronometro)
		{
			Toast.makeText(getApplicationContext(), "ACTIVIDAD",	Toast.LENGTH_SHORT).show();
			txt_Velocidad.setText("holaa");
		}
	}

	/**
	 * Shows the last known GPS fix at once, then registers for updates at least 20000 ms apart
	 * with no minimum distance. A null last fix is ignored by muestraPosicion.
	 */
	private void iniciarGPS()
	{
		locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);

		// Obtenemos una referencia al LocationManager

		Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
		muestraPosicion(location);

		// Nos registramos para recibir actualizaciones de la posición

		locationListener = new LocationListener()
		{

			
			public void onLocationChanged(Location location)
			{
				muestraPosicion(location);
			}
			
			
			
			// The provider and status callbacks only record text in lblEstado.
			public void onProviderDisabled(String provider)
			{
				lblEstado = "Provider OFF";
			}
			
			
			public void onProviderEnabled(String provider)
			{
				lblEstado = "Provider ON";
			}
			
			

			public void onStatusChanged(String provider, int status, Bundle extras)
			{
				Log.i("LocAndroid", "Provider Status: " + status);
				lblEstado = "Provider Status: " + status;
			}
		};

		locationManager.requestLocationUpdates( LocationManager.GPS_PROVIDER, 20000, 0, locationListener);

	}

	/**
	 * Muestra la posición donde estamos
	 * 
	 * @param loc
	 */
	private void muestraPosicion(Location loc)
	{

		// A null fix leaves x unchanged, so the pair does not advance.
		if (loc != null)
		{
			lblLatitud = String.valueOf(loc.getLatitude());
			lblLongitud = String.valueOf(loc.getLongitude());

			lblPrecision = String.valueOf(loc.getAccuracy());
			Toast.makeText(getApplicationContext(), "GUARDANDO LOS DATOS" + String.valueOf(x), Toast.LENGTH_SHORT).show();
			txt_Velocidad.setText(lblLatitud + "\t" + lblLongitud + "\n");
			if (x == 0)
			{
				lat1 = lblLatitud;
				lon1 = lblLongitud;

			}
			// Haversine distance in km, using a radius of 6378 km. Example: two fixes 0.01° of
			// latitude apart on the same longitude give vlat ≈ 1.745e-4 rad, a ≈ 7.6e-9 and c ≈
			// 1.745e-4, so d ≈ 1.11 is shown in txt_Calorias.
			if (x == 1)
			{
				lat2 = lblLatitud;
				lon2 = lblLongitud;
				Double R = 6378.0;
				Double lt2 = Double.parseDouble(lat2);
				Double lt1 = Double.parseDouble(lat1);
				Double lg2 = Double.parseDouble(lon2);
				Double lg1 = Double.parseDouble(lon1);
				// Haversine: las coordenadas vienen en grados
				Double vlat = Math.toRadians(lt1 - lt2);
				Double vlong = Math.toRadians(lg1 - lg2);
				Double a = Math.pow(Math.sin(vlat / 2), 2)
						+ Math.cos(Math.toRadians(lt2))
						* Math.cos(Math.toRadians(lt1))
						* Math.pow(Math.sin(vlong / 2), 2);
				Double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
				Double d = R * c;
				txt_Calorias.setText(String.valueOf(d));
				ban = true;
			}

			// x becomes 1 after the first fix and 2 after the second. ban then resets it to 0, so
			// the third fix starts a new pair instead of matching neither branch.
			x++;

			if (ban)
			{
				x = 0;
				ban = false;
			}
		}

	}

}
