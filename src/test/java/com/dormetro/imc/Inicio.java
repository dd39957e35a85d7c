/*
 * Smoke test of startup that asks the package manager for the manifest's launcher activity instead
 * of naming a class, so it follows whichever screen the app declares. The screen is rendered at a
 * fixed 360×800 dp size with native graphics, so draw produces real pixels.
 */
package com.dormetro.imc;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

// Arranque: abre la actividad lanzadora del manifiesto, imprime sus textos y guarda target/inicio.png
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h800dp")
public class Inicio {

	@Test
	public void arrancar() throws Exception {
		// Returns null when the package declares no launcher activity, and the next line then
		// fails with NullPointerException.
		Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.dormetro.imc");
		Class<? extends Activity> clase = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup runs the lifecycle up to a visible, laid-out window, so the decor view has the
		// nonzero width and height that createBitmap needs.
		Activity activity = Robolectric.buildActivity(clase, intent).setup().get();
		View raiz = activity.getWindow().getDecorView();
		System.out.println(activity.getClass().getSimpleName());
		imprimir(raiz);
		Bitmap imagen = Bitmap.createBitmap(raiz.getWidth(), raiz.getHeight(), Bitmap.Config.ARGB_8888);
		raiz.draw(new Canvas(imagen));
		// The path is relative to the working directory; if the target folder does not exist,
		// FileOutputStream throws FileNotFoundException.
		try (FileOutputStream salida = new FileOutputStream("target/inicio.png")) {
			imagen.compress(Bitmap.CompressFormat.PNG, 100, salida);
		}
	}

	private static void imprimir(View v) {
		// Unlike Pantalla.textos, empty TextViews are skipped, so only views that show text are
		// printed, in depth-first order.
		if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
			System.out.println(((TextView) v).getText());
		}
		if (v instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
				imprimir(((ViewGroup) v).getChildAt(i));
			}
		}
	}
}
