/*
 * Inflates the shared bar chart layout and binds its chart by the same id the daily fragment uses;
 * a "fecha" value passed to newInstance is kept in a static field.
 */
package com.dormetro.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.dormetro.imc.R;

public class fragment_barchart_mes extends Fragment {

    public static final String TAG = "ExampleFragment";
    private BarChart barchart;
    /**
     * Static, so it holds the date from the latest newInstance call with a bundle and is shared by
     * every instance; a null bundle leaves the previous value.
     */
    private static String Fechabusqueda;

    public static fragment_barchart_mes newInstance(Bundle bundle) {

        fragment_barchart_mes f = new fragment_barchart_mes();
        if (bundle != null) {
            Fechabusqueda = bundle.getString("fecha");
            f.setArguments(bundle);
        }
        return f;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup v, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View vista =  inflater.inflate(R.layout.z_fragment_barchart, v, false);
        inicializarControles(vista);


         return vista;
    }

    private void inicializarControles(View v)
    {
        barchart = (BarChart) v.findViewById(R.id.K_barchar_dias);
    }


}
