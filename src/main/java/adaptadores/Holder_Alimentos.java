/*
 * Caches the name, portion and calorie text views and the checkbox of one food row for
 * adapters_Alimentos. The adapter fills every field after inflating the row, keeps the holder in
 * the view's tag, and then writes the bean's values through the getters.
 */
package adaptadores;

import android.widget.CheckBox;
import android.widget.TextView;

class Holder_Alimentos {

    TextView textViewNombreAlimento;
    TextView textViewPorsionAlimento;
    TextView textViewCalorias;
    /**
     * Its tag is set to the food name, so the change listener can match a click to its row.
     */
    CheckBox checkBox;

    public Holder_Alimentos() {

    }

    public TextView getTextViewNombreAlimento() {
        return textViewNombreAlimento;
    }

    public void setTextViewNombreAlimento(TextView textViewNombreAlimento) {
        this.textViewNombreAlimento = textViewNombreAlimento;
    }

    public TextView getTextViewPorsionAlimento() {
        return textViewPorsionAlimento;
    }

    public void setTextViewPorsionAlimento(TextView textViewPorsionAlimento) {
        this.textViewPorsionAlimento = textViewPorsionAlimento;
    }

    public TextView getTextViewCalorias() {
        return textViewCalorias;
    }

    public void setTextViewCalorias(TextView textViewCalorias) {
        this.textViewCalorias = textViewCalorias;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
