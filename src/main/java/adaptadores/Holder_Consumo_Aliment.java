/*
 * Caches the name, calorie and portion text views and the checkbox of one consumption row for
 * adapters_Consumo_Aliment. The adapter fills all four fields after inflating the row and stores
 * the holder as the view's tag.
 */
package adaptadores;

import android.widget.CheckBox;
import android.widget.TextView;

class Holder_Consumo_Aliment {

    TextView textViewNombreAlimento;
    TextView textViewCalorias;
    TextView textViewPorcion;
    /**
     * Carries the row's food name as its tag and mirrors the bean's checked flag.
     */
    CheckBox checkBox;

    public Holder_Consumo_Aliment() {
    }

    public TextView getTextViewNombreAlimento() {
        return textViewNombreAlimento;
    }

    public void setTextViewNombreAlimento(TextView textViewNombreAlimento) {
        this.textViewNombreAlimento = textViewNombreAlimento;
    }

    public TextView getTextViewCalorias() {
        return textViewCalorias;
    }

    public void setTextViewCalorias(TextView textViewCalorias) {
        this.textViewCalorias = textViewCalorias;
    }

    public TextView getTextViewPorcion() {
        return textViewPorcion;
    }

    public void setTextViewPorcion(TextView textViewPorcion) {
        this.textViewPorcion = textViewPorcion;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public void setCheckBox(CheckBox checkBox) {
        this.checkBox = checkBox;
    }
}
