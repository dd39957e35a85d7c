package validacion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

// Marca un campo que LayoutActivity enlaza con la vista del layout que tiene ese id
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ItemWidget
{
	/**
	 * This is the type the found view is cast to. A view of another type makes onCreate throw
	 * ClassCastException.
	 */
	Class<?> className();

	int identifier();
}
