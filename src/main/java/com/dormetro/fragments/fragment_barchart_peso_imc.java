/*
 * Charts a user's weight and IMC for the five months ending at a given date as two bar series.
 * onCreateView reads "fecha" and "celu" from the arguments, looks the user id up once, and then
 * cargarBarras pairs month labels from getXAxisValues with two data sets from getDataSet. Both
 * methods parse the same date into the Fecha field: the labels use Calendar's zero-based month,
 * the data uses the one-based "MM" text, and each lists the oldest month first so label x sits
 * over bar x.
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
import com.dormetro.imc.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Random;

public class fragment_barchart_peso_imc extends Fragment {

    public static final String TAG = "ExampleFragment";
    private BarChart barchart;
    /**
     * Read from the arguments in onCreateView, so each instance keeps its own, also when the system
     * recreates it.
     */
    private String celular_user="";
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
    private Date FechaT;
    private Date _año;
    private Date Fecha;

    private String Hora_A = "07:00:00";
    private String Hora_B = "10:00:00";
    private String Hora_C = "12:00:00";
    private String Hora_D = "15:00:00";
    private String Hora_E = "19:30:00";
    private String Hora_F = "21:30:00";
    private String Hora_G = "23:59:00";
    private String Hora_H = "00:00:01";
    private int idUser = 0;



    /**
     * The bundle must supply "fecha" as dd/MM/yyyy and "celu", both read in onCreateView.
     */
    public static fragment_barchart_peso_imc newInstance(Bundle bundle) {

        fragment_barchart_peso_imc f = new fragment_barchart_peso_imc();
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
        celular_user = getArguments().getString("celu");
        inicializarControles(vista);
        // The id is resolved here, before cargarBarras, because getDataSet reads idUser to query
        // the rows.
        CARGAR_SQLite();
        idUser = conSQLite.Buscar_idUser(db, celular_user);
        db.close();
        conSQLite.close();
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


    private void cargarBarras() {

        BarData data = new BarData(getXAxisValues(), getDataSet());
        barchart.setData(data);
        barchart.setDescription("Peso- IMC ");
        barchart.animateXY(800, 800);
        barchart.invalidate();
    }

    private ArrayList<String> getXAxisValues()
    {
        ArrayList<String> xAxis = new ArrayList<>();
        String [] dias= {"Domingo","Lunes","Martes","Miércoles","Jueves", "Viernes", "Sábado"};
        String [] mes= {"ENERO","FEBRERO","MARZO","ABRIL", "MAYO", "JUNIO", "JULIO", "AGOSTO", "SEPTIEMPBRE", "OCTUBRE", "NOVIEMBRE", "DICIEMBRE"};

        Date date = new Date();
        SimpleDateFormat df = new SimpleDateFormat("yyyy");
        SimpleDateFormat dfMES = new SimpleDateFormat("dd/MM/yyyy");
        Calendar Cal = Calendar.getInstance();

        try {
            Fecha =dfMES.parse((Fechabusqueda));
        }catch(Exception e)
        {}

        Cal.setTime(Fecha);


        // t is how many months back the current label lies, counting down from 4 to 0. Example:
        // for a search date in February mm is 1, so t=4 gives a negative difference and index
        // 1+12-4=9, OCTUBRE; then NOVIEMBRE, DICIEMBRE, ENERO and FEBRERO.
        int t=4;

        // the last five months, oldest first, wrapping into the previous year
        for (int x =0 ; x< 5 ; x++)
        {
            int mm= Cal.get(Calendar.MONTH);
            int yyyy= Cal.get(Calendar.YEAR);
            if ((mm-t) >= 0) {
                xAxis.add(mes[(mm - t)]);
                t--;
            }else
            {
                xAxis.add(mes[(mm+12) - t]);
                t--;
            }
        }



        return xAxis;
    }

    private ArrayList<BarDataSet> getDataSet() {
        Random r = new Random();
        ArrayList<BarEntry> valueSet1 =  new ArrayList<  >();
        ArrayList<BarEntry> valueSet2 =  new ArrayList<  >();
        Date date = new Date();
        SimpleDateFormat dfy= new SimpleDateFormat("yyyy");
        SimpleDateFormat dfm = new SimpleDateFormat("MM");
        DateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        CARGAR_SQLite();
        // Each row is read with column 1 as a dd/MM/yyyy date, column 2 as weight and column 3 as
        // IMC, all parsed from text.
        String[][]datosPESO_IMC = conSQLite.extrer_FECHA_PESO_IMC(db, idUser);
        db.close();
        conSQLite.close();

        BarEntry[] peso = new BarEntry[5];
        BarEntry[] imc = new BarEntry[5];
        double[] Peso = new double[5];
        double[] IMC = new double[5];

        try {
            Fecha =df.parse((Fechabusqueda));
        }catch(Exception e)
        {}

        // f1 is the one-based month and year1 the year of the search date; together they name the
        // month that slot x currently looks for.
        int f1 =Integer.parseInt(dfm.format(Fecha));
        int year1 =Integer.parseInt(dfy.format(Fecha));




        // Slot 0 is the search month and each later slot one month earlier. A month with no rows
        // keeps 0 in Peso and IMC; if several rows fall in the same month, the last one in the
        // returned order overwrites the others.
        for(int x= 0; x< 5; x++)
        {


            for (int y=0; y< datosPESO_IMC.length; y++)
            {

                try {
                    FechaT =df.parse((datosPESO_IMC[y][1]));
                }catch(Exception e)
                {}

                int f2 =Integer.parseInt(dfm.format(FechaT));
                int year2 =Integer.parseInt(dfy.format(FechaT));

                if (f1 == f2 && year1 == year2)
                {
                    Peso[x] = Double.parseDouble(datosPESO_IMC[y][2]);
                    IMC[x] = Double.parseDouble(datosPESO_IMC[y][3]);
                }

            }

            f1--;
            // Going back from month 1 wraps to 12 of the previous year, e.g. from January of one
            // year to December of the year before.
            if (f1 < 1)
            {
                f1 = 12;
                year1--;
            }

        }


        int q= 0;
        int s= 4;

        // s walks the slots from 4 down to 0 while q counts up, so the oldest month, Peso[4],
        // becomes entry 0 and lines up with the first label; in the February example bar 0 is
        // OCTUBRE's weight.
        for ( int x = 0; x < 5 ; x++)
        {
            float val= Float.parseFloat(String.valueOf(Peso[s]));
            peso[q] = new BarEntry(val, q);

            val= Float.parseFloat(String.valueOf(IMC[s]));
            imc[q] = new BarEntry(val, q);

            valueSet1.add(peso[q]);
            valueSet2.add(imc[q]);
            q++;
            s--;
        }



        // Two data sets over the same x indexes, so each month carries a weight entry and an IMC
        // entry.
        BarDataSet barDataSet1 = new BarDataSet(valueSet1, "CONTROL PESO (kg)");
        barDataSet1.setColor(Color.rgb(0, 127, 127));
        barDataSet1.setValueTextSize(14);

        BarDataSet barDataSet2 = new BarDataSet(valueSet2, "CONTROL IMC ");
        barDataSet2.setColor(Color.rgb(255, 0, 0));
        barDataSet2.setValueTextSize(14);



        ArrayList<BarDataSet> dataSets = new ArrayList<BarDataSet>();
        dataSets.add(barDataSet1);
        dataSets.add(barDataSet2);



        return dataSets;
    }
}
