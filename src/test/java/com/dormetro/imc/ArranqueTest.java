/*
 * Starts the app the way the launcher would and checks that its first screen leaves the bundled
 * food database installed.
 */
package com.dormetro.imc;

import static org.junit.Assert.assertEquals;

import SQLiteManager.conexionSQLite;

import android.app.Activity;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ArranqueTest {

	@Test
	public void elLanzadorInstalaLaBaseDeAlimentos() throws Exception {
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dormetro.imc");
		// The launcher Intent's component class is loaded by name, so the test follows whatever
		// activity the manifest declares rather than a fixed one.
		Activity activity = Robolectric.buildActivity(
				Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
		assertEquals(Frm_a_index.class, activity.getClass());

		conexionSQLite con = new conexionSQLite(activity, "dbIMC.db", null, 1);
		SQLiteDatabase db = con.getWritableDatabase();
		String[][] bebidas = con.Extraer_Bebidas(db);
		con.close();
		assertEquals(71, bebidas.length);
		assertEquals("Cafe", bebidas[0][0]);
		assertEquals("1-taza (240 ml)", bebidas[0][1]);
		assertEquals("2", bebidas[0][2]);
	}
}
