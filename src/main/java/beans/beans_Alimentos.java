/*
 * Holds one food item's data as a plain mutable bean: a name, the PorsinAlimento value, calories
 * and a set of nutrient amounts, a category and a boolean checked flag. Every calorie and nutrient
 * value is kept as a String, so nothing here parses, converts or checks numbers or units; a caller
 * that sums or charts them has to parse them itself. Each getter returns its field unchanged and
 * each setter stores its argument as given, null included, with no side effects and no link
 * between fields.
 */
package beans;

public class beans_Alimentos
{

	/**
	 * Fields start with a capital letter while setter parameters are lower case; Java names are
	 * case-sensitive, so a setter such as setColesterol can write Colesterol = colesterol without
	 * this.
	 */
	private String NomAlimento;
	private String PorsinAlimento;
	private String calorias;
	private String Proteinas;
	private String Carbohidratos;
	private String Fibra;
	private String Azucar;
	private String Grasa;
	private String Grasa_Saturada;
	private String Grasa_poliinsaturada;
	private String Grasa_monosaturada;
	private String Sodio;
	private String Potacio;
	private String Colesterol;
    private String categoria;
	/**
	 * Defaults to false until setChecked is called; it is the only field that is not a String.
	 */
	private boolean checked;
	
	public String getColesterol()
    {
        return Colesterol;
    }
    public void setColesterol(String colesterol)
    {
        Colesterol = colesterol;
    }
    public String getCategoria()
    {
        return categoria;
    }
    public void setCategoria(String categoria)
    {
        this.categoria = categoria;
    }
    public String getProteinas()
	{
		return Proteinas;
	}
	public void setProteinas(String proteinas)
	{
		Proteinas = proteinas;
	}
	public String getCarbohidratos()
	{
		return Carbohidratos;
	}
	public void setCarbohidratos(String carbohidratos)
	{
		Carbohidratos = carbohidratos;
	}
	public String getFibra()
	{
		return Fibra;
	}
	public void setFibra(String fibra)
	{
		Fibra = fibra;
	}
	public String getAzucar()
	{
		return Azucar;
	}
	public void setAzucar(String azucar)
	{
		Azucar = azucar;
	}
	public String getGrasa()
	{
		return Grasa;
	}
	public void setGrasa(String grasa)
	{
		Grasa = grasa;
	}
	public String getGrasa_Saturada()
	{
		return Grasa_Saturada;
	}
	public void setGrasa_Saturada(String grasa_Saturada)
	{
		Grasa_Saturada = grasa_Saturada;
	}
	public String getGrasa_poliinsaturada()
	{
		return Grasa_poliinsaturada;
	}
	public void setGrasa_poliinsaturada(String grasa_poliinsaturada)
	{
		Grasa_poliinsaturada = grasa_poliinsaturada;
	}
	public String getGrasa_monosaturada()
	{
		return Grasa_monosaturada;
	}
	public void setGrasa_monosaturada(String grasa_monosaturada)
	{
		Grasa_monosaturada = grasa_monosaturada;
	}
	public String getSodio()
	{
		return Sodio;
	}
	public void setSodio(String sodio)
	{
		Sodio = sodio;
	}
	public String getPotacio()
	{
		return Potacio;
	}
	public void setPotacio(String potacio)
	{
		Potacio = potacio;
	}
	public String getNomAlimento()
	{
		return NomAlimento;
	}
	public void setNomAlimento(String nomAlimento)
	{
		NomAlimento = nomAlimento;
	}
	public String getPorsinAlimento()
	{
		return PorsinAlimento;
	}
	public void setPorsinAlimento(String porsinAlimento)
	{
		PorsinAlimento = porsinAlimento;
	}
	public String getCalorias()
	{
		return calorias;
	}
	public void setCalorias(String calorias)
	{
		this.calorias = calorias;
	}
	
	public boolean isChecked()
	{
		return checked;
	}
	public void setChecked(boolean checked)
	{
		 this.checked = checked;
	}
	
	

}
