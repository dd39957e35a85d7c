/*
 * Shows one day's calorie intake as a six-bar chart. onCreateView reads the "fecha" argument,
 * binds the BarChart and calls cargarBarras, which pairs the six labels from getXAxisValues with
 * the six entries from getDataSet by index. getDataSet opens the database twice, first to turn the
 * phone number into a user id and then to fetch that user's rows for the date, closing it after
 * each call. It then sums each row's calories into one of six time slots by comparing the row's
 * time with the boundary times.
 */
package com.dormetro.fragments;

import SQLiteManager.conexionSQLite;

import android.database.sqlite.SQLiteDatabase;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.dormetro.imc.Frm_k_estadisticas;
import com.dormetro.imc.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Random;

public class fragment_barchart_dias extends Fragment {

    public static final String TAG = "ExampleFragment";
    private BarChart barchart;
    /**
     * A field initializer, so the static Frm_k_estadisticas.celUser is read once when the fragment
     * object is constructed; a later change to that static is not seen by this instance.
     */
    private String celular_user = Frm_k_estadisticas.celUser;
    /**
     * Read from the arguments in onCreateView, so each instance keeps its own date, also when the
     * system recreates it.
     */
    private String Fechabusqueda;


    private conexionSQLite conSQLite;
    private SQLiteDatabase db;
    private Date dateA;
    private Date dateB;
    private Date dateC;
    private Date dateD;
    private Date dateE;
    private Date dateF;
    private Date dateG;
    private Date dateH;

    /**
     * The slot boundaries are parsed with HH:mm:ss. A row's time falls in a slot from its start,
     * included, up to the next slot's start; the 21:30 slot runs to 23:59:59 and the night one
     * from 00:00:00.
     */
    private String Hora_A = "07:00:00";
    private String Hora_B = "10:00:00";
    private String Hora_C = "12:00:00";
    private String Hora_D = "15:00:00";
    private String Hora_E = "19:30:00";
    private String Hora_F = "21:30:00";
    private String Hora_G = "23:59:59";
    private String Hora_H = "00:00:00";


    /**
     * onCreateView reads "fecha" from the arguments, so callers pass a bundle holding that key.
     */
    public static fragment_barchart_dias newInstance(Bundle bundle) {

        fragment_barchart_dias f = new fragment_barchart_dias();
        if (bundle != null) {
            f.setArguments(bundle);
        }
        return f;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup v, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View vista =  inflater.inflate(R.layout.z_fragment_barchart, v, false);
        Fechabusqueda = getArguments().getString("fecha");
        inicializarControles(vista);
        cargarBarras();
         return vista;
    }

    private void inicializarControles(View v)
    {
        barchart = (BarChart) v.findViewById(R.id.K_barchar_dias);
    }

    private void CARGAR_SQLite()
    {
        conSQLite = new conexionSQLite(getActivity(), "dbIMC.db", null, 1);
        db = conSQLite.getWritableDatabase();
    }


    /**
     * The two lists must stay the same length: entry x of the data set is drawn under label x of
     * the axis.
     */
    private void cargarBarras() {

        BarData data = new BarData(getXAxisValues(), getDataSet());
        barchart.setData(data);
        barchart.setDescription("Calorias Consumidas");
        barchart.animateXY(800, 800);
        barchart.invalidate();
    }

    private ArrayList<String> getXAxisValues() {
        ArrayList<String> xAxis = new ArrayList<>();
        xAxis.add("DESAYUNO");
        xAxis.add("10:00-12:30");
        xAxis.add("ALMUERZO");
        xAxis.add("15:30-07:30");
        xAxis.add("CENA");
        xAxis.add("21:30-07:30");
        return xAxis;
    }

