package validacion;

import android.app.Activity;
import android.os.Bundle;

import java.lang.reflect.Field;

// Activity que carga el layout de getLayout() y enlaza cada campo @ItemWidget con su vista
public abstract class LayoutActivity extends Activity
{
	protected abstract int getLayout();

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		// The layout must be set before the loop, or findViewById finds nothing and every
		// annotated field gets null.
		setContentView(getLayout());

		// getDeclaredFields lists only fields of the concrete subclass, not those declared in its
		// superclasses.
		for (Field campo : getClass().getDeclaredFields())
		{
			ItemWidget item = campo.getAnnotation(ItemWidget.class);
			if (item != null)
			{
				try
				{
					campo.setAccessible(true);
					// An id that is not in the layout leaves the field null, because cast accepts
					// null.
					campo.set(this, item.className().cast(findViewById(item.identifier())));
				}
				catch (IllegalAccessException e)
				{
					throw new IllegalStateException(e);
				}
			}
		}
	}
}