    private ArrayList<BarDataSet> getDataSet() {
        ArrayList<BarEntry> valueSet1 =  new ArrayList<  >();
        Date HORA = null;

        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");
        DateFormat hourFormat = new SimpleDateFormat("HH:mm:ss");
        // Six slots, index 0 to 5, in the same order as the six x-axis labels; Qganadas starts at
        // zero, so a slot with no rows draws a zero bar.
        BarEntry[] calorias = new BarEntry[6];
        Random r = new Random();
        double[] Qganadas = new double[6];



        CARGAR_SQLite();
        // The id lookup and the data query each open and close the helper on their own.
        int idUser = conSQLite.Buscar_idUser(db, celular_user);
        db.close();
        conSQLite.close();

        CARGAR_SQLite();
        // Each returned row is read with a time string in column 1, parsed as HH:mm:ss, and a
        // calorie amount in column 3, parsed as a double.
        String[][] datosCalorificos = conSQLite.Extraer_Datos_Control_Calorias(db, idUser, Fechabusqueda);
        db.close();
        conSQLite.close();

        //formatear hora en date
        try {
            // The boundaries and the row times are parsed by the same HH:mm:ss format, so they all
            // fall on the same reference day and compare by time of day alone.
            dateA = hourFormat.parse(Hora_A);
            dateB = hourFormat.parse(Hora_B);
            dateC = hourFormat.parse(Hora_C);
            dateD = hourFormat.parse(Hora_D);
            dateE = hourFormat.parse(Hora_E);
            dateF = hourFormat.parse(Hora_F);
            dateG = hourFormat.parse(Hora_G);
            dateH = hourFormat.parse(Hora_H);
        } catch (Exception e) {
        }

        for(int x=0; x < datosCalorificos.length; x++)
        {
            try
            {
                // HORA is declared outside the loop, so a row whose time does not parse is
                // compared using the previous row's time.
                HORA = hourFormat.parse(datosCalorificos[x][1]);
            } catch (Exception e)
            {
            }

            // A time exactly on a boundary, such as 10:00:00, goes to the slot it starts.
            if(dateA.compareTo(HORA) <=0 && dateB.compareTo(HORA) >0)
            {
                Qganadas[0] = Qganadas[0] + Double.parseDouble(datosCalorificos[x][3]);
            }

            // Example: a row at 11:15:00 with "250" satisfies 10:00:00 <= time < 12:00:00, so
            // Qganadas[1] grows by 250.
            if(dateB.compareTo(HORA) <=0 && dateC.compareTo(HORA) >0)
            {
                Qganadas[1] = Qganadas[1] + Double.parseDouble(datosCalorificos[x][3]);
            }

            if(dateC.compareTo(HORA) <=0 && dateD.compareTo(HORA) >0)
            {
                Qganadas[2] = Qganadas[2] + Double.parseDouble(datosCalorificos[x][3]);
            }

            if(dateD.compareTo(HORA) <=0 && dateE.compareTo(HORA) >0)
            {
                Qganadas[3] = Qganadas[3] + Double.parseDouble(datosCalorificos[x][3]);
            }

            if(dateE.compareTo(HORA) <=0 && dateF.compareTo(HORA) >0)
            {
                Qganadas[4] = Qganadas[4] + Double.parseDouble(datosCalorificos[x][3]);
            }

            // Unlike the earlier slots the upper test is >= 0, so a row at exactly 23:59:59 still
            // lands in Qganadas[5].
            if(dateF.compareTo(HORA) <=0 && dateG.compareTo(HORA) >=0)
            {
                Qganadas[5] = Qganadas[5] + Double.parseDouble(datosCalorificos[x][3]);
            }

            // From midnight until 07:00, calories are added to the last bucket together with the
            // 21:30-23:59 slot.
            if(dateH.compareTo(HORA) <=0 && dateA.compareTo(HORA) >0)
            {
                Qganadas[5] = Qganadas[5] + Double.parseDouble(datosCalorificos[x][3]);
            }

        }


        for ( int x = 0; x < 6 ; x++)
        {
            // The double sum goes through its String form into a float, e.g. 250.0 becomes "250.0"
            // and then 250.0f; x is also the entry's x index.
            float val= Float.parseFloat(String.valueOf(Qganadas[x]));
            calorias[x] = new BarEntry(val, x);
            valueSet1.add(calorias[x]);

        }



        BarDataSet barDataSet1 = new BarDataSet(valueSet1, "CALORIAS CONSUMIDAS POR DIA");
        barDataSet1.setColor(Color.rgb(0, 127, 127));
        barDataSet1.setValueTextSize(18);
        barDataSet1.setValueTextColor(Color.rgb(244, 130, 17));


        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(barDataSet1);


        return dataSets;
    }
}
